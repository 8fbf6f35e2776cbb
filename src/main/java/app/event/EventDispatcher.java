package app.event;

import java.util.concurrent.Executor;

/**
 * An interface for subscribing listeners to events.
 */
public interface EventDispatcher {

    /**
     * Subscribes the given listener to events.
     *
     * @param listener The {@link EventListener2} that will be notified of events.
     */
    void subscribe(EventListener2 listener);

    /**
     * Subscribes the given listener to events, together with an executor.
     *
     * @param executor The {@link Executor} to use for the listener.
     * @param listener The {@link EventListener2} that will be notified of events.
     */
     void subscribeOn(Executor executor, EventListener2 listener);
}
