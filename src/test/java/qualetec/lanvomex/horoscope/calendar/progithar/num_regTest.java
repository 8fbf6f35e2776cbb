package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qualetec.lanvomex.horoscope.calendar.R;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class num_regTest {

    /** A new number gets an OTP from the server; the right OTP leads on to the profile form in register mode. */
    @Test
    public void newNumberIsCheckedByOtpAndLeadsToTheForm() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "1");
        Providers.pref("prigi_modes1", "register");
        num_reg activity = Robolectric.buildActivity(num_reg.class).setup().get();
        activity.getPhoneInput().setText("9876500001");
        activity.getCheckBox().setChecked(true);
        start.Phone.tap(activity.getWindow().getDecorView(), "Submit");
        Phone.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Main_otpcheck.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Map<String, String> user = null;
        for (Map<String, String> u : Providers.users().values())
            if ("9876500001".equals(u.get("mobileno"))) user = u;
        assertEquals(user.get("userid"), Providers.pref("progithar_reg_userid1"));

        Main_otpcheck otp = Robolectric.buildActivity(Main_otpcheck.class, new Intent()).setup().get();
        assertEquals("9876500001", ((android.widget.TextView) otp.findViewById(R.id.otppage_title_txt)).getText().toString());
        int[] digits = {R.id.otpdigit1, R.id.otpdigit2, R.id.otpdigit3, R.id.otpdigit4, R.id.otpdigit5, R.id.otpdigit6};
        String code = user.get("otp");
        for (int i = 5; i >= 0; i--) ((EditText) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        Intent next = shadowOf(otp).getNextStartedActivity();
        assertEquals(Main_Reg2.class.getName(), next.getComponent().getClassName());
        assertEquals("register", Providers.pref("prigi_modes1"));
    }

    /** A number already registered: a wrong OTP keeps the screen; the right one completes the registration without the form. */
    @Test
    public void registeredNumberSkipsTheFormAfterTheRightOtp() throws Exception {
        String id = Providers.register("2", "9876500002", "Priest Known", "1", "11");
        Providers.pref("progithar_type", "2");
        Providers.pref("prigi_modes2", "register");
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putInt("Progi_Reg_Click", 1).commit();
        num_reg activity = Robolectric.buildActivity(num_reg.class).setup().get();
        activity.getPhoneInput().setText("9876500002");
        activity.getCheckBox().setChecked(true);
        start.Phone.tap(activity.getWindow().getDecorView(), "Submit");
        Phone.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(id, Providers.pref("progithar_reg_userid2"));
        assertEquals("existing user", Providers.pref("progithar_reg_status2"));

        Main_otpcheck otp = Robolectric.buildActivity(Main_otpcheck.class, new Intent()).setup().get();
        int[] digits = {R.id.otpdigit1, R.id.otpdigit2, R.id.otpdigit3, R.id.otpdigit4, R.id.otpdigit5, R.id.otpdigit6};
        String code = Providers.users().get(id).get("otp");
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        for (int i = 5; i >= 0; i--) ((EditText) otp.findViewById(digits[i])).setText(wrong.substring(i, i + 1));
        assertFalse(otp.isFinishing());
        assertEquals("", Providers.pref("progithar_reg_comp_status2"));

        ((EditText) otp.findViewById(digits[0])).setText(code.substring(0, 1));
        assertTrue(otp.isFinishing());
        assertEquals("Registration complete", Providers.pref("progithar_reg_comp_status2"));
        assertEquals(progithar_main.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    /** Changing the number: a wrong OTP sends no change; the OTP texted to the new number moves the account to it. */
    @Test
    public void changedNumberNeedsTheRightOtp() throws Exception {
        String id = Providers.register("1", "9876500005", "Astrologer Moving", "1", "11");
        Providers.pref("progithar_type", "1");
        Providers.pref("prigi_modes1", "change_num");
        Providers.pref("progithar_reg_userid1", id);
        num_reg activity = Robolectric.buildActivity(num_reg.class).setup().get();
        activity.getPhoneInput().setText("9876500006");
        start.Phone.tap(activity.getWindow().getDecorView(), "Submit");
        Phone.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Main_otpcheck otp = Robolectric.buildActivity(Main_otpcheck.class, new Intent()).setup().get();
        int[] digits = {R.id.otpdigit1, R.id.otpdigit2, R.id.otpdigit3, R.id.otpdigit4, R.id.otpdigit5, R.id.otpdigit6};
        String code = Providers.pref("progithar_reg_otp1");
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int i = 5; i >= 0; i--) ((EditText) otp.findViewById(digits[i])).setText(wrong.substring(i, i + 1));
        assertEquals("Enter the correct OTP", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(before == org.robolectric.shadows.ShadowDialog.getLatestDialog());

        ((EditText) otp.findViewById(digits[0])).setText(code.substring(0, 1));
        Map<String, String> user = Providers.users().get(id);
        Phone.waitFor(() -> "9876500006".equals(user.get("mobileno")));
    }

    /** Leaving the OTP screen stops its resend countdown. */
    @Test
    public void closedOtpScreenStopsItsCountdown() {
        Providers.pref("progithar_type", "1");
        ActivityController<Main_otpcheck> screen = Robolectric.buildActivity(Main_otpcheck.class, new Intent()).setup();
        TextView resend = screen.get().findViewById(R.id.otpresend_txt);
        screen.pause().stop().destroy();
        String shown = resend.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, resend.getText().toString());
    }
}
