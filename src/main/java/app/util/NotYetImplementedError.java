/*
 * Error with a fixed not-implemented message; ordinary Exception catch blocks do not catch it.
 */
package app.util;

public final class NotYetImplementedError extends Error {

    public NotYetImplementedError() {
        super("An operation is not implemented: Not yet implemented");
    }
}
