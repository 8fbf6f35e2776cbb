package app.event;

/**
 * A marker interface for events.
 */
public interface EventMarker {
}
