/*
 * Collects a user's personal and address details, prefilled from shared preferences, sends them to
 * a server and then opens the payment screen. onCreate binds the views, reads stored ids and
 * earlier answers into the form, and connects the toolbar, submit button and state field to static
 * forwarders that call private handlers. Tapping the state field fetches the state list once over
 * Retrofit and opens a searchable picker; choosing an entry writes the state name and id into that
 * field. Submit checks the fields in a fixed order and packs the three family members into one
 * string. It then posts everything, saves the server's reply into preferences and starts
 * Homam_Payment_Activity.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.model.Homam_Getuserdetail_payment;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Homam_User_details extends AppCompatActivity {
    /**
     * Cache of states from the server. It is empty until the first successful fetch; after that
     * the picker opens straight from it without a request.
     */
    public ArrayList<Homam_Getstate> getStatelist;
    /**
     * Starts at 0. handleStateClick sets it to 1 before any fetch, and getState opens the picker
     * after loading only when it equals 1.
     */
    private int click_val;
    /**
     * Preference store created in onCreate. Stored answers are read through it, and the server's
     * reply is written back through it.
     */
    public Homam_SharedPreference sp;
    private String serviceid;
    /**
     * Rows from the last successful submit reply. Only the first row is read when saving to
     * preferences.
     */
    public ArrayList<Homam_Getuserdetail_payment.UserDetail> getuserlist;
    public TextInputEditText name;
    public TextInputEditText wife_name;
    public TextInputEditText familymember1;
    public TextInputEditText mobile_number;
    public TextInputEditText gothram;
    public TextInputEditText nakshathram;
    public TextInputEditText email;
    public TextInputEditText anothermobile;
    public TextInputEditText Door_no;
    public TextInputEditText street_village;
    public Button submit;
    public Toolbar toolbar;
    public TextInputEditText district;

    /**
     * Shows the chosen or prefilled state name. After a pick from the picker, its tag holds the
     * chosen state id as text.
     */
    public TextView statespinner;
    private String langid;
    private String mobilesp;
    /**
     * The three family member names joined by "@#@". handleSubmit builds it just before the
     * request, which sends it as family_name.
     */
    private String family1 = "";
    public TextInputEditText pincode;
    public TextInputEditText familymember2;
    public TextInputEditText familymember3;
    private String userstatus;
    /**
     * Read from preferences in onCreate and sent as user_id. A successful submit replaces the
     * stored value with the server's id.
     */
    private String userid;
    private final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+";

    /**
     * The lambdas in onCreate call these static entry points, and so does state_list. Each one
     * passes the activity and the event on to its private handler.
     */
    public static void onStateSpinnerClick(Homam_User_details user_details, View v) {
        handleStateClick(user_details, v);
    }

    public static void onSubmitClick(Homam_User_details user_details, View v) {
        handleSubmit(user_details, v);
    }


    public static void onStateItemSelected(Homam_User_details user_details, BaseSearchDialogCompat compat, Homam_Getstate item, int position) {
        handleStateSelected(user_details, compat, item, position);
    }

    public static void onBackClick(Homam_User_details user_details, View v) {
        goBack(user_details, v);
    }

    /**
     * Toolbar navigation ends up here. onBackPressed is overridden below to finish this activity.
     */
    private static final void goBack(Homam_User_details this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // This only finishes the activity. The activity leaves the opened-activities list in
        // onDestroy.
        finish();
    }

    /**
     * Shows a progress dialog, then posts action=state_master without waiting. The callback runs
     * later, so the cache is not yet filled when this method returns.
     */
    private final void getState(final Context context) {
        Homam_Utils.mProgress(this, "loading", false).show();
        Retrofit instance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace apiInterface = null;


        // If Homam_RetrofitInstance returns null, apiInterface stays null and call becomes null.
        // checkNotNull then throws a NullPointerException before any request is sent.
        if (instance != null) apiInterface = instance.create(Homam_RetrofitApiInterFace.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("action", "state_master");
        System.out.println("-- retrofit input : " + param);
        Call<ArrayList<Homam_Getstate>> call = apiInterface == null ? null : apiInterface.getuserstate(param);
        Intrinsics.checkNotNull(call);
        call.enqueue(new Callback<ArrayList<Homam_Getstate>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Getstate>> call, Response<ArrayList<Homam_Getstate>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + (new Gson()).toJson(response.body()));
                    // The first element of the reply carries the status for the whole reply, so a
                    // successful reply must hold at least one element.
                    Homam_Getstate getstateres = response.body()
                            .get(0);
                    // With ignoreCase false the comparison is case-sensitive, so only the exact
                    // text "success" passes.
                    if (StringsKt.equals(getstateres.getStatus(), "success", false)) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // Clear followed by addAll replaces the cache with every element of the
                        // reply, including the first one that carried the status.
                        getGetStatelist().clear();
                        getGetStatelist().addAll(response.body());
                        // Opens the picker only when a tap on the state field started the fetch
                        // and the reply had rows.
                        if (getClick_val() == 1 && getGetStatelist().size() != 0) {
                            state_list();
                        }
                    } else {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Toast.makeText(Homam_User_details.this, "your otp is incorrect", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // For a non-2xx reply only the progress dialog is dismissed. The cache stays
                    // empty, so the next tap fetches again.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Getstate>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                // On a network failure the call is cancelled and the progress dialog dismissed.
                // The cache stays empty, so the next tap retries.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Does nothing if the cache is empty. Otherwise it shows every cached state in a dialog with a
     * search box, and a selection goes to onStateItemSelected.
     */
    private final void state_list() {
        if ((!getGetStatelist().isEmpty())) {
            Homam_ContactSearchDialogCompat<Homam_Getstate> dialog = new Homam_ContactSearchDialogCompat<>(
                    this, "Select state",
                    "Search State", null, getGetStatelist(),
                    (compat, item, position) -> onStateItemSelected(this, compat, item, position));
            dialog.show();
        }
    }

    /**
     * Builds the submit request from the form, sending the trimmed text of each field. It relies
     * on handleSubmit having set family1 first. wa_mobile comes from the stored mobile number, not
     * from the disabled field.
     */
    private final void userdetailsResponse() {

        Homam_Utils.mProgress(this, "Loading...", false).show();

        Retrofit instance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace apiInterface = null;


        if (instance != null) apiInterface = instance.create(Homam_RetrofitApiInterFace.class);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("action", "submit");
        // serviceid, langid and userid come from the preferences read in onCreate.
        param.put("id", serviceid);
        param.put("lang", langid);
        param.put("user_id", userid);
        String obj_service = String.valueOf(getName().getText());
        param.put("name", "" + obj_service.trim());

        String obj_gothram = String.valueOf(getGothram().getText());
        param.put("gothram", "" + obj_gothram.trim());

        String obj_nakshatra = String.valueOf(getNakshathram().getText());
        param.put("nakshatra", "" + obj_nakshatra.trim());

        String obj_wife = String.valueOf(getWife_name().getText());
        param.put("wife_name", "" + obj_wife.trim());

        param.put("family_name", family1);

        String obj_email = String.valueOf(getEmail().getText());
        param.put("email", "" + obj_email.trim());
        param.put("wa_mobile", "" + mobilesp);

        String obj_phone = String.valueOf(getAnothermobile().getText());
        param.put("phone", "" + obj_phone.trim());

        String obj_door_no = String.valueOf(getDoor_no().getText());
        param.put("door_no", "" + obj_door_no.trim());


        String obj_village = String.valueOf(getStreet_village().getText());
        param.put("village", "" + obj_village.trim());

        String obj_district = String.valueOf(getDistrict().getText());
        param.put("district", "" + obj_district.trim());

        // Sends the visible state name. The state id kept in the field's tag is not put in this
        // map.
        String obj_state = getStatespinner().getText().toString();
        param.put("state", "" + obj_state.trim());

        String obj_pincode = String.valueOf(getPincode().getText());
        param.put("pincode", "" + obj_pincode.trim());
        System.out.println("-- retrofit input : " + param);
        // Same null path as in getState: a missing Retrofit instance makes checkNotNull throw
        // before enqueue.
        Call<ArrayList<Homam_Getuserdetail_payment>> call = apiInterface == null ? null : apiInterface.getuserdetails(param);
        Intrinsics.checkNotNull(call);
        call.enqueue(new Callback<ArrayList<Homam_Getuserdetail_payment>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Getuserdetail_payment>> call,
                                   Response<ArrayList<Homam_Getuserdetail_payment>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + (new Gson()).toJson(response.body()));
                    // Status is read from the first user detail of the first element. A successful
                    // reply therefore needs at least one of each.
                    String status = response.body()
                            .get(0).getUserDetails().get(0).getStatus();
                    if (StringsKt.equals(status, "success", false)) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // Replaces the cached rows with the user details of the first element. The
                        // saves below read only the first of these rows.
                        getGetuserlist().clear();
                        getGetuserlist().addAll(response.body()
                                .get(0).getUserDetails());
                        // The server's user id replaces the stored one, so later screens and the
                        // next submit from this screen use it.
                        String userId = response.body()
                                .get(0).getUserDetails().get(0).getUserId();
                        getSp().putString(Homam_User_details.this, "user_id", userId);

                        // Saves the server's copy of each answer under the same keys onCreate
                        // reads, so reopening this screen prefills the form. For example, if
                        // family_name comes back as "A@#@@#@C", the three family fields refill
                        // with "A", "" and "C".
                        getSp().putString(Homam_User_details.this, "username", getGetuserlist().get(0).getName());
                        getSp().putString(Homam_User_details.this, "gothram", getGetuserlist().get(0).getGothram());
                        getSp().putString(Homam_User_details.this, "wife_name", getGetuserlist().get(0).getWifeName());
                        getSp().putString(Homam_User_details.this, "family_name", getGetuserlist().get(0).getFamilyName());
                        getSp().putString(Homam_User_details.this, "nakshatra", getGetuserlist().get(0).getNakshatra());
                        getSp().putString(Homam_User_details.this, "email", getGetuserlist().get(0).getEmail());
                        getSp().putString(Homam_User_details.this, "door_no", getGetuserlist().get(0).getDoorNo());
                        // The mobile number is saved from the local value, not from the reply.
                        getSp().putString(Homam_User_details.this, "mobilenumber", mobilesp);
                        getSp().putString(Homam_User_details.this, "anotherphone", getGetuserlist().get(0).getPhone());
                        getSp().putString(Homam_User_details.this, "village", getGetuserlist().get(0).getVillage());
                        getSp().putString(Homam_User_details.this, "district", getGetuserlist().get(0).getDistrict());
                        getSp().putString(Homam_User_details.this, "state", getGetuserlist().get(0).getState());
                        getSp().putString(Homam_User_details.this, "pincode", getGetuserlist().get(0).getPincode());
                        // setIntent replaces this activity's own intent with the payment intent,
                        // and startActivity launches it. This screen is not finished here, so it
                        // stays on the back stack.
                        setIntent(new Intent(Homam_User_details.this, Homam_Payment_Activity.class));
                        startActivity(getIntent());
                        Toast.makeText(Homam_User_details.this, "details are successfully added", Toast.LENGTH_SHORT).show();
                    } else {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // A reply whose status is not "success" shows the same toast as a non-2xx
                        // reply. The form keeps its contents.
                        Toast.makeText(Homam_User_details.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Toast.makeText(Homam_User_details.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Getuserdetail_payment>> call, Throwable t) {
                // On a network failure, the progress dialog closes after a console log and no
                // toast is shown. The typed fields stay as they were, ready for another submit.
                System.out.println("-- retrofit error : " + t.getMessage());
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below. setSp must come before any
        // preference read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_user_details);
        // Registers this activity in Homam_Utils' opened-activities list. onDestroy removes it, so
        // the two calls must stay paired.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setSp(new Homam_SharedPreference());
        // These stored values are read once, here. mobilesp fills the disabled mobile field and is
        // also sent as wa_mobile.
        userstatus = getSp().getString(this, "user_status");
        userid = getSp().getString(this, "user_id");
        mobilesp = getSp().getString(this, "mobilenumber");
        serviceid = getSp().getString(this, "service");
        langid = getSp().getString(this, "language");
        getSp().getString(this, "username");
        getSp().getString(this, "gothram");
        getSp().getString(this, "wife_name");
        getSp().getString(this, "family_name");
        getSp().getString(this, "nakshatra");
        getSp().getString(this, "email");
        getSp().getString(this, "door_no");
        getSp().getString(this, "anotherphone");
        getSp().getString(this, "village");
        getSp().getString(this, "district");
        getSp().getString(this, "state");
        getSp().getString(this, "pincode");


        // Each lookup is checked for null with the view id in the message, then cast to the widget
        // type expected from the layout. A view of another type throws ClassCastException at the
        // cast.
        View findViewById = findViewById(R.id.gromname);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.gromname)");
        setName((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.gothram);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.gothram)");
        setGothram((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.nakshathram);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.nakshathram)");
        setNakshathram((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.email);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.email)");
        setEmail((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.wife_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.wife_name)");
        setWife_name((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.familymember1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.familymember1)");
        setFamilymember1((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.familymember2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.familymember2)");
        setFamilymember2((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.familymember3);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.familymember3)");
        setFamilymember3((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.mobile_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mobile_number)");
        setMobile_number((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.anothermobile);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.anothermobile)");
        setAnothermobile((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.Door_no);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.Door_no)");
        setDoor_no((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.street_village);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.street_village)");
        setStreet_village((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.district);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.district)");
        setDistrict((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.state_spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.state_spinner)");
        setStatespinner((TextView) findViewById);

        findViewById = findViewById(R.id.pincode);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pincode)");
        setPincode((TextInputEditText) findViewById);

        findViewById = findViewById(R.id.submit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.submit)");
        setSubmit((Button) findViewById);

        findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        setToolbar((Toolbar) findViewById);

        // The toolbar becomes the support action bar, so getSupportActionBar returns it. The
        // checkNotNull calls would throw if that step were missing.
        getToolbar().setTitle("User Details");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar8 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar8);
        supportActionBar8.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar9 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar9);
        supportActionBar9.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        getToolbar().setNavigationOnClickListener(view -> onBackClick(this, view));
        // The mobile number is shown but cannot be edited. Its text comes only from the stored
        // value.
        getMobile_number().setEnabled(false);
        getMobile_number().setText("" + mobilesp);


        // Each field is filled from its stored key when that value is non-empty and cleared
        // otherwise. Calling length() on each result assumes getString returns a non-null string.
        if (getSp().getString(this, "username").length() == 0) {
            getName().setText("");
        } else {
            getName().setText("" + getSp().getString(this, "username"));
        }

        if (getSp().getString(this, "gothram").length() == 0) {
            getGothram().setText("");
        } else {
            getGothram().setText("" + getSp().getString(this, "gothram"));
        }
        if (getSp().getString(this, "nakshatra").length() == 0) {
            getNakshathram().setText("");
        } else {
            getNakshathram().setText("" + getSp().getString(this, "nakshatra"));
        }
        if (getSp().getString(this, "email").length() == 0) {
            getEmail().setText("");
        } else {
            getEmail().setText("" + getSp().getString(this, "email"));
        }
        if (getSp().getString(this, "wife_name").length() == 0) {
            getWife_name().setText("");
        } else {
            getWife_name().setText("" + getSp().getString(this, "wife_name"));
        }
        // The single "family_name" key holds the three family members joined with "@#@"; each
        // field is filled with its own.
        String[] familyMembers = getSp().getString(this, "family_name").split("@#@", -1);
        // Splitting with limit -1 keeps trailing empty strings: "A@#@B@#@" gives "A", "B" and "".
        // The length checks cover stored values with fewer separators; for example, "A" gives one
        // element, so the second and third fields get "".
        if (getSp().getString(this, "family_name").length() == 0) {
            getFamilymember1().setText("");
        } else {
            getFamilymember1().setText("" + familyMembers[0]);
        }
        if (getSp().getString(this, "family_name").length() == 0) {
            getFamilymember2().setText("");
        } else {
            getFamilymember2().setText(familyMembers.length > 1 ? familyMembers[1] : "");
        }
        if (getSp().getString(this, "family_name").length() == 0) {
            getFamilymember3().setText("");
        } else {
            getFamilymember3().setText(familyMembers.length > 2 ? familyMembers[2] : "");
        }
        if (getSp().getString(this, "anotherphone").length() == 0) {
            getAnothermobile().setText("");
        } else {
            getAnothermobile().setText("" + getSp().getString(this, "anotherphone"));
        }
        if (getSp().getString(this, "door_no").length() == 0) {
            getDoor_no().setText("");
        } else {
            getDoor_no().setText("" + getSp().getString(this, "door_no"));
        }
        if (getSp().getString(this, "village").length() == 0) {
            getStreet_village().setText("");
        } else {
            getStreet_village().setText("" + getSp().getString(this, "village"));
        }
        if (getSp().getString(this, "district").length() == 0) {
            getDistrict().setText("");
        } else {
            getDistrict().setText("" + getSp().getString(this, "district"));
        }
        // The prefill sets only the text. The tag holding a state id is set only by a pick from
        // the picker.
        if (getSp().getString(this, "state").length() == 0) {
            getStatespinner().setText("");
        } else {
            getStatespinner().setText("" + getSp().getString(this, "state"));
        }
        if (getSp().getString(this, "pincode").length() == 0) {
            getPincode().setText("");
        } else {
            getPincode().setText("" + getSp().getString(this, "pincode"));
        }


        // The click goes through the static forwarder to handleSubmit.
        getSubmit().setOnClickListener(view -> onSubmitClick(this, view));


        // Both caches are created here, before the state field gets its listener. From then on
        // their getters no longer throw.
        setGetStatelist(new ArrayList<>());
        setGetuserlist(new ArrayList<>());
        getStatespinner().setOnClickListener(view -> onStateSpinnerClick(this, view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the opened-activities list from holding this activity after it is destroyed.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first one that fails. Nothing is
     * sent unless every check passes.
     */
    private static final void handleSubmit(Homam_User_details this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Name length is checked after trimming, so a name of only spaces is rejected here. It is
        // trimmed when sent.
        if (String.valueOf(this$0.getName().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid name", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getGothram().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid gothram", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getNakshathram().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid nakshathram", Toast.LENGTH_SHORT).show();
        } else if ((String.valueOf(this$0.getEmail().getText()).trim().length() == 0) || (!Pattern.compile(this$0.emailPattern).matcher(StringsKt.trim(String.valueOf(this$0.getEmail().getText())).toString()).matches())) {
            Toast.makeText(this$0, "enter a valid email", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getAnothermobile().getText()).trim().length() < 10) {
            Toast.makeText(this$0, "enter a valid anothermobile", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getDoor_no().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid Door_no", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getStreet_village().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid street_village", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getDistrict().getText()).trim().length() == 0) {
            Toast.makeText(this$0, "enter a valid district", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(this$0.getPincode().getText()).trim().length() < 6) {
            Homam_Utils.toast_center(this$0, "enter a valid pincode");
        } else if (this$0.getStatespinner().getText().toString().trim().length() == 0) {
            Homam_Utils.toast_center(this$0, "enter a valid state");
        } else {
            StringsKt.trim(String.valueOf(this$0.getWife_name().getText())).toString();
            // Builds family1 from the three trimmed names joined by "@#@", keeping empty slots so
            // positions survive: "A", "" and "C" give "A@#@@#@C". This must run before
            // userdetailsResponse, which sends family1.
            this$0.family1 = StringsKt.trim(String.valueOf(this$0.getFamilymember1().getText())).toString();
            this$0.family1 += "@#@" + StringsKt.trim(String.valueOf(this$0.getFamilymember2().getText())).toString();
            this$0.family1 += "@#@" + StringsKt.trim(String.valueOf(this$0.getFamilymember3().getText())).toString();
            this$0.userdetailsResponse();
        }
    }

    /**
     * Sets click_val first, so a fetch started here opens the picker when it finishes. With no
     * network it only shows a toast. With a cached list it opens the picker without a request;
     * otherwise it fetches.
     */
    private static final void handleStateClick(Homam_User_details this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.click_val = 1;
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            Homam_Utils.toast_center(this$0, "Check your internet connection");
        } else if (this$0.getGetStatelist().size() != 0) {
            this$0.state_list();
        } else {
            this$0.getState(this$0);
        }
    }

    private static final void handleStateSelected(Homam_User_details this$0, BaseSearchDialogCompat it, Homam_Getstate t, int id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hides the keyboard and shows the chosen state's name. The id is stored as tag text, then
        // the picker dialog closes.
        Homam_Utils.hideKeyboardFrom(this$0, this$0.getStatespinner());
        this$0.getStatespinner().setText("" + t.getStateName());
        this$0.getStatespinner().setTag("" + t.getStateId());
        it.dismiss();
    }


    /**
     * Each view getter returns its field or throws through
     * throwUninitializedPropertyAccessException if onCreate has not set it yet, so the trailing
     * return null is never reached.
     */
    public final TextView getStatespinner() {
        TextView textView = statespinner;
        if (textView != null) return textView;
        Intrinsics.throwUninitializedPropertyAccessException("statespinner");
        return null;
    }

    /**
     * Setters reject null through checkNotNullParameter, so once a field is set it stays non-null.
     */
    public final void setStatespinner(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        statespinner = textView;
    }

    /**
     * Throws until onCreate has called setSp. Every preference read and write in this activity
     * goes through this getter.
     */
    public final Homam_SharedPreference getSp() {
        Homam_SharedPreference homam_sharedPreference = sp;
        if (homam_sharedPreference != null) return homam_sharedPreference;
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        return null;
    }

    public final void setSp(Homam_SharedPreference homam_sharedPreference) {
        Intrinsics.checkNotNullParameter(homam_sharedPreference, "<set-?>");
        sp = homam_sharedPreference;
    }

    /**
     * Throws until onCreate creates the list. Both state_list and getState reach it only through
     * user taps, which come after onCreate.
     */
    public final ArrayList<Homam_Getstate> getGetStatelist() {
        ArrayList<Homam_Getstate> arrayList = getStatelist;
        if (arrayList != null) return arrayList;
        Intrinsics.throwUninitializedPropertyAccessException("getStatelist");
        return null;
    }

    public final void setGetStatelist(ArrayList<Homam_Getstate> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        getStatelist = arrayList;
    }

    public final TextInputEditText getName() {
        TextInputEditText textInputEditText = name;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("name");
        return null;
    }

    public final void setName(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        name = textInputEditText;
    }

    public final TextInputEditText getWife_name() {
        TextInputEditText textInputEditText = wife_name;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("wife_name");
        return null;
    }

    public final void setWife_name(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        wife_name = textInputEditText;
    }

    public final TextInputEditText getFamilymember1() {
        TextInputEditText textInputEditText = familymember1;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("familymember1");
        return null;
    }

    public final void setFamilymember1(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        familymember1 = textInputEditText;
    }

    public final TextInputEditText getMobile_number() {
        TextInputEditText textInputEditText = mobile_number;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("mobile_number");
        return null;
    }

    public final void setMobile_number(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        mobile_number = textInputEditText;
    }

    public final TextInputEditText getGothram() {
        TextInputEditText textInputEditText = gothram;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("gothram");
        return null;
    }

    public final void setGothram(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        gothram = textInputEditText;
    }

    public final TextInputEditText getNakshathram() {
        TextInputEditText textInputEditText = nakshathram;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("nakshathram");
        return null;
    }

    public final void setNakshathram(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        nakshathram = textInputEditText;
    }

    public final TextInputEditText getEmail() {
        TextInputEditText textInputEditText = email;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("email");
        return null;
    }

    public final void setEmail(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        email = textInputEditText;
    }

    public final TextInputEditText getAnothermobile() {
        TextInputEditText textInputEditText = anothermobile;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("anothermobile");
        return null;
    }

    public final void setAnothermobile(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        anothermobile = textInputEditText;
    }

    public final TextInputEditText getDoor_no() {
        TextInputEditText textInputEditText = Door_no;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("Door_no");
        return null;
    }

    public final void setDoor_no(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        Door_no = textInputEditText;
    }

    public final TextInputEditText getStreet_village() {
        TextInputEditText textInputEditText = street_village;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("street_village");
        return null;
    }

    public final void setStreet_village(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        street_village = textInputEditText;
    }

    public final TextInputEditText getDistrict() {
        TextInputEditText textInputEditText = district;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("district");
        return null;
    }

    public final void setDistrict(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        district = textInputEditText;
    }

    public final TextInputEditText getPincode() {
        TextInputEditText textInputEditText = pincode;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("pincode");
        return null;
    }

    public final void setPincode(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        pincode = textInputEditText;
    }

    public final Button getSubmit() {
        Button button = submit;
        if (button != null) return button;
        Intrinsics.throwUninitializedPropertyAccessException("submit");
        return null;
    }

    public final void setSubmit(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        submit = button;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) return toolbar;
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        return null;
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    /**
     * Plain accessors with no null check. serviceid and langid hold whatever onCreate read from
     * preferences.
     */
    public final String getServiceid() {
        return serviceid;
    }

    public final void setServiceid(String str) {
        serviceid = str;
    }

    public final String getLangid() {
        return langid;
    }

    public final void setLangid(String str) {
        langid = str;
    }

    /**
     * Read by getState's callback to decide whether to open the picker after loading.
     */
    public final int getClick_val() {
        return click_val;
    }

    public final void setClick_val(int i) {
        click_val = i;
    }

    /**
     * Throws until onCreate creates the list; after that it is replaced only on a successful
     * submit reply.
     */
    public final ArrayList<Homam_Getuserdetail_payment.UserDetail> getGetuserlist() {
        ArrayList<Homam_Getuserdetail_payment.UserDetail> arrayList = getuserlist;
        if (arrayList != null) return arrayList;
        Intrinsics.throwUninitializedPropertyAccessException("getuserlist");
        return null;
    }

    public final void setGetuserlist(ArrayList<Homam_Getuserdetail_payment.UserDetail> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        getuserlist = arrayList;
    }

    public final String getMobilesp() {
        return mobilesp;
    }

    public final void setMobilesp(String str) {
        mobilesp = str;
    }

    /**
     * Starts as "" and is rebuilt on each submit that passes every check. The setter rejects null.
     */
    public final String getFamily1() {
        return this.family1;
    }

    public final void setFamily1(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.family1 = str;
    }

    /**
     * userstatus is read from preferences in onCreate; no other method here reads it.
     */
    public final String getUserstatus() {
        return userstatus;
    }

    public final void setUserstatus(String str) {
        userstatus = str;
    }

    public final String getUserid() {
        return userid;
    }

    public final void setUserid(String str) {
        userid = str;
    }

    /**
     * Getters and setters for the second and third family fields follow the same throw-until-set
     * and reject-null rules as the other views.
     */
    public final TextInputEditText getFamilymember2() {
        TextInputEditText textInputEditText = this.familymember2;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("familymember2");
        return null;
    }

    public final void setFamilymember2(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        this.familymember2 = textInputEditText;
    }

    public final TextInputEditText getFamilymember3() {
        TextInputEditText textInputEditText = this.familymember3;
        if (textInputEditText != null) return textInputEditText;
        Intrinsics.throwUninitializedPropertyAccessException("familymember3");
        return null;
    }

    public final void setFamilymember3(TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        this.familymember3 = textInputEditText;
    }
}
