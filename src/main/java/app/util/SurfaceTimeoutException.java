/*
 * Unchecked timeout exception; the no-argument form supplies a fixed message about detaching a
 * surface.
 */
package app.util;

public final class SurfaceTimeoutException extends RuntimeException {
    public SurfaceTimeoutException(String message) {
        super(message);
    }

    public SurfaceTimeoutException() {
        super("Detaching surface timed out.");
    }
}
