package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** Shows password input as plain text (the typed characters); null becomes empty. */
public final class NullToEmptyTransformation extends PasswordTransformationMethod
{
    @Override
    public CharSequence getTransformation(final CharSequence source, final View view)
    {
        // Returning the source shows the typed text unmasked. Null becomes an empty string.
        if (source == null)
        {
            return "";
        }
        return source;
    }
}
