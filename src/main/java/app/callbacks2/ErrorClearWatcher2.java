/*
 * Text watcher that removes the error marker from one AppCompatEditText whenever its text changes,
 * so a validation error disappears as soon as the user edits the field.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public final class ErrorClearWatcher2 implements TextWatcher {
    public final AppCompatEditText editText;

    public ErrorClearWatcher2(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    /**
     * Required by TextWatcher; only onTextChanged does any work.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null clears both the error message and its icon, and this runs on deletions as well as
        // insertions.
        this.editText.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
