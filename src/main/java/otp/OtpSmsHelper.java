/*
 * Pulls a six-digit code out of an SMS text and writes it into the activity's OTP field, but only
 * while that field is empty. The constructor creates an SMS receiver that holds this helper.
 * autoFillOtp casts the host to ActivityOtpHost. After a fill, it sets the activity's B flag and
 * sends an auto_fill analytics event.
 */
package otp;

import android.app.Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.directpages.NativeOtpHelper$smsReceiver$1;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;
import androidx.browser.helper.ViewIds;
import xg.i_2;

public final class OtpSmsHelper {
    
    public final Activity activity;
    
    public final OtpHost host;
    
    public final NativeOtpHelper$smsReceiver$1 smsReceiver;
    
    public final void autoFillOtp(String sms) {
        // Takes the first run of six digits, so an SMS containing 12345678 yields 123456; with no
        // match the empty string stays.
        Matcher matcher = Pattern.compile("\\d{6}").matcher(sms);
        String str = "";
        if (matcher.find()) {
            str = matcher.group(0);
        }
        // This second match succeeds only if the first one found a code. An SMS without six digits
        // therefore ends here and nothing changes.
        Matcher matcher2 = Pattern.compile("\\d{6}").matcher(str);
        String receivedOtp = "";
        
        if (matcher2.find()) {
            receivedOtp = matcher2.group(0);
            // With a null host the code is extracted but never filled in.
            if (this.host != null) {
                i_2.e(receivedOtp, "receivedOtp");
                // Any other OtpHost implementation would fail this cast with a ClassCastException.
                ActivityOtpHost activityOtpHost = (ActivityOtpHost) this.host;
                String tag = activityOtpHost.activity.w;
                i_2.k(receivedOtp, "received otp is ");
                NativePlusPayActivity payActivity = activityOtpHost.activity;
                int otpEditTextId = ViewIds.otpEditText;
                CharSequence text = ((OtpEditText) payActivity.R(otpEditTextId)).getText();
                i_2.c(text);
                // Only fill the field when the user has not typed anything yet
                if (text.length() == 0) {
                    ((OtpEditText) activityOtpHost.activity.R(otpEditTextId)).setText(receivedOtp);
                    // Set only after an actual fill, so a field the user had already typed in
                    // leaves B and the analytics event untouched.
                    activityOtpHost.activity.B = true;
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("direct_otp_input", "auto_fill", ""));
                }
            }
        }
    }
    
    public OtpSmsHelper(Activity mActivity, ActivityOtpHost otpHost) {
        i_2.f(mActivity, "mActivity");
        this.activity = mActivity;
        this.host = otpHost;
        // The receiver gets a reference to this helper, and activity and host are assigned before
        // it.
        this.smsReceiver = new NativeOtpHelper$smsReceiver$1(this);
    }
}
