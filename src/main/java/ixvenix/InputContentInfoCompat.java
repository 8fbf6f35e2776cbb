/*
 * Keeps the platform input content info behind an interface-typed field. Callers cast impl back to
 * InputContentInfoImpl to reach the wrapped object.
 */
package ixvenix;

import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    public final InputContentInfoImplApi impl;

    public InputContentInfoCompat(InputContentInfoImpl impl) {
        this.impl = impl;
    }

    public static final class InputContentInfoImpl implements InputContentInfoCompat.InputContentInfoImplApi {
        public final InputContentInfo inputContentInfo;

        public InputContentInfoImpl(Object obj) {
            // The cast throws at construction when obj is not an InputContentInfo.
            this.inputContentInfo = (InputContentInfo) obj;
        }

        public final void requestPermission() {
            this.inputContentInfo.requestPermission();
        }
    }

    public interface InputContentInfoImplApi {
    }
}
