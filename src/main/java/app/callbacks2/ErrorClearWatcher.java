/*
 * Clears the error shown on an AppCompatEditText as soon as its text changes. The before and after
 * callbacks do nothing, so typing any character removes the error.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public final class ErrorClearWatcher implements TextWatcher {
    public final AppCompatEditText text;

    public ErrorClearWatcher(AppCompatEditText text) {
        this.text = text;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        text.setError(null);
    }
}
