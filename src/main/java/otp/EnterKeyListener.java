/*
 * On Enter, hides the soft keyboard and sets the OTP field's a0 flag to false.
 */
package otp;

import android.view.KeyEvent;
import android.view.View;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;
import androidx.browser.helper.ViewIds;
import util.KeyboardUtils;

public final class EnterKeyListener implements View.OnKeyListener {

    public final NativePlusPayActivity activity;

    public EnterKeyListener(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 66 is KeyEvent.KEYCODE_ENTER
        if (keyCode == 66) {
            KeyboardUtils.hideKeyboard(this.activity);
            ((OtpEditText) this.activity.R(ViewIds.otpEditText)).a0 = false;
        }
        // Returning false leaves the event unconsumed. Enter still gets its default handling, and
        // since both key down and key up arrive here, the hide and reset run twice per press.
        return false;
    }
}
