/*
 * Declares a native open-and-warn interface on a class that can never be initialized, because its
 * static block throws.
 */
package android.util;

import android.annotation.NonNull;

public final class CloseGuard {
    // Stub: loading this class always fails.
    static {
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    public native void open(@NonNull String message);
    public native void warnIfOpen();
}
