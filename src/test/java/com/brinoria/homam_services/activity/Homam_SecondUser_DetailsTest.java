package com.brinoria.homam_services.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomamModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Homam_SecondUser_DetailsTest {

    private static void type(ViewGroup form, int row, String text) {
        ((EditText) form.getChildAt(row).findViewById(R.id.textInputEditText)).setText(text);
    }

    /** Opens the screen's family member dialog, types text into each of its rows and adds the member; gives the count of members listed. */
    static int addMember(android.app.Activity screen, String text) {
        screen.findViewById(R.id.addcard).performClick();
        Dialog member = ShadowDialog.getLatestDialog();
        ViewGroup rows = member.findViewById(R.id.dynamicfamilydetails);
        for (int i = 0; i < rows.getChildCount(); i++) type(rows, i, text);
        member.findViewById(R.id.addusersfamily).performClick();
        return ((ViewGroup) screen.findViewById(R.id.dynamicfamily_list)).getChildCount();
    }

    /** The form is built from the server's fields; a family member is added; save submits the booking and opens payment. */
    @Test
    public void submitsTheBookingWithAFamilyMember() throws Exception {
        StubServer server = StubServer.start();
        Phone.device();
        HomamModule.addService(Map.of("sid", "51", "services", "Durga Homam", "lang_title", "Durga Homam"));
        HomamModule.addField("user", "1", "Name", "name", "text");
        HomamModule.addField("address", "2", "City", "city", "text");
        HomamModule.addField("family", "3", "Member name", "member_name", "text");
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        android.content.Context app = RuntimeEnvironment.getApplication();
        prefs.putString(app, "otp_verified", "success");
        prefs.putString(app, "user_id", "701");
        prefs.putString(app, "serviceid", "51");
        prefs.putString(app, "amount_id", "1");

        Homam_SecondUser_Details form = Robolectric.buildActivity(Homam_SecondUser_Details.class).setup().get();
        ViewGroup user = form.findViewById(R.id.dynamicuserdetails);
        ViewGroup address = form.findViewById(R.id.dynamicaddressdetails);
        waitUntil(() -> user.getChildCount() > 0 && address.getChildCount() > 0);
        type(user, 0, "Ravi");
        type(address, 0, "Madurai");

        form.findViewById(R.id.addcard).performClick();
        Dialog member = ShadowDialog.getLatestDialog();
        type(member.findViewById(R.id.dynamicfamilydetails), 0, "Meena");
        member.findViewById(R.id.addusersfamily).performClick();
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.dynamicfamily_list)).getChildCount());

        form.findViewById(R.id.addusers).performClick();
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(Homam_Payment_Activity.class.getName(), pay.getComponent().getClassName());
        StubServer.Request submit = null;
        for (StubServer.Request r : server.requests()) if (r.action().equals("submit")) submit = r;
        assertEquals("Ravi", submit.param("name"));
        assertEquals("Madurai", submit.param("city"));
        assertEquals("Meena", submit.param("member_name"));
        assertEquals("51", submit.param("service_id"));
        assertEquals(false, prefs.getString(form, "postid").isEmpty());
    }

    /** The details form prefills each family member field from the stored members and sends all three, joined with "@#@". */
    @Test
    public void detailsFormSendsEveryFamilyMember() throws Exception {
        StubServer server = StubServer.start();
        Phone.device();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        android.content.Context app = RuntimeEnvironment.getApplication();
        prefs.putString(app, "user_id", "702");
        prefs.putString(app, "service", "51");
        prefs.putString(app, "language", "7");
        prefs.putString(app, "mobilenumber", "9876500002");
        prefs.putString(app, "family_name", "Meena@#@Arun@#@Kavya");

        Homam_User_details form = Robolectric.buildActivity(Homam_User_details.class).setup().get();
        assertEquals("Meena", form.familymember1.getText().toString());
        assertEquals("Arun", form.familymember2.getText().toString());
        assertEquals("Kavya", form.familymember3.getText().toString());
        form.name.setText("Ravi");
        form.gothram.setText("Kashyapa");
        form.nakshathram.setText("Rohini");
        form.email.setText("ravi@mail.example");
        form.anothermobile.setText("9876500003");
        form.Door_no.setText("12");
        form.street_village.setText("North Street");
        form.district.setText("Madurai");
        form.pincode.setText("625001");
        form.statespinner.setText("Tamil Nadu");
        form.familymember3.setText("Kiran");
        form.submit.performClick();
        // The request is read as the server got it; the looper is not run on, as the stub's answer to this form has no user details.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && server.requests().stream().noneMatch(r -> "702".equals(r.param("user_id")) && r.action().equals("submit")); ) Thread.sleep(20);
        StubServer.Request submit = null;
        for (StubServer.Request r : server.requests()) if (r.action().equals("submit") && "702".equals(r.param("user_id"))) submit = r;
        assertEquals("Ravi", submit.param("name"));
        assertEquals("Meena@#@Arun@#@Kiran", submit.param("family_name"));
    }

    /** The booking form's member dialog gives a number field a row, so a member with an age is added. */
    @Test
    public void addsAFamilyMemberWithANumberField() throws Exception {
        StubServer.start();
        Phone.device();
        HomamModule.addField("user", "521", "Name", "name", "text");
        HomamModule.addField("family", "522", "Age", "age", "number");
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "user_id", "703");
        try {
            Homam_SecondUser_Details form = Robolectric.buildActivity(Homam_SecondUser_Details.class).setup().get();
            ViewGroup user = form.findViewById(R.id.dynamicuserdetails);
            waitUntil(() -> user.getChildCount() > 0);
            assertEquals(1, addMember(form, "30"));
        } finally {
            HomamModule.removeFields("521", "522");
        }
    }
}
