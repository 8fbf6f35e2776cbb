/*
 * Registers an EventForwarder for a sink without keeping any name list, so unlike
 * AllowedEventFilter the forwarded events are not limited by name.
 */
package analytics.events;

import java.util.Set;

import bridge.AnalyticsBridge.EventSink;

import measurement.EventRegistry;

/**
 * The {@link EventNameListener} which ignores event names and registers an {@link EventForwarder}.
 */
public final class NoopEventFilter implements EventNameListener {

    public final EventSink sink;

    /**
     * Initialises a new instance of the {@link NoopEventFilter}.
     *
     * @param eventRegistry The registry which registers this listener for new event call back.
     * @param sink          The sink where the event to be sent to.
     */
    public NoopEventFilter(EventRegistry eventRegistry, EventSink sink) {
        this.sink = sink;
        eventRegistry.registerListener(new EventForwarder(this));
    }

    /**
     * Name lists are discarded, because nothing here reads them.
     */
    @Override
    public void onEventNames(Set events) {

    }
}
