/*
 * Keeps the set of event names that AllowedEventForwarder lets through. Each list passed to
 * onEventNames replaces the previous set after each name is validated, mapped to its recorded form
 * and capped at 50 names. The constructor registers a forwarder that holds this filter and reads
 * allowedEvents and sink on every recorded event, so both fields are shared between the two
 * classes.
 */
package analytics.events;

import java.util.HashSet;
import java.util.Set;

import keys.ReplaceKeys;

import logging.Logger;

import bridge.AnalyticsBridge.EventSink;

import measurement.EventRegistry;

import network.ApiClient;

/**
 * The {@link EventNameListener} which keeps the allowed event names for the analytics sink.
 */
public final class AllowedEventFilter implements EventNameListener {

    public final EventSink sink;
    public final HashSet allowedEvents;

    /**
     * Initialises a new instance of the {@link AllowedEventFilter}.
     *
     * @param eventRegistry The registry which registers this listener for new event call back.
     * @param sink          The sink where the event to be sent to.
     */
    public AllowedEventFilter(EventRegistry eventRegistry, EventSink sink) {
        this.sink = sink;
        eventRegistry.registerListener(new AllowedEventForwarder(this));
        this.allowedEvents = new HashSet();
    }

    @Override
    public void onEventNames(Set events) {
        // Clearing first means names from earlier lists never survive, and an empty list leaves
        // nothing allowed.
        this.allowedEvents.clear();
        Set hashSet = this.allowedEvents;
        HashSet hashSet2 = new HashSet();
        for (String valueEvent : (Set<String>) events) {
            // At most 50 distinct names are accepted. Duplicates count once because hashSet2 is a
            // set, and once the cap is reached the rest of the list is ignored.
            if (hashSet2.size() >= 50) break;
            HashSet hashSet3 = EventNameRules.excludedNames;
            // Taken together, the checks accept a name only if it is non-empty, starts with a
            // letter and continues with letters, digits or '_'. For example, 'a_1' passes, while
            // '_a' and '1a' fail because the last clause requires a leading letter.
            if (!((valueEvent == null || valueEvent.length() == 0) || !(Character.isLetter(valueEvent.codePointAt(0)) || 95 == valueEvent.codePointAt(0))) && hasOnlyNameChars(valueEvent) && ((valueEvent != null && valueEvent.length() != 0) && Character.isLetter(valueEvent.codePointAt(0)) && hasOnlyNameChars(valueEvent))) {
                // Maps external names to recorded ones, the reverse of the forwarder's mapping. A
                // null result keeps the name as given.
                String sanitizedName = ApiClient.mapName(valueEvent, ReplaceKeys.externalNames, ReplaceKeys.recordedNames);
                if (sanitizedName != null) {
                    valueEvent = sanitizedName;
                }
                Logger.log(valueEvent);
                hashSet2.add(valueEvent);
            }
        }
        hashSet.addAll(hashSet2);
    }

    /**
     * Checks that every code point after the first one is a letter, a digit or '_'.
     */
    private static boolean hasOnlyNameChars(String name) {
        // Scanning starts after the first code point, which the caller checks separately. Stepping
        // by charCount keeps surrogate pairs together, so a supplementary letter counts as one
        // character.
        int length = name.length();
        int index = Character.charCount(name.codePointAt(0));
        while (index < length) {
            int codePoint = name.codePointAt(index);
            if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                return false;
            }
            index += Character.charCount(codePoint);
        }
        return true;
    }
}
