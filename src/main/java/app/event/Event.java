package app.event;

/**
 * An event whose string form reports neither a type nor a payload.
 */
public final class Event<T> {

    @Override
    public final String toString() {
        // Fixed text; it never varies with the instance or with T.
        return "Event{type: null, payload: null}";
    }
}
