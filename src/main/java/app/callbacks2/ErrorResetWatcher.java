/*
 * Clears the error shown on a single AppCompatEditText on any change to its text; the before and
 * after hooks are left empty.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public final class ErrorResetWatcher implements TextWatcher {
    public final AppCompatEditText editText;

    public ErrorResetWatcher(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, so the error stays cleared until some other code sets it again.
        this.editText.setError(null);
    }
}
