/*
 * Records the text around the cursor in an EditorInfo for input methods. setSurroundingText writes
 * the text and the two selection bounds into the extras bundle under compat keys. Api30Impl passes
 * the text to the platform method that exists from API 30 on.
 */
package ixvenix;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {

    public static void setSurroundingText(EditorInfo info, CharSequence sur,
                                      int selStart, int selEnd) {
        // Extras can be null on a fresh EditorInfo, so a bundle is created before anything is
        // written.
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        CharSequence subText;
        if (sur == null) {
            subText = null;
        } else {
            // Copying into a SpannableStringBuilder keeps the spans, and later edits to the
            // caller's text do not reach the stored copy.
            subText = new SpannableStringBuilder(sur);
        }
        info.extras.putCharSequence("androidx.core.view.inputmethod"
                + ".EditorInfoCompat.CONTENT_SURROUNDING_TEXT", subText);
        info.extras.putInt("androidx.core.view.inputmethod"
                + ".EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        info.extras.putInt("androidx.core.view.inputmethod"
                + ".EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    public static final class Api30Impl {

        public static void setSurroundingSubText(EditorInfo editorInfo,
                                          CharSequence subText) {
            // Offset 0 tells the platform that subText starts at the beginning of the editor's
            // full text.
            editorInfo.setInitialSurroundingSubText(subText, 0);
        }
    }
}
