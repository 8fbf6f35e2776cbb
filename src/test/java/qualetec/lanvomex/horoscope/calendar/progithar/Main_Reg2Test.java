package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.ImageLoadHandler;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageActivity;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Main_Reg2Test {

    /** G5 edit: the form opens filled from the stored profile; a changed name is saved on the server and kept. */
    @Test
    public void editedProfileIsSavedOnTheServer() throws Exception {
        String id = Providers.register("4", "9000000071", "Old Name", "1", "11");
        Providers.pref("progithar_type", "4");
        Providers.pref("fess_title", "अंक विशेषज्ञ");
        Providers.pref("prigi_modes4", "edit_profile");
        Providers.pref("progithar_reg_userid4", id);
        Providers.pref("progithar_reg_name4", "Old Name");
        Providers.pref("progithar_reg_phone4", "9000000071");
        Providers.pref("progithar_reg_email4", "old@mail.example");
        Providers.pref("progithar_reg_address4", "Temple Street 1");
        Providers.pref("progithar_reg_district4", "1");
        Providers.pref("progithar_reg_district_name4", "District 1");
        Providers.pref("progithar_reg_taluk4", "11");
        Providers.pref("progithar_reg_taluk_name4", "City 11");
        Providers.pref("progithar_reg_place4", "Town");
        Providers.pref("progithar_reg_experience4", "4");
        Main_Reg2 activity = Robolectric.buildActivity(Main_Reg2.class).setup().get();
        assertEquals("Old Name", activity.getNameInput().getText().toString());

        activity.getMaleRadio().setChecked(true);
        activity.getEducationNoRadio().setChecked(true);
        activity.getNameInput().setText("New Name");
        activity.findViewById(R.id.sign_up_button).performClick();
        Phone.waitUntil(() -> {
            try { return "New Name".equals(Providers.users().get(id).get("name")); } catch (Exception e) { return false; }
        });
        assertEquals("New Name", Providers.users().get(id).get("name"));
        assertEquals("male", Providers.users().get(id).get("gender"));
        assertEquals("City 11", Providers.users().get(id).get("city_name"));
        Phone.waitUntil(() -> "New Name".equals(Providers.pref("progithar_reg_name4")));
        assertEquals("New Name", Providers.pref("progithar_reg_name4"));
    }

    /** An email on a two-part country domain passes the form's email check, which goes on to the phone. */
    @Test
    public void countryDomainEmailIsValid() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "4");
        Providers.pref("prigi_modes4", "register");
        Main_Reg2 activity = Robolectric.buildActivity(Main_Reg2.class).setup().get();
        activity.getNameInput().setText("Ravi Kumar");
        activity.getEmailInput().setText("ravi@seva.co.in");
        activity.getPhoneInput().setText("");
        activity.findViewById(R.id.sign_up_button).performClick();
        assertEquals("फ़ोन नंबर दर्ज करें।", ShadowToast.getTextOfLatestToast());
    }

    /** The photo picked for the profile's crop is still there after the crop screen turns. */
    @Test
    public void pickedPhotoStaysAfterTurn() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class).setup();
        Intent pick = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        shadowOf(crop.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        crop.recreate();
        assertNotNull(crop.get().cropImageView.getCroppedImage());
    }

    /** An upload lost to a network error says so. */
    @Test
    public void failedUploadShowsTheError() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "4");
        Providers.pref("prigi_modes4", "register");
        Main_Reg2 activity = Robolectric.buildActivity(Main_Reg2.class).setup().get();
        new Main_Reg2.RegisterResponseHandler(activity, Looper.getMainLooper()).handleMessage(new Message());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("कोई त्रुटि हुई है। कृपया पुन: प्रयास करें", ShadowToast.getTextOfLatestToast());
    }

    /** A saved photo that cannot be read leaves its slot empty. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadablePhotoLeavesItsSlotEmpty() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "4");
        Providers.pref("prigi_modes4", "register");
        Main_Reg2 activity = Robolectric.buildActivity(Main_Reg2.class).setup().get();
        activity.setImageIndex(1);
        new ImageLoadHandler.ImageDisplayTask(activity).run();
        assertEquals(View.GONE, activity.getPhotoClearButton().getVisibility());
    }
}
