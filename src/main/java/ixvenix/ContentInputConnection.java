/*
 * Wraps an input connection so that content committed by an input method is turned into a one-item
 * clip and dispatched to the view held as the callback's target. When I_2.k returns null the
 * content counts as handled and true is returned. Otherwise, or when the permission request
 * throws, the wrapped connection's own commitContent runs with the original arguments.
 */
package ixvenix;

import Y.I_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final DispatchingCallback callback;

    public ContentInputConnection(InputConnection connection, DispatchingCallback callback) {
        // The false marks the wrapper as not mutable, so its target connection cannot be replaced
        // later.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i,
                                       Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        if (inputContentInfo == null) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoImpl(inputContentInfo));
        }
        DispatchingCallback callback = this.callback;
        Bundle extras;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Read access to the
        // content URI is requested before the content is passed on, and the info is also placed in
        // the extras.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfoCompat.InputContentInfoImpl) inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo2 = ((InputContentInfoCompat.InputContentInfoImpl) inputContentInfoCompat.impl).inputContentInfo;
            if (bundle == null) {
                extras = new Bundle();
            } else {
                // Copies the caller's bundle so that adding the content info does not change the
                // bundle the caller passed in.
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            extras = bundle;
        }
        InputContentInfoCompat.InputContentInfoImpl inputContentInfoImpl = (InputContentInfoCompat.InputContentInfoImpl) inputContentInfoCompat.impl;
        ClipData clipData = new ClipData(inputContentInfoImpl.inputContentInfo.getDescription(), new ClipData.Item(inputContentInfoImpl.inputContentInfo.getContentUri()));
        Y.c_2.b_2 builder;
        // Both branches build from the same clip and the value 2; on API 31 and later a different
        // builder class is used.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new Y.c_2.a_2(clipData, 2);
        } else {
            Y.c_2.c_3 compatBuilder = new Y.c_2.c_3();
            builder = compatBuilder;
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
        }
        // The link URI and the extras are set through the common builder interface, so they apply
        // on either path.
        builder.a(inputContentInfoImpl.inputContentInfo.getLinkUri());
        builder.setExtras(extras);
        if (I_2.k((View) callback.target, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
