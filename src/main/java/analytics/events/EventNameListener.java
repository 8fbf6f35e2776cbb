package analytics.events;

import java.util.Set;

/**
 * The interface for receiving sets of event names.
 */
public interface EventNameListener {

    /**
     * Called with a set of event names.
     *
     * @param events The event names.
     */
    void onEventNames(Set events);
}
