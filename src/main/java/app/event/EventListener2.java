package app.event;

/**
 * A listener with a single callback method, 'onEvent', which receives an 'Event' object.
 * @param <T> The type of event the listener will handle.
 */
public interface EventListener2<T> {

    /**
     * Receives events whose type argument matches this listener's own T.
     */
    void onEvent(Event<T> event);

}
