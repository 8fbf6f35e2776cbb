package app.ui;

import android.view.View;

import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/** On tap, jumps the cursor to the end of the OTP text and forwards the click to the field's listener. */
public final class OtpClickListener implements View.OnClickListener
{
    public final OtpEditText editText;

    public OtpClickListener(final OtpEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void onClick(final View view)
    {
        final OtpEditText editText = this.editText;
        // The cursor always moves to the end, so a tap cannot place it mid-text.
        editText.setSelection(editText.getText().length());
        final android.view.View.OnClickListener listener = editText.M;
        // Forwards only when a listener is set, passing on the tapped view.
        if (listener != null)
        {
            listener.onClick(view);
        }
    }
}
