package com.brinoria.homam_services.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.HomamModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Homam_Otp_activityTest {

    /** Mobile number and both boxes ask for an OTP; a wrong one keeps the user out, the texted one signs in and opens my bookings. */
    @Test
    public void signsInWithTheTextedOtp() throws Exception {
        StubServer.start();
        Phone.device();
        Robolectric.buildActivity(Homam_Home_screen.class).setup(); // the home, whence the user comes, keeps the favourites table
        Intent fromHome = new Intent().putExtra("activityname", "mybooking");
        Homam_Otp_activity otp = Robolectric.buildActivity(Homam_Otp_activity.class, fromHome).setup().get();
        ((EditText) otp.findViewById(R.id.phone_edit)).setText("9876500011");
        ((CheckBox) otp.findViewById(R.id.terms_check)).setChecked(true);
        ((CheckBox) otp.findViewById(R.id.policy_check)).setChecked(true);
        Phone.tap(otp.getWindow().getDecorView(), "Get OTP");
        waitUntil(() -> HomamModule.sentOtp("9876500011") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.verifyedit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int texted = HomamModule.sentOtp("9876500011");

        EditText code = dialog.findViewById(R.id.verifyedit);
        code.setText(String.valueOf(texted == 9999 ? 1000 : texted + 1));
        Phone.tap(dialog.getWindow().getDecorView(), "Submit");
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        waitUntil(() -> "Your OTP is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your OTP is incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString(otp, "user_id"));
        assertEquals("", prefs.getString(otp, "otp_verified")); // a wrong OTP does not mark the number verified

        code.setText(String.valueOf(texted));
        Phone.tap(dialog.getWindow().getDecorView(), "Submit");
        waitUntil(() -> !prefs.getString(otp, "user_id").isEmpty());
        Intent next = shadowOf(otp).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Homam_Customer_account.class.getName(), next.getComponent().getClassName());
    }
}
