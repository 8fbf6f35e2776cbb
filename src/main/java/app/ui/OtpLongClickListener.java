package app.ui;

import android.view.View;

import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/** On long-press, moves the cursor to the end of the OTP text. */
public final class OtpLongClickListener implements View.OnLongClickListener
{
    public final OtpEditText editText;

    public OtpLongClickListener(final OtpEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public boolean onLongClick(final View view)
    {
        final OtpEditText editText = this.editText;
        editText.setSelection(editText.getText().length());
        // Returning false leaves the long press unconsumed, so default long-press handling still
        // runs.
        return false;
    }
}
