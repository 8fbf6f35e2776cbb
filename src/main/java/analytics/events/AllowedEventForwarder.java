/*
 * Forwards recorded events to the owner's sink only when the owning AllowedEventFilter currently
 * allows their names, translating each recorded name to its external form first. Every other event
 * is dropped.
 */
package analytics.events;

import android.os.Bundle;

import java.util.HashSet;

import keys.ReplaceKeys;

import tracking.AnalyticsTracker;

import measurement.EventRegistry.EventListener;

import network.ApiClient;

/**
 * The {@link EventListener} which is called when a new event is recorded.
 */
public final class AllowedEventForwarder implements EventListener {

    public final AllowedEventFilter owner;

    /**
     * Initialises a new instance of the {@link AllowedEventForwarder}.
     *
     * @param owner The container which contains this listener.
     */
    public AllowedEventForwarder(AllowedEventFilter owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(long timeStamp,
                            Bundle params,
                            String origin,
                            String name) {
        // allowedEvents is replaced each time the filter gets a new name list, so this check
        // follows the latest list. The set holds names already mapped to their recorded form.
        if (!this.owner.allowedEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        HashSet hashSet = EventNameRules.excludedNames;
        // The mapping runs in the opposite direction to the filter's, from recorded names to
        // external ones. A null result leaves the name unchanged.
        String sanitizedName = ApiClient.mapName(name, ReplaceKeys.recordedNames, ReplaceKeys.externalNames);
        eventBundle.putString("events", sanitizedName != null ? sanitizedName : name);
        // The sink must be an AnalyticsTracker, otherwise this cast throws ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.owner.sink;
        analyticsTracker.eventReceiver.onEventName(eventBundle.getString("events"));
    }
}
