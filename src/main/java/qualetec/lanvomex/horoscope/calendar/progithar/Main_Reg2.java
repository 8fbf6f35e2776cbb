/*
 * Runs a profile form that registers a new practitioner or edits an existing one, then uploads the
 * details and up to two photos as one multipart request. onCreate fills the form from preferences
 * and wires the listeners. The district and city pickers fill view tags with ids. Tapping a photo
 * opens a crop screen, and the result is copied to a fixed file in app storage. On submit, the
 * field checks run first; submitRegistration then posts from a worker thread and writes the server
 * reply back into preferences on the UI thread. Each preference key ends with the stored
 * "progithar_type" value, so the form and the reply read and write one profile per type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.c1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.support.v4.media.TextHelpers;

import app.calendar.feedback.DistrictItem;
import app.calendar.feedback.FocusClickListener;
import app.calendar.feedback.ImageResizeThread;
import app.calendar.feedback.LogoLoader;
import app.calendar.feedback.PaytmClickListener;
import app.util.CalendarUtils;

import dialogs.PickerDialogBuilder;
import picker.ItemSelectListener;
import picker.PickerDialog;
import picker.PickerItem;
import app.prefs.PrefsHelper;
import upload.MultipartRequest;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropActivityResult;
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageActivity;
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageOptions;
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form views, the picked image paths, the district list and the per-slot image-change
 * flags, which are shared by the listeners, the crop callback and the upload thread. Stored values
 * are read through prefHelper with the key suffix described in the file overview. For example, if
 * "progithar_type" is "2", the name is read from "progithar_reg_name2".
 */
public class Main_Reg2 extends AppCompatActivity {
    public LinearLayout categoryLayout, categoryLayout1, eduLayout;
    public ImageView image1View, image2View, image1RemoveView, image2RemoveView;
    /**
     * Selects the photo slot, 1 or 2. The image click listeners set it before startCrop, and the
     * crop callback uses it to name the output file, for example user_image_2.jpg for the second
     * photo.
     */
    public int imageType;
    public LogoLoader logoLoader;
    public FirebaseAnalytics analytics;
    public PrefsHelper prefHelper=new PrefsHelper();
    /**
     * Only the length of these paths is tested. A length above 5 attaches the matching file on
     * submit. In new-registration mode, a first path shorter than 5 blocks submission.
     * showRemoveImageDialog resets them to empty.
     */
    public String imagePath = "", otherImagePath = "";
    public TextInputLayout experienceLayout, categoryInputLayout;
    public AppCompatEditText nameText, mobileText, emailText, educationText, categoryText;
    public AppCompatEditText fbText, youtubeText, webText, placeText, districtText, talukText, experienceText, addressText, otherText;
    public AppCompatRadioButton maleRadio, femaleRadio, eduYesRadio, eduNoRadio;
    /**
     * Set to 0 by the district field's click listener and to 1 by the city field's listener. The
     * shown code assigns it but never reads it.
     */
    public int pickerType = 0;


    /**
     * Filled outside the code shown here. Each entry's city field holds a JSON array string that
     * showCityPicker parses. The click listeners treat an empty list as "not loaded yet" and call
     * loadDistricts.
     */
    public ArrayList<DistrictItem> districts = new ArrayList<>();
    /**
     * Rebuilt by showCityPicker from the district whose id matches districtText's tag, and handed
     * to the city picker dialog.
     */
    public ArrayList<DistrictItem> cities = new ArrayList<>();

    /**
     * Sent as image_string and otherimage_string only in edit mode, and only when no new file is
     * attached. They stay "No_Image_Change" until showRemoveImageDialog sets "Remove_img" for that
     * slot.
     */
    public String imageChange1 = "No_Image_Change", imageChange2 = "No_Image_Change";

    /**
     * Receives the crop screen's result. On RESULT_OK it copies the cropped file into
     * progi_upload_image/user_image_<imageType>.jpg and starts a resize thread on that copy. Any
     * other result code leaves the files and fields untouched.
     */
    public ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (ActivityResultCallback<ActivityResult>) result -> {
                Intent data = result.getData();
                // The crop result is read before the result code is checked. If the intent has no
                // data, cropResult is null.
                CropImageView.CropResult cropResult = data != null ? (CropActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                if (result.getResultCode() == RESULT_OK) {
                    Uri uri = cropResult.uri;

                    // The crop result's URI is used through its path as a plain file path. The
                    // copy below opens it with FileInputStream, so it works only for URIs that map
                    // directly to a file.
                    String path = uri.getPath();
                    // Everything for uploads lives in one folder under getFilesDir(). uploadFile,
                    // getFilename and showRemoveImageDialog build the same folder and file names,
                    // so all of them must agree on these strings.
                    File directory = new File(Main_Reg2.this.getFilesDir(), "progi_upload_image");
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    // Deleting first, then opening the output with append=false, means that
                    // picking a new photo for the same slot replaces the old bytes and never adds
                    // to them.
                    File file = new File(directory, "user_image_" + imageType + ".jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    String absolutePath = file.getAbsolutePath();
                    BufferedInputStream bufferedInputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
                        bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(absolutePath, false));

                        // Copies in 1024-byte chunks until read returns -1. Each write uses the
                        // count actually read, so a short final chunk does not write stale bytes
                        // from the previous pass.
                        byte[] bArr = new byte[1024];
                        int length;
                        while ((length = bufferedInputStream.read(bArr)) != -1) {
                            bufferedOutputStream.write(bArr, 0, length);
                        }
                        // On the normal path, both streams are closed here. An IOException from
                        // the first close is caught before the second close is attempted.
                        try {
                            bufferedInputStream.close();
                            bufferedOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e2) {
                        // A failed copy is only logged. Control still falls through to the resize
                        // step, which then gets a missing or partial file.
                        e2.printStackTrace();
                        try {
                            if (bufferedInputStream != null) {
                                bufferedInputStream.close();
                            }
                            if (bufferedOutputStream != null) {
                                bufferedOutputStream.close();
                            }
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    } catch (RuntimeException | Error th) {
                        // Runtime exceptions and errors close whichever streams were opened and
                        // are then rethrown, so the callback does not finish and no resize starts.
                        try {
                            if (bufferedInputStream != null) {
                                bufferedInputStream.close();
                            }
                            if (bufferedOutputStream != null) {
                                bufferedOutputStream.close();
                            }
                        } catch (IOException e4) {
                            e4.printStackTrace();
                        }
                        throw th;
                    }
                    Log.i("almighty_push", "getAbsolutePath : " + file.getAbsolutePath());
                    Log.i("almighty_push", "getPath : " + file.getPath());
                    // path2 is the same file as absolutePath, given as getPath(). Passing the
                    // activity and a PhotoHandler on the current looper lets the resize thread
                    // report back on this thread.
                    String path2 = file.getPath();
                    new ImageResizeThread(this, path2, new PhotoHandler(this, Looper.myLooper())).start();

                }
            });

    /**
     * Opens the crop screen with guidelines turned on. The result goes to cropLauncher, which
     * copies into the slot chosen by imageType, so imageType must be set before this call.
     */
    public final void startCrop() {
        try {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            ActivityResultLauncher<Intent> launcher = this.cropLauncher;
            // validate() checks the options object before it is put into the bundle.
            options.validate();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The source URI is passed as null, so the crop screen gets no input image from this
            // intent.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            // The options and the null source go into one nested bundle under
            // CROP_IMAGE_EXTRA_BUNDLE, which is the extra this intent carries for the crop
            // activity.
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // If no activity can handle the intent, the user sees a centred retry toast and
            // nothing else changes.
            CalendarUtils.showCenteredToast(this, "Try again...");
        }
    }

    /**
     * Builds the city list for the district whose id equals districtText's tag, then shows a
     * searchable picker. The chosen city's name goes into talukText and its id into talukText's
     * tag, which is the value sent as "city".
     */
    public final void showCityPicker()
    {
        // Compares every district, with no break after a match. cities is cleared only inside a
        // match, so each matching district's cities replace the previous ones.
        for (int i = 0; i < districts.size(); i++) {
            // The tag is set by onCreate from preferences and by showStatePicker, so getTag() is
            // expected to be non-null here. A tag of "" matches only a district whose id is empty.
            if (districts.get(i).districtId.equals("" + districtText.getTag().toString())) {
                try {
                    cities.clear();
                    JSONArray jsonArray = new JSONArray(districts.get(i).city);

                    for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i2);
                        // Each city's JSON entry becomes a DistrictItem. city_name is passed for
                        // both text arguments, so the name shown in the picker and the name
                        // written to talukText come from the same key.
                        DistrictItem city = new DistrictItem(jsonObject.getString("city_id"), jsonObject.getString("city_name"), jsonObject.getString("city_name"));
                        cities.add(city);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("response : city" + e);
                }
            }
        }
        // If the list is empty, no dialog opens and the user gets no toast.
        if (!cities.isEmpty()) {
            new PickerDialogBuilder<DistrictItem>(Main_Reg2.this, "जिले का चयन करें", "जिला को खोजें", cities, new ItemSelectListener<DistrictItem>() {
                @Override
                public void onItemSelected(PickerDialog pickerDialog, PickerItem item) {
                    DistrictItem selectedDistrict = (DistrictItem) item;
                    talukText.setText(""+selectedDistrict.districtName);
                    talukText.setTag(""+selectedDistrict.districtId);
                    pickerDialog.dismiss();
                    CalendarUtils.hideKeyboard(Main_Reg2.this, talukText);
                }
            }).show();
        }
    }

