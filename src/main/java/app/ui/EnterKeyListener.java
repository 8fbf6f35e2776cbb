/*
 * Runs on every key event of the view it is attached to but acts only on Enter, and it never
 * consumes the event.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.resources.ResIds;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/** Hides the soft keyboard on Enter and clears the OTP field's {@code a0} flag in {@link NativePlusPayActivity}. */
public final class EnterKeyListener implements View.OnKeyListener
{
    public final NativePlusPayActivity activity;

    public EnterKeyListener(final NativePlusPayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onKey(final View v, final int k, final KeyEvent e)
    {
        final NativePlusPayActivity a = this.activity;
        if (k == KeyEvent.KEYCODE_ENTER)
        {
            final InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both the service and a focused view are needed, since the focused view supplies the
            // window token for hiding the keyboard.
            if (imm != null && a.getCurrentFocus() != null)
            {
                imm.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), 0);
            }
            ((OtpEditText) a.G(ResIds.otpEditText)).a0 = false;
        }
        // Returning false lets Enter and all other keys continue to the view's normal handling.
        return false;
    }
}
