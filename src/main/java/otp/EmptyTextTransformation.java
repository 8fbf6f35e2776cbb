/*
 * Extends the password transformation but returns the text unchanged, so the characters stay
 * visible; null becomes an empty string.
 */
package otp;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class EmptyTextTransformation extends PasswordTransformationMethod {
    
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return charSequence == null ? "" : charSequence;
    }
}