    /**
     * Shows a progress dialog, then builds and posts the form on a new thread. The reply is handed
     * to a Handler that applies it on the UI thread. The varargs are positional: [0] mobile, [1]
     * type, [2] category, [3] name, [4] address, [5] gender, [6] district id, [7] city id, [8]
     * education flag, [9] education text, [10] experience, [11] other details, [12] email, [13]
     * Facebook, [14] YouTube, [15] web, [16] place. Any call must supply all 17.
     */
    public final void submitRegistration(String... mobile) {
        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        // Bound to the looper of the calling thread, which is the UI thread when this is called
        // from the click listeners. The worker thread posts the response here as message.obj.
        final Handler handler = new Handler(Looper.myLooper()) {
            public void handleMessage(final Message message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // The raw reply is taken as a success if its text contains
                            // "Successfully". A null reply from a failed request throws at
                            // toString(). The catch below absorbs that, so the user sees only the
                            // progress dialog close.
                            if (message.obj.toString().contains("Successfully")) {
                                    // Marks registration as complete for the current type before
                                    // parsing. If the JSON that follows fails, this flag is still
                                    // saved while the profile fields stay unchanged.
                                    prefHelper.putString(Main_Reg2.this, "progithar_reg_comp_status" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "Registration complete");
                                try {
                                    // The whole reply is parsed as a JSON array. Each object's
                                    // fields are copied into the type-suffixed preferences, so
                                    // with several objects the last one wins.
                                    JSONArray jsonArray = new JSONArray(message.obj.toString());
                                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i1);

                                        // Every key that is saved below is read by onCreate and by
                                        // the summary dialog, so a key renamed here must be
                                        // renamed in both places. The "" + prefix turns the values
                                        // into plain strings.
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_userid" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("userid"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_name" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("name"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_type" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("type"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_category" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("category"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_gender" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("gender"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_address" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("address"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_district" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("district"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_taluk" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("city"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_phone" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("mobileno"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_email" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("email"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_is_education" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("is_education"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_education" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("education"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_experience" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("experience"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_other_details" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("other_details"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_otp" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("otp"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("photo"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("other_photo"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_district_name" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("district_name"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_taluk_name" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("city_name"));
                                        // The category name key is filled from the same "category"
                                        // field as the category key just above, so the two keys
                                        // hold the same value.
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_category_name" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("category"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_start_date" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("start_date"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_end_date" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("end_date"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_paystatus" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("paystatus"));
                                        // Any paystatus other than exactly "paid" stores
                                        // redy_to_pay<type> = 1. A "paid" reply does not reset an
                                        // earlier 1.
                                        if (!jsonObject.getString("paystatus").equals("paid")) {
                                            prefHelper.putInt(Main_Reg2.this, "redy_to_pay" + prefHelper.getString(Main_Reg2.this, "progithar_type"), 1);
                                        }
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_fb_links" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("fb_links"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_youtube_links" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("youtube_links"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_web_links" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("web_links"));
                                        prefHelper.putString(Main_Reg2.this, "progithar_reg_place" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "" + jsonObject.getString("place"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    System.out.println("result : " + e);
                                }
                                // Already running on the UI thread, so this queued Runnable runs
                                // after the current one finishes, which includes the
                                // progress-dismiss step at its end.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Edit mode shows a centred toast and closes the activity.
                                        // New registration instead shows a full-screen summary
                                        // built from the preferences that were just saved.
                                        if (prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("edit_profile")) {
                                            CalendarUtils.showCenteredToast(Main_Reg2.this, "जानकारी अपडेट कर दी गयी है। ");
                                            // The local variable only reads progithar_main's
                                            // static list and is never used.
                                            ArrayList<HashMap<String, Object> > list = progithar_main.dataList;
                                            finish();
                                        } else {
                                            // The summary's views are all looked up inside this
                                            // dialog's layout. Its text comes from the
                                            // preferences, not from the form, so it shows what the
                                            // server returned.
                                            final Dialog edit = new Dialog(Main_Reg2.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                                            edit.setContentView(R.layout.progithar_edit_dia);
                                            edit.setCancelable(true);
                                            ImageView imageView = (ImageView) edit.findViewById(R.id.pro_img);
                                            TextView textView = (TextView) edit.findViewById(R.id.pro_name);
                                            AppCompatEditText editText = (AppCompatEditText) edit.findViewById(R.id.pro_district);
                                            TextView textView2 = (TextView) edit.findViewById(R.id.pro_phone);
                                            AppCompatEditText editText2 = (AppCompatEditText) edit.findViewById(R.id.pro_mail);
                                            AppCompatEditText editText3 = (AppCompatEditText) edit.findViewById(R.id.pro_sex);
                                            AppCompatEditText editText4 = (AppCompatEditText) edit.findViewById(R.id.pro_address);
                                            AppCompatEditText editText5 = (AppCompatEditText) edit.findViewById(R.id.pro_murai);
                                            AppCompatEditText editText6 = (AppCompatEditText) edit.findViewById(R.id.pro_edu);
                                            AppCompatEditText editText7 = (AppCompatEditText) edit.findViewById(R.id.pro_exp);
                                            ImageView imageView2 = (ImageView) edit.findViewById(R.id.pro_other_img);
                                            CardView cardView = (CardView) edit.findViewById(R.id.pro_yes);
                                            CardView cardView2 = (CardView) edit.findViewById(R.id.pro_edit);
                                            AppCompatEditText editText8 = (AppCompatEditText) edit.findViewById(R.id.pro_other_det);
                                            AppCompatEditText editText9 = (AppCompatEditText) edit.findViewById(R.id.pro_taluk);
                                            AppCompatEditText editText10 = (AppCompatEditText) edit.findViewById(R.id.pro_place);
                                            AppCompatEditText editText11 = (AppCompatEditText) edit.findViewById(R.id.pro_fb);
                                            AppCompatEditText editText12 = (AppCompatEditText) edit.findViewById(R.id.pro_youtube);
                                            AppCompatEditText editText13 = (AppCompatEditText) edit.findViewById(R.id.pro_web);
                                            LinearLayout linearLayout = (LinearLayout) edit.findViewById(R.id.edu_lay);
                                            LinearLayout linearLayout2 = (LinearLayout) edit.findViewById(R.id.pro_murai_lay);
                                            LinearLayout linearLayout3 = (LinearLayout) edit.findViewById(R.id.web_lay);
                                            LinearLayout linearLayout4 = (LinearLayout) edit.findViewById(R.id.youtube_lay);
                                            LinearLayout linearLayout5 = (LinearLayout) edit.findViewById(R.id.fb_lay);
                                            TextInputLayout inputLayout = (TextInputLayout) edit.findViewById(R.id.murai_lay);
                                            TextInputLayout inputLayout2 = (TextInputLayout) edit.findViewById(R.id.edu_inputlay);
                                            TextInputLayout inputLayout3 = (TextInputLayout) edit.findViewById(R.id.exp_lay);
                                            textView.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_district_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText9.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_taluk_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            textView2.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_phone" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText2.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_email" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText3.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_gender" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText4.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_address" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText7.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_experience" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText11.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_fb_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText12.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_youtube_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText13.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_web_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            editText10.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_place" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            // replaceAll removes every CRLF pair from the
                                            // other-details text, and it does this before the text
                                            // is shown.
                                            editText8.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_other_details" + prefHelper.getString(Main_Reg2.this, "progithar_type")).replaceAll("\r\n", ""));
                                                   // Only stored values longer than 4 characters are
                                                   // loaded as images. Glide skips both the memory and
                                                   // disk caches, so a replaced photo at the same URL
                                                   // loads again and not a cached copy. Shorter values
                                                   // show the default profile drawable.
                                                   if (prefHelper.getString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 4) {
                                                       Glide.with(Main_Reg2.this).load(prefHelper.getString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"))).placeholder(R.drawable.progi_profile).error(R.drawable.progi_profile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                                            } else {
                                                imageView.setImageResource(R.drawable.progi_profile);
                                            }
                                            // A Facebook value longer than 4 characters shows its
                                            // row with the Facebook URL prefix added. onCreate
                                            // strips that prefix when filling the form again.
                                            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_fb_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 4) {
                                                linearLayout5.setVisibility(View.VISIBLE);
                                                editText11.setText("https://www.facebook.com/" + prefHelper.getString(Main_Reg2.this, "progithar_reg_fb_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            } else {
                                                linearLayout5.setVisibility(View.GONE);
                                            }
                                            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_youtube_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 4) {
                                                linearLayout4.setVisibility(View.VISIBLE);
                                                editText12.setText("https://www.youtube.com/" + prefHelper.getString(Main_Reg2.this, "progithar_reg_youtube_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                            } else {
                                                linearLayout4.setVisibility(View.GONE);
                                            }
                                            // The web row's visibility follows the same
                                            // length-over-4 rule, but its text is used exactly as
                                            // stored, with no prefix.
                                            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_web_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 4) {
                                                linearLayout3.setVisibility(View.VISIBLE);
                                            } else {
                                                linearLayout3.setVisibility(View.GONE);
                                            }
                                            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 4) {
                                                Glide.with(Main_Reg2.this).load(prefHelper.getString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"))).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView2);
                                            } else {
                                                imageView2.setImageResource(R.drawable.image_placeholder);
                                            }
                                            // The category row appears only for the first two
                                            // title strings. This matches onCreate, which shows
                                            // the category input for the same two titles.
                                            if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों") || prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                                linearLayout2.setVisibility(View.VISIBLE);
                                            } else {
                                                linearLayout2.setVisibility(View.GONE);
                                            }
                                            // A flag of "1" shows the education text. Any other
                                            // flag shows a fixed word and keeps the row visible
                                            // only when the flag is longer than one character. For
                                            // example, "2" has length 1, so the row is hidden.
                                            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_is_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("1")) {
                                                editText6.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                                                linearLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                editText6.setText("नहीं");
                                                if (prefHelper.getString(Main_Reg2.this, "progithar_reg_is_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 1) {
                                                    linearLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayout.setVisibility(View.GONE);
                                                }
                                            }

                                            // The hints for the education, experience and category
                                            // fields depend on the stored "fess_title". Four
                                            // titles have fixed wording. Any other title is put in
                                            // front of a generic suffix.
                                            if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                                editText6.setHint("पुजारी शैक्षिक योग्यता");
                                                inputLayout2.setHint("पुजारी शैक्षिक योग्यता");
                                                editText7.setHint("व्यावसायिक क्षेत्र में अनुभव (वर्ष)");
                                                inputLayout3.setHint("व्यावसायिक क्षेत्र में अनुभव (वर्ष)");
                                                editText5.setHint("पूजा का प्रकार");
                                                inputLayout.setHint("पूजा का प्रकार");
                                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों")) {
                                                editText6.setHint("ज्योतिष शिक्षा की योग्यता");
                                                inputLayout2.setHint("ज्योतिष शिक्षा की योग्यता");
                                                editText7.setHint("ज्योतिष में अनुभव (वर्ष)");
                                                inputLayout3.setHint("ज्योतिष में अनुभव (वर्ष)");
                                                editText5.setHint("ज्योतिष देखने की विधि");
                                                inputLayout.setHint("ज्योतिष देखने की विधि");
                                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("वास्तु सलाहकार")) {
                                                editText6.setHint("वास्तु विशेषज्ञ शैक्षिक योग्यता");
                                                inputLayout2.setHint("वास्तु विशेषज्ञ शैक्षिक योग्यता");
                                                editText7.setHint("वास्तु क्षेत्र में अनुभव (वर्ष)");
                                                inputLayout3.setHint("वास्तु क्षेत्र में अनुभव (वर्ष)");
                                                editText5.setHint("वास्तु देखने की विधि");
                                                inputLayout.setHint("वास्तु देखने की विधि");
                                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("अंक विशेषज्ञ")) {
                                                editText6.setHint("अंक विशेषज्ञ व्यावसायिक योग्यता");
                                                inputLayout2.setHint("अंक विशेषज्ञ व्यावसायिक योग्यता");
                                                editText7.setHint("अंक विशेषज्ञ में अनुभव (वर्ष)");
                                                inputLayout3.setHint("अंक विशेषज्ञ में अनुभव (वर्ष)");
                                                editText5.setHint("अंक ज्योतिष देखने की विधि");
                                                inputLayout.setHint("अंक ज्योतिष देखने की विधि");
                                            } else {
                                                // Fallback for any other title: the title text is
                                                // followed by a fixed suffix. An empty title leaves
                                                // only the suffix.
                                                editText6.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " शैक्षिक योग्यता");
                                                inputLayout2.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " शैक्षिक योग्यता");
                                                inputLayout3.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " क्षेत्र में अनुभव(वर्ष)");
                                                editText7.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " क्षेत्र में अनुभव(वर्ष)");
                                                editText5.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " देखने की विधि");
                                                inputLayout.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " देखने की विधि");
                                            }
                                            // A non-empty category loses its last character before
                                            // it is displayed. For example, a 6-character stored
                                            // value shows its first 5 characters.
                                            String str_category = prefHelper.getString(Main_Reg2.this, "progithar_reg_category_name" + prefHelper.getString(Main_Reg2.this, "progithar_type"));
                                            if (str_category != null && str_category.length() > 0) {
                                                editText5.setText("" + str_category.substring(0, str_category.length() - 1));
                                            }
                                            // The first card gets a PaytmClickListener and the
                                            // second a FocusClickListener, and both receive the
                                            // dialog. What they do is defined in those classes.
                                            cardView.setOnClickListener(new PaytmClickListener(Main_Reg2.this, edit));
                                            cardView2.setOnClickListener(new FocusClickListener(Main_Reg2.this, edit));
                                            edit.show();
                                            try {
                                                // The progress dialog is dismissed here and again by
                                                // the outer Runnable. Each call is wrapped in its
                                                // own try, so a failed dismiss is only logged.
                                                CalendarUtils.progressDialog.dismiss();
                                                return;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return;
                                            }
                                        }
                                    }
                                });
                            } else {
                                // The reply did not contain the success text, so a generic error
                                // toast is shown and no preferences are written.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "कोई त्रुटि हुई है। कृपया पुन: प्रयास करें");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after every success, failure or exception path in this Runnable, so
                        // the progress dialog is closed even when the reply could not be handled.
                        try {
                            CalendarUtils.progressDialog.dismiss();
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                });
            }
        };
        // The network call runs off the UI thread. The thread ends by sending exactly one message,
        // whose obj is either the response text or null.
        new Thread() {
            public void run() {
                String str;
                // These only build File objects for user_image_1.jpg and user_image_2.jpg. They
                // are attached only when the matching path check below passes.
                File pic1 = uploadFile(1);
                File pic2 = uploadFile(2);
                try {
                    MultipartRequest multipartRequest = new MultipartRequest();
                    // "action" is the stored mode for this type, for example "edit_profile". The
                    // same value decides below whether the image-change markers are sent.
                    multipartRequest.addField("action", prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                    // userid comes from the preferences that a previous successful reply saved.
                    // Before any registration it is whatever the stored default is.
                    multipartRequest.addField("userid", prefHelper.getString(Main_Reg2.this, "progithar_reg_userid" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
                    multipartRequest.addField("mobileno", "" + mobile[0]);
                    multipartRequest.addField("type", "" + mobile[1]);
                    multipartRequest.addField("category", "" + mobile[2]);
                    multipartRequest.addField("name", "" + mobile[3]);
                    multipartRequest.addField("address", "" + mobile[4]);
                    multipartRequest.addField("gender", "" + mobile[5]);
                    multipartRequest.addField("district", "" + mobile[6]);
                    multipartRequest.addField("city", "" + mobile[7]);
                    multipartRequest.addField("is_education", "" + mobile[8]);
                    multipartRequest.addField("education", "" + mobile[9]);
                    multipartRequest.addField("experience", "" + mobile[10]);
                    // Email comes from index 12 and other details from index 11. This follows the
                    // array order the submit listener builds, not the order in which the fields
                    // are added.
                    multipartRequest.addField("email", "" + mobile[12]);
                    multipartRequest.addField("other_details", "" + mobile[11]);
                    multipartRequest.addField("fb_links", "" + mobile[13]);
                    multipartRequest.addField("youtube_links", "" + mobile[14]);
                    multipartRequest.addField("web_links", "" + mobile[15]);
                    multipartRequest.addField("place", "" + mobile[16]);

                    // In edit mode each photo slot sends either a new file or its change marker,
                    // so the server can tell "keep", "remove" and "replace" apart. A new
                    // registration sends only the files that exist.
                    if (prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("edit_profile")) {
                        // A path longer than 5 characters counts as a picked photo. An empty path
                        // sends imageChange1 instead, which is "Remove_img" after a removal and
                        // "No_Image_Change" otherwise.
                        if (imagePath.length() > 5) {
                            System.out.println("result : str_img1" + imagePath.length());
                            multipartRequest.addFile(pic1, "image");
                        } else {
                            multipartRequest.addField("image_string", "" + imageChange1);
                        }
                        if (otherImagePath.length() > 5) {
                            System.out.println("result : str_img2" + otherImagePath.length());
                            multipartRequest.addFile(pic2, "other_image");
                        } else {
                            multipartRequest.addField("otherimage_string", "" + imageChange2);
                        }
                    } else {
                        if (imagePath.length() > 5) {
                            System.out.println("result : str_img1" + imagePath.length());
                            multipartRequest.addFile(pic1, "image");
                        }
                        if (otherImagePath.length() > 5) {
                            System.out.println("result : str_img2" + otherImagePath.length());
                            multipartRequest.addFile(pic2, "other_image");
                        }
                    }
                    // The "" + prefix turns the result into a string. If execute() itself returned
                    // null, this would be the text "null" and not a null reference, which means
                    // the handler takes its failure branch instead of throwing.
                    str = "" + multipartRequest.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("result : " + e);
                    // An IOException sets the reply to null, and the handler's catch absorbs it as
                    // explained above.
                    str = null;
                }
                Message message = new Message();
                message.obj = str;
                handler.sendMessage(message);
            }

        }.start();
    }

    /**
     * Asks for confirmation and then clears one photo slot. Slot 1 updates the first image's
     * fields, and any other value updates the second's. In both cases the stored photo URL is
     * blanked, the remove icon is hidden, and the local user_image_<i>.jpg is deleted.
     */
    public final void showRemoveImageDialog(final int i) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.nodate_dia);
        // -1 is MATCH_PARENT, so the translucent dialog fills the screen in both directions.
        dialog.getWindow().setLayout(-1, -1);
        Button button = (Button) dialog.findViewById(R.id.btnSet);
        Button button2 = (Button) dialog.findViewById(R.id.btnok);
        AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
        TextView textView = (AppCompatTextView) dialog.findViewById(R.id.editText1);
        button.setText("हां");
        button2.setText("नहीं");
        appCompatTextView.setVisibility(View.GONE);
        textView.setText("क्या आप इस फ़ोटो को हटाना चाहते हैं?");
        button.setBackgroundColor(CalendarUtils.getPrimaryColor());
        button2.setBackgroundColor(CalendarUtils.getPrimaryColor());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the change marker to "Remove_img" is what makes an edit submission tell
                // the server to drop the photo. It also makes the submit check ask for a new first
                // photo in edit mode.
                if (i == 1) {
                    imagePath = "";
                    imageChange1 = "Remove_img";
                    // The stored URL is cleared straight away, so a reopened form shows no photo
                    // even if the edit is never submitted.
                    prefHelper.putString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "");
                    image1RemoveView.setVisibility(View.GONE);
                    image1View.setImageResource(R.drawable.add_image);
                } else {
                    otherImagePath = "";
                    imageChange2 = "Remove_img";
                    prefHelper.putString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"), "");
                    image2RemoveView.setVisibility(View.GONE);
                    image2View.setImageResource(R.drawable.add_image);
                }
                try {
                    // The file name uses i directly, so a value other than 1 or 2 clears the
                    // second slot's fields but deletes a different file.
                    File directory = new File(getFilesDir(), "progi_upload_image");
                    File file = new File(directory, "user_image_" + i + ".jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        // The "no" button only closes the dialog through DialogCloseListener and leaves every
        // field unchanged.
        button2.setOnClickListener(new DialogCloseListener(dialog));
        dialog.show();
    }


    /**
     * Shows the loaded districts in a searchable picker. If the list is empty, nothing happens.
     * The click listener therefore calls loadDistricts instead when the list is empty.
     */
    public final void showStatePicker() {
        if (!districts.isEmpty()) {
            new PickerDialogBuilder<DistrictItem>(Main_Reg2.this, "राज्य का चयन करें", "राज्य की खोज करने के लिए", districts, new ItemSelectListener<DistrictItem>() {
                @Override
                public void onItemSelected(PickerDialog pickerDialog, PickerItem item) {
                    DistrictItem selectedDistrict = (DistrictItem) item;
                    // The displayed name goes into the text and the id into the tag. The id is
                    // what submit sends and what showCityPicker matches on.
                    districtText.setText(""+selectedDistrict.districtName);
                    districtText.setTag(""+selectedDistrict.districtId);
                    // A new district clears the city text and tag, so the user must pick a city
                    // again, and the submit check will block until they do.
                    talukText.setText("");
                    talukText.setTag("");
                    pickerDialog.dismiss();
                    CalendarUtils.hideKeyboard(Main_Reg2.this, districtText);
                }
            }).show();
        }
    }

    /**
     * Shows a progress dialog and starts a fetch thread that reports to a DistrictHandler on the
     * current looper. Nothing in this method uses its arguments.
     */
    public final void loadDistricts(String... modes)
    {

        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        final DistrictHandler handler = new DistrictHandler(Main_Reg2.this, Looper.myLooper());
        final DistrictFetchThread districtFetchThread = new DistrictFetchThread(handler);
        districtFetchThread.start();
    }

    /**
     * Clears focus from nine text fields before the crop screen opens. The place and the three
     * link fields are not among them.
     */
    public final void clearAllFocus() {
        if (nameText.isFocused()) {
            nameText.clearFocus();
        }
        if (mobileText.isFocused()) {
            mobileText.clearFocus();
        }
        if (emailText.isFocused()) {
            emailText.clearFocus();
        }
        if (districtText.isFocused()) {
            districtText.clearFocus();
        }
        if (talukText.isFocused()) {
            talukText.clearFocus();
        }
        if (addressText.isFocused()) {
            addressText.clearFocus();
        }
        if (educationText.isFocused()) {
            educationText.clearFocus();
        }
        if (experienceText.isFocused()) {
            experienceText.clearFocus();
        }
        if (otherText.isFocused()) {
            otherText.clearFocus();
        }
    }

    /**
     * Only builds the path for slot i and does not create the folder or check that the file
     * exists. The caller decides whether to attach it based on the image path length.
     */
    public final File uploadFile(int i) {
        File directory = new File(getFilesDir(), "progi_upload_image");
        return new File(directory, "user_image_" + i + ".jpg");
    }

    /**
     * Unlike uploadFile, this creates the upload folder if it is missing and uses the current
     * imageType instead of a parameter.
     */
    public final String getFilename() {
        File directory = new File(getFilesDir(), "progi_upload_image");
        if (!directory.exists()) {
            directory.mkdir();
        }
        return new File(directory, "user_image_" + this.imageType + ".jpg").getPath();
    }

    /**
     * The default back handling runs first. If Progi_Reg_Click is 1, progithar_main is started
     * after finishing, so back leads there instead of to the previous screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (prefHelper.getInt(Main_Reg2.this, "Progi_Reg_Click") == 1) {
            finish();
            startActivity(new Intent(this, progithar_main.class));
        } else {
            finish();
        }
    }

    /**
     * Builds the form from the type-suffixed preferences, changes hints by the stored title, and
     * sets up the pickers, photo slots, radio pairs and the submit checks. The stored mode key
     * decides whether those checks require a photo and whether a confirmation dialog is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg2);
        // Replaces the process VM policy with one built with no detections set, so no StrictMode
        // VM checks stay active in this process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        analytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("स्व-विवरण पोस्ट करें");
        getSupportActionBar().setTitle("स्व-विवरण पोस्ट करें");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(CalendarUtils.getPrimaryColor());

        // Only the created instance is kept in the logoLoader field. Nothing in this class calls
        // it afterwards.
        logoLoader = new LogoLoader(this);
        nameText = (AppCompatEditText) findViewById(R.id.name_txt);
        mobileText = (AppCompatEditText) findViewById(R.id.mobile_txt);
        categoryText = (AppCompatEditText) findViewById(R.id.catee_txt);
        emailText = (AppCompatEditText) findViewById(R.id.email_txt);
        districtText = (AppCompatEditText) findViewById(R.id.dist_txt);
        talukText = (AppCompatEditText) findViewById(R.id.taluk_txt);
        addressText = (AppCompatEditText) findViewById(R.id.address_txt);
        educationText = (AppCompatEditText) findViewById(R.id.edu_txt);
        experienceText = (AppCompatEditText) findViewById(R.id.exp_txt);
        otherText = (AppCompatEditText) findViewById(R.id.other_txt);
        placeText = (AppCompatEditText) findViewById(R.id.place_txt);
        experienceLayout = (TextInputLayout) findViewById(R.id.exp_lay);
        categoryInputLayout = (TextInputLayout) findViewById(R.id.catee_lay);
        maleRadio = (AppCompatRadioButton) findViewById(R.id.gendar1);
        femaleRadio = (AppCompatRadioButton) findViewById(R.id.gendar2);
        eduYesRadio = (AppCompatRadioButton) findViewById(R.id.edu1);
        eduNoRadio = (AppCompatRadioButton) findViewById(R.id.edu2);
        fbText = (AppCompatEditText) findViewById(R.id.fb_txt);
        youtubeText = (AppCompatEditText) findViewById(R.id.youtube_txt);
        webText = (AppCompatEditText) findViewById(R.id.web_txt);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.avail_check_lay);
        categoryLayout = (LinearLayout) findViewById(R.id.cate_lay);
        categoryLayout1 = (LinearLayout) findViewById(R.id.cate_lay1);
        eduLayout = (LinearLayout) findViewById(R.id.edu_lay);
        image1View = (ImageView) findViewById(R.id.img1);
        image2View = (ImageView) findViewById(R.id.img2);
        image2RemoveView = (ImageView) findViewById(R.id.img2_r);
        image1RemoveView = (ImageView) findViewById(R.id.img1_r);
        image1RemoveView.setVisibility(View.GONE);
        image2RemoveView.setVisibility(View.GONE);
        TextView eduTitle = (TextView) findViewById(R.id.edu_txt1);
        TextView categoryTitle = (TextView) findViewById(R.id.cate_txt);
        // Every field is filled from the saved profile. For a new registration these keys hold
        // whatever values are stored for this type.
        nameText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        mobileText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_phone" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        emailText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_email" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        addressText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_address" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        otherText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_other_details" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        experienceText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_experience" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        educationText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        categoryText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_category_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        districtText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_district_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        // The district and city tags hold the ids, and the text holds the names. Submit reads the
        // tags, so a profile loaded here can be submitted without opening either picker.
        districtText.setTag("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_district" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        talukText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_taluk_name" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        talukText.setTag("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_taluk" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        placeText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_place" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        // replaceAll treats the prefix as a regular expression, so each dot in it matches any
        // character. The prefix is removed so that only the handle is edited, and the summary
        // dialog adds it back.
        fbText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_fb_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")).replaceAll("https://www.facebook.com/", ""));
        youtubeText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_youtube_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")).replaceAll("https://www.youtube.com/", ""));
        webText.setText("" + prefHelper.getString(Main_Reg2.this, "progithar_reg_web_links" + prefHelper.getString(Main_Reg2.this, "progithar_type")));
        // The title decides the education label and the hints for experience and category. The
        // same four fixed titles are handled in the summary dialog and in the validation messages.
        if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
            eduTitle.setText("पुजारी शैक्षिक योग्यता");
            experienceLayout.setHint("व्यावसायिक क्षेत्र में अनुभव (वर्ष)*");
            categoryTitle.setHint("पूजा का प्रकार*");
            categoryInputLayout.setHint("पूजा का प्रकार*");
        } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों")) {
            eduTitle.setText("ज्योतिष शिक्षा की योग्यता");
            experienceLayout.setHint("ज्योतिष में अनुभव (वर्ष)*");
            categoryInputLayout.setHint("ज्योतिष देखने की विधि*");
        } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("वास्तु सलाहकार")) {
            eduTitle.setText("वास्तु विशेषज्ञ शैक्षिक योग्यता");
            experienceLayout.setHint("वास्तु क्षेत्र में अनुभव (वर्ष)*");
            categoryInputLayout.setHint("वास्तु देखने की विधि*");
        } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("अंक विशेषज्ञ")) {
            eduTitle.setText("अंक विशेषज्ञ व्यावसायिक योग्यता");
            experienceLayout.setHint("अंक विशेषज्ञ में अनुभव (वर्ष)*");
            categoryInputLayout.setHint("अंकज्योतिष देखने के विधि*");
        } else {
            eduTitle.setText(prefHelper.getString(Main_Reg2.this, "fess_title") + " शैक्षिक योग्यता");
            experienceLayout.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " क्षेत्र में अनुभव(वर्ष)*");
            categoryInputLayout.setHint(prefHelper.getString(Main_Reg2.this, "fess_title") + " देखने के विधि*");
        }
        // Opening the district picker needs a network connection. It reuses the loaded list when
        // there is one and fetches it otherwise, so the first tap may only start loading and the
        // user then taps again to pick.
        districtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.hideKeyboard(Main_Reg2.this, view);
                if (!CalendarUtils.isNetworkAvailable(Main_Reg2.this)) {
                    CalendarUtils.showCenteredToast(Main_Reg2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
                    return;
                }
                pickerType = 0;
                if (districts.size() != 0) {
                    Main_Reg2.this.showStatePicker();
                }else{
                    loadDistricts();
                }
            }
        });
        // The city picker needs a loaded district list and a district already in the field. The
        // network check applies only when the list still has to be fetched.
        talukText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.hideKeyboard(Main_Reg2.this, view);
                pickerType = 1;
                if (districts.size() != 0) {
                    // This checks the district text, not its tag. Text restored from preferences
                    // passes this check even when the stored id matches no loaded district, and in
                    // that case no city picker appears.
                    if (TextHelpers.appCompatTextLength(districtText) != 0) {
                        showCityPicker();
                    }else{
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "जिले का चयन करें");
                    }
                }else{
                    if (!CalendarUtils.isNetworkAvailable(Main_Reg2.this)) {
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
                        return;
                    }
                    loadDistricts();
                }
            }
        });
        // A stored URL longer than 5 characters is loaded into the slot, without cache, and the
        // remove icon is shown. Otherwise the slot keeps its layout image and the icon stays
        // hidden.
        if (prefHelper.getString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 5) {
            Glide.with(Main_Reg2.this).load(prefHelper.getString(Main_Reg2.this, "progithar_reg_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"))).placeholder(R.drawable.add_image).error(R.drawable.add_image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(image1View);
            image1RemoveView.setVisibility(View.VISIBLE);
        }
        if (prefHelper.getString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type")).length() > 5) {
            Glide.with(Main_Reg2.this).load(prefHelper.getString(Main_Reg2.this, "progithar_reg_off_photo" + prefHelper.getString(Main_Reg2.this, "progithar_type"))).placeholder(R.drawable.add_image).error(R.drawable.add_image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(image2View);
            image2RemoveView.setVisibility(View.VISIBLE);
        }
        // Stored gender values "male" and "female" select the matching radio. Any other value
        // leaves both unchecked, so the gender check at submit fails until the user picks one.
        if (prefHelper.getString(Main_Reg2.this, "progithar_reg_gender" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("male")) {
            maleRadio.setChecked(true);
            femaleRadio.setChecked(false);
        } else {
            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_gender" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("female")) {
                maleRadio.setChecked(false);
                femaleRadio.setChecked(true);
            } else {
                maleRadio.setChecked(false);
                femaleRadio.setChecked(false);
            }
        }
        // An education flag of "1" checks yes and shows the education row. "2" checks no. Any
        // other value leaves both radios unchecked and hides the row.
        if (prefHelper.getString(Main_Reg2.this, "progithar_reg_is_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("1")) {
            eduYesRadio.setChecked(true);
            eduNoRadio.setChecked(false);
            eduLayout.setVisibility(View.VISIBLE);
        } else {
            if (prefHelper.getString(Main_Reg2.this, "progithar_reg_is_education" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("2")) {
                eduYesRadio.setChecked(false);
                eduNoRadio.setChecked(true);
                eduLayout.setVisibility(View.GONE);
            } else {
                eduYesRadio.setChecked(false);
                eduNoRadio.setChecked(false);
                eduLayout.setVisibility(View.GONE);
            }
        }
        // The yes/no pair is kept exclusive by hand. Checking either one also empties the
        // education text, so switching answers erases what was typed.
        eduYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    educationText.setText("");
                    eduNoRadio.setChecked(false);
                    eduLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        eduNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    educationText.setText("");
                    eduYesRadio.setChecked(false);
                    eduLayout.setVisibility(View.GONE);
                }
            }
        });
        // The gender listeners uncheck the other radio when one is checked, so at most one gender
        // is selected.
        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    maleRadio.setChecked(true);
                    femaleRadio.setChecked(false);
                }
            }
        });
        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    maleRadio.setChecked(false);
                    femaleRadio.setChecked(true);
                }
            }
        });
        // Each photo slot sets imageType before the crop starts, so the crop callback writes to
        // the file for this slot.
        image1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Main_Reg2.this.imageType = 1;
                Main_Reg2.this.clearAllFocus();
                Main_Reg2.this.startCrop();
            }
        });
        image2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Main_Reg2.this.imageType = 2;
                Main_Reg2.this.clearAllFocus();
                Main_Reg2.this.startCrop();
            }
        });
        image1RemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Main_Reg2.this.showRemoveImageDialog(1);
            }
        });
        image2RemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Main_Reg2.this.showRemoveImageDialog(2);
            }
        });
        // The submit card gets the primary colour, and the button runs the checks in order. The
        // first failing check shows a toast and stops, and no request is sent.
        CardView cardView = (CardView) findViewById(R.id.but_card);
        Button button = (Button) findViewById(R.id.submit);
        cardView.setCardBackgroundColor(CalendarUtils.getPrimaryColor());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CalendarUtils.isNetworkAvailable(Main_Reg2.this)) {
                    // The name must pass this check. The email is then validated only when c1_2.c
                    // on emailText is non-zero, so an empty email is allowed.
                    if (c1_2.c(nameText) == 0) {
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "नाम दर्ज करें");
                        return;
                    }
                    if (c1_2.c(emailText) != 0) {
                        String email = emailText.getText().toString().trim();
                        // The trimmed email text must fully match Android's EMAIL_ADDRESS pattern.
                        // A partial match is rejected.
                        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
                        Log.e("email", "" + email + matcher.matches());
                        if (!matcher.matches()) {
                            CalendarUtils.showCenteredToast(Main_Reg2.this, "सही ईमेल पता दर्ज करें।");
                            return;
                        }
                    }
                    if (c1_2.c(mobileText) == 0) {
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "फ़ोन नंबर दर्ज करें।");
                    } else if (c1_2.c(mobileText) != 10) {
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "सही फोन नंबर दर्ज करें।");
                    } else if (Main_Reg2.this.maleRadio.isChecked() || Main_Reg2.this.femaleRadio.isChecked()) {
                        // District, city, place and address are checked in that order through
                        // c1_2.c, and each has its own toast.
                        if (c1_2.c(districtText) == 0) {
                            CalendarUtils.showCenteredToast(Main_Reg2.this, "राज्य का चयन करें");
                        } else if (c1_2.c(talukText) == 0) {
                            CalendarUtils.showCenteredToast(Main_Reg2.this, "जिले का चयन करें।");
                        } else if (c1_2.c(placeText) == 0) {
                            CalendarUtils.showCenteredToast(Main_Reg2.this, "शहर को दर्ज करें");
                        } else if (c1_2.c(addressText) == 0) {
                            CalendarUtils.showCenteredToast(Main_Reg2.this, "पता दर्ज करें।");
                        } else {

                            // The category text is read and required only for the first two
                            // titles. For all other titles an empty category is sent.
                            String category = "";
                            if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों") || prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                category = categoryText.getText().toString();
                                // Inside this branch the title is one of the first two, so the
                                // later title cases in this chain cannot be reached here.
                                if (c1_2.c(categoryText) == 0) {
                                    if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "पूजा प्रकार दर्ज करें");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "ज्योतिष देखने की विधि को दर्ज करें");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("वास्तु सलाहकार")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "वास्तु देखने के विधि को दर्ज करें");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("अंक विशेषज्ञ")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "अंकज्योतिष देखने के विधि को दर्ज करें");
                                        return;
                                    } else {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, ("" + prefHelper.getString(Main_Reg2.this, "fess_title")) + " विधि को दर्ज करें");
                                        return;
                                    }
                                }
                            }
                            // Education text is required only when "yes" is checked. If "yes" is
                            // checked and the text fails the check, control skips to the education
                            // toasts after this block.
                            if ((!eduYesRadio.isChecked() || c1_2.c(educationText) != 0)) {
                                // The experience checks run next. A failing c1_2.c check shows a
                                // title-specific toast, and the n_2.u test on experienceText shows
                                // a separate one.
                                if (c1_2.c(experienceText) == 0) {
                                    if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "पुजारी के क्षेत्र में अपने अनुभव को इनपुट करें।");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "ज्योतिष के क्षेत्र में अपने अनुभव को इनपुट करें।");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("वास्तु सलाहकार")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "वास्तु विशेषज्ञ के क्षेत्र में अपना अनुभव दर्ज करें।");
                                        return;
                                    } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("अंक विशेषज्ञ")) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "अंक ज्योतिष के क्षेत्र में अपना अनुभव इनपुट करें।");
                                        return;
                                    } else {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, ("" + prefHelper.getString(Main_Reg2.this, "fess_title")) + " क्षेत्र में अनुभव को दर्ज करें");
                                        return;
                                    }
                                } else if (n_2.u(experienceText, "0")) {
                                    CalendarUtils.showCenteredToast(Main_Reg2.this, "सही अनुभव दर्ज करें।");
                                    return;
                                } else if (!prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("edit_profile")) {
                                    if (imagePath.length() < 5) {
                                        CalendarUtils.showCenteredToast(Main_Reg2.this, "अपनी तस्वीर पोस्ट करें।");
                                        return;
                                    }

                                } else if (imageChange1.equals("Remove_img") && imagePath.length() < 5) {
                                    CalendarUtils.showCenteredToast(Main_Reg2.this, "अपनी तस्वीर पोस्ट करें।");
                                    return;
                                }
                                // Gender and the education flag are turned into the strings the
                                // server receives: "male"/"female" and "1"/"2". Gender cannot be
                                // empty here because of the earlier check.
                                String gender = "";
                                if (maleRadio.isChecked()) {
                                    gender = "male";
                                } else if (femaleRadio.isChecked()) {
                                    gender = "female";
                                }
                                String edu = "";
                                if (eduYesRadio.isChecked()) {
                                    edu = "1";
                                } else if (eduNoRadio.isChecked()) {
                                    edu = "2";
                                }
                                // A new registration first shows a confirmation dialog and submits
                                // only when Ok is pressed. Edit mode skips the dialog and submits
                                // at once.
                                if (!prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("edit_profile")) {
                                    final Dialog dialog = new Dialog(Main_Reg2.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                    dialog.setContentView(R.layout.nodate_dia);
                                    dialog.getWindow().setLayout(-1, -1);
                                    Button button = (Button) dialog.findViewById(R.id.btnSet);
                                    Button button2 = (Button) dialog.findViewById(R.id.btnok);
                                    TextView textView = (AppCompatTextView) dialog.findViewById(R.id.head_txt1);
                                    TextView textView2 = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
                                    TextView textView3 = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                                    button.setText("Ok");
                                    button2.setText("Cancel");
                                    textView2.setVisibility(View.GONE);
                                    textView.setVisibility(View.GONE);
                                    // The message text is set only for types "1" to "4". Any other
                                    // type shows whatever text the layout already has.
                                    if (prefHelper.getString(Main_Reg2.this, "progithar_type").equals("1")) {
                                        textView3.setText("आप एक ज्योतिषी हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।");
                                    } else if (prefHelper.getString(Main_Reg2.this, "progithar_type").equals("2")) {
                                        textView3.setText("आप एक पुजारी हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।");
                                    } else if (prefHelper.getString(Main_Reg2.this, "progithar_type").equals("3")) {
                                        textView3.setText("आप एक वास्तु सलाहकार हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।");
                                    } else if (prefHelper.getString(Main_Reg2.this, "progithar_type").equals("4")) {
                                        textView3.setText("आप एक अंक विशेषज्ञ हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।");
                                    }
                                    button.setBackgroundColor(CalendarUtils.getThemeColor(Main_Reg2.this));
                                    button2.setBackgroundColor(CalendarUtils.getThemeColor(Main_Reg2.this));
                                    textView.setBackgroundColor(CalendarUtils.getThemeColor(Main_Reg2.this));
                                    // The values computed in this click are copied into final
                                    // locals so the Ok listener can use them. Text fields are read
                                    // again when Ok is pressed, so the latest input is sent.
                                    final String finalCategory = category;
                                    final String finalGender = gender;
                                    final String finalEdu = edu;
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                                            // The array order must match the index map described
                                                            // for submitRegistration. Email sits at index 12 and
                                                            // other details at 11.
                                                            Main_Reg2.this.submitRegistration(new String[]{ mobileText.getText().toString(), "" + prefHelper.getString(Main_Reg2.this, "progithar_type"), finalCategory, nameText.getText().toString(), addressText.getText().toString(), finalGender, districtText.getTag().toString(), talukText.getTag().toString(), finalEdu, educationText.getText().toString(), experienceText.getText().toString(), otherText.getText().toString(), emailText.getText().toString(), fbText.getText().toString(), youtubeText.getText().toString(), webText.getText().toString(), placeText.getText().toString()
                                    });
                                            dialog.dismiss();
                                        }
                                    });
                                    // Cancel only dismisses the confirmation, and nothing is sent.
                                    button2.setOnClickListener(new DialogDismissListener(dialog));
                                    dialog.show();
                                    return;
                                }
                                // Edit mode sends the same 17-element array without confirmation.
                                // The return keeps control from falling into the education toasts
                                // below.
                                Main_Reg2.this.submitRegistration(new String[]{"" + mobileText.getText().toString(), "" + prefHelper.getString(Main_Reg2.this, "progithar_type"), category, nameText.getText().toString(), addressText.getText().toString(), gender, districtText.getTag().toString(), talukText.getTag().toString(), edu, educationText.getText().toString(), experienceText.getText().toString(), otherText.getText().toString(), emailText.getText().toString(), fbText.getText().toString(), youtubeText.getText().toString(), webText.getText().toString(), placeText.getText().toString()});
                                return;
                            }
                            // Reached only when education "yes" is checked and the education text
                            // fails the check. The toast wording follows the stored title.
                            if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
                                CalendarUtils.showCenteredToast(Main_Reg2.this, "पुजारी  शिक्षा दर्ज करें।");
                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों")) {
                                CalendarUtils.showCenteredToast(Main_Reg2.this, "ज्योतिषीय शिक्षा दर्ज करें।");
                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("वास्तु सलाहकार")) {
                                CalendarUtils.showCenteredToast(Main_Reg2.this, "वास्तु विशेषज्ञ शिक्षा दर्ज करें।");
                            } else if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("अंक विशेषज्ञ")) {
                                CalendarUtils.showCenteredToast(Main_Reg2.this, "अंक ज्योतिष शिक्षा दर्ज करें।");
                            } else {
                                CalendarUtils.showCenteredToast(Main_Reg2.this, ("" + prefHelper.getString(Main_Reg2.this, "fess_title")) + " शिक्षा दर्ज करें");
                            }
                        }
                    } else {
                        CalendarUtils.showCenteredToast(Main_Reg2.this, "लिंग का चुनाव करें।");
                    }
                } else {
                    CalendarUtils.showCenteredToast(Main_Reg2.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
                }
            }
        });
        // The category rows are shown only for the first two titles. The next line then hides
        // categoryLayout in every case, so only categoryLayout1 can remain visible.
        if (prefHelper.getString(Main_Reg2.this, "fess_title").equals("ज्योतिषियों") || prefHelper.getString(Main_Reg2.this, "fess_title").equals("पंडित / पुजारी")) {
            categoryLayout.setVisibility(View.VISIBLE);
            categoryLayout1.setVisibility(View.VISIBLE);
        } else {
            categoryLayout.setVisibility(View.GONE);
            categoryLayout1.setVisibility(View.GONE);
        }
        categoryLayout.setVisibility(View.GONE);
    }

    /**
     * The selected item id is compared with a fixed framework constant. On a match, this follows
     * the same route as onBackPressed, including opening progithar_main when Progi_Reg_Click is 1.
     * The super call still runs afterwards.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            if (this.prefHelper.getInt(Main_Reg2.this, "Progi_Reg_Click") == 1) {
                finish();
                startActivity(new Intent(this, progithar_main.class));
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event each time the screen resumes. The screen name depends on the
        // mode and on types "1" to "4".
        Bundle bundle = new Bundle();
        // Edit mode and registration use separate names for each type. An unknown type sends only
        // screen_class.
        if (this.prefHelper.getString(Main_Reg2.this, "prigi_modes" + prefHelper.getString(Main_Reg2.this, "progithar_type")).equals("edit_profile")) {
            if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("1")) {
                bundle.putString("screen_name", "HC3_Jothidar_ProfileEdit");
            } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("2")) {
                bundle.putString("screen_name", "HC3_Iyer_ProfileEdit");
            } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("3")) {
                bundle.putString("screen_name", "HC3_Numerologist_ProfileEdit");
            } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("4")) {
                bundle.putString("screen_name", "HC3_Vasthu_ProfileEdit");
            }
        } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("1")) {
            bundle.putString("screen_name", "HC3_Jothidar_Rigister");
        } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("2")) {
            bundle.putString("screen_name", "HC3_Iyer_Rigister");
        } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("3")) {
            bundle.putString("screen_name", "HC3_Numerologist_Rigister");
        } else if (this.prefHelper.getString(Main_Reg2.this, "progithar_type").equals("4")) {
            bundle.putString("screen_name", "HC3_Vasthu_Rigister");
        }
        bundle.putString("screen_class", getClass().getSimpleName());
        // The analytics field is set in onCreate, which runs before onResume, so it is not null
        // here.
        this.analytics.logEvent("screen_view", bundle);
    }

}
