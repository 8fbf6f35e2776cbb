/*
 * Shows a form for adding or updating the user's delivery address, opened with the extras "click"
 * and "activity_from". onCreate binds the views. It then either fills them from the user list
 * stored as JSON under ARRAY_USER_DETAILS, for any click other than "add", or clears them for a
 * new entry. Tapping the state field loads the state list once through getState and shows it in a
 * searchable dialog; the choice puts the state name in the field's text and its id in the field's
 * tag. addDetails checks the fields in a fixed order and only then calls addUser, which posts the
 * form, stores the returned user list back to preferences and opens the screen named by
 * activity_from.
 */
package brinoria.diya_library.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaStateList;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The public view fields and the getter and setter pairs let other code read or replace the form's
 * state. The static helpers take the activity as their first argument instead of using this.
 */
public final class DiyaActivityUserReg extends AppCompatActivity {
    /**
     * Names the screen that opened this form. addUser compares it with "my_place_order" and
     * "my_account" to pick the next screen; any other value leaves the form open after a save.
     */
    private String activity_from = "";
    /**
     * Holds the user records read from ARRAY_USER_DETAILS in onCreate. Element 0 is the record the
     * form works with, and addUser replaces the contents with the server's reply.
     */
    private ArrayList<DiyaOtpCheck.UserDtail> arrayListUser;
    public TextView text_add;
    public AppCompatEditText editTextName;
    public AppCompatEditText editTextMobile;
    public AppCompatEditText editTextMobilealter;
    public AppCompatEditText editTextEmail;
    public AppCompatEditText editTextAddress;
    public AppCompatEditText editTextPincode;
    public AppCompatEditText editTextDoor, editTextStreet, editTextTwon, editTextDistrict;
    /**
     * A plain text view used as a picker. Its text holds the chosen state name and its tag holds
     * the state id, which is what gets sent as "state".
     */
    public TextView state_spinner;
    /**
     * Caches the states fetched by getState, so once it is filled, later taps open the dialog
     * without another request.
     */
    private ArrayList<DiyaStatePojo> state_arrayList;
    /**
     * click is the mode: any value other than "add" means update. edit_id is the stored record's
     * id in update mode and empty in add mode, and is sent as "edit_id". user_id holds element 0's
     * user id.
     */
    private String click, user_id, edit_id;
    /**
     * Set to 1 on each tap of the state field. getState checks that it is 1 before it opens the
     * dialog when a load finishes.
     */
    private int click_val;
    private DiyaSharedPreference diyaSharedPreference;
    private DiyaAPIInterface diyaApiInterface;
    private Toolbar toolbar;

    /**
     * The fields start out non-empty or empty strings so the getters never return null for them
     * before onCreate. The views and the API interface are assigned only in onCreate.
     */
    public DiyaActivityUserReg() {
        diyaSharedPreference = new DiyaSharedPreference();
        click = "";
        user_id = "";
        edit_id = "";
        state_arrayList = new ArrayList<>();
        arrayListUser = new ArrayList<>();
    }

    /**
     * Without a network, only a toast is shown. With a cached state list the dialog opens at once.
     * Otherwise getState fetches the list, and the click_val of 1 set here makes it open the
     * dialog when the reply arrives.
     */
    public static void onStateSpinnerClick(DiyaActivityUserReg this$0, View it) {
        this$0.click_val = 1;
        if (!UseMe.isNetworkAvailable(it.getContext())) {
            Context context = it.getContext();
            String NET_CHECK = UseString.NET_CHECK;
            UseMe.toast_center(context, NET_CHECK);
        } else if (this$0.state_arrayList.size() != 0) {
            this$0.state_list();
        } else {
            Context context = it.getContext();
            this$0.getState(context);
        }
    }

    // Lets the multi-line address field scroll inside the scrolling parent while it has focus
    private static boolean onAddressTouch(DiyaActivityUserReg this$0, View v, MotionEvent event) {
        // The parent is told to stop intercepting touches only while this field has focus, so
        // dragging anywhere else still scrolls the page.
        if (this$0.getEditTextAddress().hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK strips the pointer index bits. On ACTION_SCROLL the parent may intercept
            // again, and the event is reported as consumed.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
        // Returning false lets the edit text handle the touch itself, so typing and cursor
        // placement keep working.
        return false;
    }

    /**
     * Sets the field's text to the shown name and its tag to the id; addUser sends the tag, so
     * both are set together here. For example, an item with id 12 and name "North" gives text
     * "North" and tag "12". The "" prefix turns a null value into the string "null".
     */
    private static void onStateItemSelected(DiyaActivityUserReg this$0, BaseSearchDialogCompat dialog, DiyaStatePojo item, int position) {
        UseMe.hideKeyboardFrom(this$0, this$0.getState_spinner());
        this$0.getState_spinner().setText("" + item.getState_name());
        TextView state_spinner = this$0.getState_spinner();
        state_spinner.setTag("" + item.getState_id());
        dialog.dismiss();
    }

    /**
     * Builds the form map, posts it through Retrofit and handles the reply in the callback. The
     * progress dialog cannot be cancelled, so it blocks further taps until a reply or a failure
     * dismisses it.
     */
    private void addUser(Context context) {
        // Cleared first so that, after a save, the list holds only the server's reply.
        arrayListUser.clear();
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Adding...");
        progress.setCancelable(false);
        progress.show();
        System.out.println("== diya name " + String.valueOf(getEditTextName().getText()).trim());
        System.out.println("== diya mobile " + String.valueOf(getEditTextMobile().getText()).trim());
        System.out.println("== diya email " + String.valueOf(getEditTextEmail().getText()).trim());
        System.out.println("== diya address " + String.valueOf(getEditTextAddress().getText()).trim());
        System.out.println("== diya pincode " + String.valueOf(getEditTextPincode().getText()).trim());
        System.out.println("== diya state name " + getState_spinner().getText().toString().trim());
        System.out.println("== diya state id " + getState_spinner().getTag().toString().trim());
        System.out.println("== diya user_id " + diyaSharedPreference.getString(context, "USER_ID"));
        System.out.println("== diya edit_id " + edit_id);
        // Each value is prefixed with "" so that a null text or preference becomes a string. For
        // example, if getString returns null for USER_MOBILE, "null" is sent as login_mobile.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "add_address");
        map.put("name", "" + String.valueOf(getEditTextName().getText()).trim());
        map.put("login_mobile", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        map.put("mobile", "" + String.valueOf(getEditTextMobile().getText()).trim());
        // email is sent empty whatever the email field holds.
        map.put("email", "");
        map.put("address", "" + String.valueOf(getEditTextAddress().getText()).trim());
        map.put("pincode", "" + String.valueOf(getEditTextPincode().getText()).trim());
        map.put("door_number", "" + String.valueOf(getEditTextDoor().getText()).trim());
        map.put("street", "" + String.valueOf(getEditTextStreet().getText()).trim());
        map.put("town_city", "" + String.valueOf(getEditTextTwon().getText()).trim());
        map.put("district", "" + String.valueOf(getEditTextDistrict().getText()).trim());
        // The state id comes from the tag, not from the visible name. This needs the tag to have
        // been set by onStateItemSelected or by the update-mode load in onCreate.
        map.put("state", "" + getState_spinner().getTag().toString().trim());
        // Empty in add mode; in update mode it holds the stored record's id.
        map.put("edit_id", "" + edit_id);
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        // Every saved address is sent with primary set to "1".
        map.put("primary", "1");
        System.out.println((Object) ("Response send: " + map));
        DiyaAPIInterface diyaAPIInterface = this.diyaApiInterface;
        Call<List<DiyaOtpCheck.UserDtail>> addUser = diyaAPIInterface.addUser(map);
        addUser.enqueue(new Callback<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onResponse(Call<List<DiyaOtpCheck.UserDtail>> call, Response<List<DiyaOtpCheck.UserDtail>> response) {
                System.out.println("Response : " + new Gson().toJson(response.body()));
                // A null body covers both non-success responses and empty replies, and either one
                // ends in the generic message.
                if (response.body() != null) {
                    List<DiyaOtpCheck.UserDtail> list = response.body();
                    System.out.println((Object) ("== diya user_status " + list.get(0).getUser_status()));
                    System.out.println((Object) ("== diya user_status " + list.get(0).getName()));
                    // The reply replaces the cached list, and element 0's name becomes USER_NAME.
                    // Both values are written to preferences so that screens reading those keys
                    // see what was saved.
                    arrayListUser.addAll(list);
                    DiyaSharedPreference diyaSharedPreference = DiyaActivityUserReg.this.diyaSharedPreference;
                    diyaSharedPreference.putString(context, "USER_NAME", "" + list.get(0).getName());
                    String json = new Gson().toJson(DiyaActivityUserReg.this.getArrayListUser());
                    diyaSharedPreference.putString(context, "ARRAY_USER_DETAILS", json);
                    progress.dismiss();
                    // Only these two origins lead to another screen. For any other activity_from
                    // the progress closes and the form stays open.
                    if ("my_place_order".equals(DiyaActivityUserReg.this.activity_from)) {
                        Intent placeOrderIntent = new Intent(DiyaActivityUserReg.this, DiyaActivityPlaceOrder.class);
                        DiyaActivityUserReg.this.startActivity(placeOrderIntent);
                        DiyaActivityUserReg.this.finish();
                    } else if ("my_account".equals(DiyaActivityUserReg.this.activity_from)) {
                        Intent intent = new Intent(DiyaActivityUserReg.this, DiyaMyAccount.class);
                        // DiyaMyAccount is opened with activity_from set to "home", not to this
                        // screen's own value.
                        intent.putExtra("activity_from", "home");
                        DiyaActivityUserReg.this.startActivity(intent);
                        DiyaActivityUserReg.this.finish();
                    }
                } else {
                    progress.dismiss();
                    String RESPONSE_MSG = UseString.RESPONSE_MSG;
                    UseMe.toast_center(context, RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                // On a network or parse failure the dialog is closed and a generic toast is shown.
                // arrayListUser stays cleared from the start of addUser, and preferences are not
                // touched.
                call.cancel();
                progress.dismiss();
                String RESPONSE_MSG = UseString.RESPONSE_MSG;
                UseMe.toast_center(context, RESPONSE_MSG);
            }
        });
    }

    /**
     * Takes a View, as an XML onClick handler does. The checks run in order, and the first one
     * that fails shows a toast and stops. For example, a mobile of "98765" has length 5 after
     * trim, so it passes the empty check and fails the check for fewer than 10. Lengths are
     * counted after trim, and no upper bound or digit check is made here.
     */
    public final void addDetails(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            Context context = view.getContext();
            String NET_CHECK = UseString.NET_CHECK;
            UseMe.toast_center(context, NET_CHECK);
        } else if (String.valueOf(getEditTextName().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Name");
        } else if (String.valueOf(getEditTextMobile().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Mobile Number");
        } else if (String.valueOf(getEditTextMobile().getText()).trim().length() < 10) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Mobile Number");
        } else if (String.valueOf(getEditTextDoor().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Door Number, Flat Number, Building Name");
        } else if (String.valueOf(getEditTextStreet().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Street, Area, Sector, Village, Road Name, Colony");
        } else if (String.valueOf(getEditTextTwon().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Town/City");
        } else if (String.valueOf(getEditTextDistrict().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter District");
        } else if (getState_spinner().getText().toString().trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Select State");
        } else if (String.valueOf(getEditTextPincode().getText()).trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Pincode");
        } else if (String.valueOf(getEditTextPincode().getText()).trim().length() < 6) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Pincode");
        } else {
            Context context = view.getContext();
            addUser(context);
        }
    }

    /**
     * Requests the state list with action "get_state". When a body arrives it rebuilds the cache
     * from each entry's id and English name, then opens the dialog if click_val is 1 and the list
     * is not empty.
     */
    private final void getState(Context context) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Loading");
        progress.setCancelable(false);
        progress.show();
        HashMap params = new HashMap();
        params.put("action", "get_state");
        DiyaAPIInterface diyaAPIInterface = diyaApiInterface;
        Call<List<DiyaStateList>> stateList = diyaAPIInterface.getStateList(params);
        stateList.enqueue(new Callback<List<DiyaStateList>>() {
            @Override
            public void onResponse(Call<List<DiyaStateList>> call, Response<List<DiyaStateList>> response) {
                if (response.body() != null) {
                    // Clearing first stops repeated loads from duplicating entries in the cache.
                    state_arrayList.clear();
                    List<DiyaStateList> list = response.body();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        System.out.println((Object) ("=== getCountry " + list.get(i).getStatus()));
                        System.out.println((Object) ("=== getCountry " + list.get(i).getId()));
                        System.out.println((Object) ("=== getCountry " + list.get(i).getEnglish()));
                        String id = list.get(i).getId();
                        String english = list.get(i).getEnglish();
                        DiyaStatePojo diyaStatePojo = new DiyaStatePojo(id, english);
                        state_arrayList.add(diyaStatePojo);
                    }
                    if (DiyaActivityUserReg.this.click_val == 1 && state_arrayList.size() != 0) {
                        DiyaActivityUserReg.this.state_list();
                    }
                }
                // The progress is dismissed whether or not a body came back. A null body leaves
                // the cache as it was and shows no message.
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<List<DiyaStateList>> call, Throwable t) {
                progress.dismiss();
                call.cancel();
                String RESPONSE_MSG = UseString.RESPONSE_MSG;
                UseMe.toast_center(context, RESPONSE_MSG);
            }
        });
    }

    /**
     * Opens the searchable dialog over the cached list, and choosing an item runs
     * onStateItemSelected. If the list is empty, nothing is shown.
     */
    private void state_list() {
        if (!state_arrayList.isEmpty()) {
            ContactSearchDialogCompat<DiyaStatePojo> contactSearchDialogCompat = new ContactSearchDialogCompat<>(this, "Select State", "Search State", null, state_arrayList,
                    (dialog, item, position) -> onStateItemSelected(this, dialog, item, position));
            contactSearchDialogCompat.show();
        }
    }

    /**
     * Order matters here: the API interface and the views must be assigned before the listeners
     * and the mode-specific fill below use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_user_reg);
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBarHome = getSupportActionBar();
        actionBarHome.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBarIcon = getSupportActionBar();
        actionBarIcon.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);
        View textAddView = findViewById(R.id.text_add);
        setText_add((TextView) textAddView);
        View nameView = findViewById(R.id.editTextName);
        setEditTextName((AppCompatEditText) nameView);
        View mobileView = findViewById(R.id.editTextMobile);
        setEditTextMobile((AppCompatEditText) mobileView);
        View mobileAlterView = findViewById(R.id.editTextMobilealter);
        setEditTextMobilealter((AppCompatEditText) mobileAlterView);
        View emailView = findViewById(R.id.editTextEmail);
        setEditTextEmail((AppCompatEditText) emailView);
        View addressView = findViewById(R.id.editTextAddress);
        setEditTextAddress((AppCompatEditText) addressView);
        View pincodeView = findViewById(R.id.editTextPincode);
        setEditTextPincode((AppCompatEditText) pincodeView);
        View doorView = findViewById(R.id.editTextDoor);
        setEditTextDoor((AppCompatEditText) doorView);
        View streetView = findViewById(R.id.editTextStreet);
        setEditTextStreet((AppCompatEditText) streetView);
        View townView = findViewById(R.id.editTextTwon);
        setEditTextTwon((AppCompatEditText) townView);
        View districtView = findViewById(R.id.editTextDistrict);
        setEditTextDistrict((AppCompatEditText) districtView);
        View stateSpinnerView = findViewById(R.id.state_spinner);
        setState_spinner((TextView) stateSpinnerView);
        // Both extras are required, because requireNonNull throws if either "click" or
        // "activity_from" is missing.
        Intent intent = getIntent();
        if (intent != null) {
            String clickExtra = intent.getStringExtra("click");
            Objects.requireNonNull(clickExtra);
            click = clickExtra;
            String activityFromExtra = intent.getStringExtra("activity_from");
            Objects.requireNonNull(activityFromExtra);
            activity_from = activityFromExtra;
        }
        getEditTextAddress().setOnTouchListener((v, event) -> onAddressTouch(this, v, event));
        // Any click other than "add" loads the first stored record into the form and keeps its id
        // as edit_id, so that addUser sends an update.
        if (!"add".equals(click)) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Update User Details");
            getText_add().setText("Update");
            Gson gson = new Gson();
            String userDetailsJson = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
            // The stored JSON is parsed back into the user list. Element 0 must exist, both here
            // and in the add branch.
            arrayListUser = (ArrayList) gson.fromJson(userDetailsJson, new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType());
            getEditTextName().setText("" + arrayListUser.get(0).getName());
            // The main mobile field shows the record's mobile. The alternate field shows its
            // login mobile.
            getEditTextMobile().setText("" + arrayListUser.get(0).getMobile());
            getEditTextMobilealter().setText("" + arrayListUser.get(0).getLoginMobile());
            getEditTextPincode().setText("" + arrayListUser.get(0).getPincode());
            getEditTextAddress().setText("" + arrayListUser.get(0).getAddress());
            getEditTextDoor().setText("" + arrayListUser.get(0).getDoor_number());
            getEditTextStreet().setText("" + arrayListUser.get(0).getStreet());
            getEditTextTwon().setText("" + arrayListUser.get(0).getTown_city());
            getEditTextDistrict().setText("" + arrayListUser.get(0).getDistrict());
            getState_spinner().setText("" + arrayListUser.get(0).getState_name());
            getState_spinner().setTag("" + arrayListUser.get(0).getState_id());
            edit_id = "" + arrayListUser.get(0).getId();
            user_id = "" + arrayListUser.get(0).getUser_id();
        } else {
            // Add mode still reads the stored list to get the user id, but it clears the text
            // fields and leaves edit_id empty.
            Gson gson = new Gson();
            String userDetailsJson = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
            arrayListUser = (ArrayList) gson.fromJson(userDetailsJson, new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType());
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Add User Details");
            getText_add().setText("Add");
            getEditTextName().setText("");
            getEditTextMobile().setText("");
            getEditTextMobilealter().setText("");
            getEditTextEmail().setText("");
            getEditTextPincode().setText("");
            getEditTextAddress().setText("");
            getEditTextMobile().setText("");
            getEditTextDoor().setText("");
            getEditTextStreet().setText("");
            getEditTextTwon().setText("");
            getEditTextDistrict().setText("");
            getEditTextMobile().setEnabled(true);
            edit_id = "";
            user_id = "" + arrayListUser.get(0).getUser_id();
        }
        // The mobile field is enabled in both modes.
        getEditTextMobile().setEnabled(true);
        getState_spinner().setOnClickListener(v -> onStateSpinnerClick(this, v));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts as back. The event is still passed to the superclass
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The accessors below read or replace each field without any checks. Setting a view or the API
     * interface replaces what onCreate assigned, and later handlers use the new value.
     */
    public final String getActivity_from() {
        return this.activity_from;
    }

    public final void setActivity_from(String str) {
        this.activity_from = str;
    }

    public final ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return this.arrayListUser;
    }

    public final void setArrayListUser(ArrayList<DiyaOtpCheck.UserDtail> arrayList) {
        this.arrayListUser = arrayList;
    }

    public final String getClick() {
        return this.click;
    }

    public final void setClick(String str) {
        this.click = str;
    }

    public final int getClick_val() {
        return this.click_val;
    }

    public final void setClick_val(int i) {
        this.click_val = i;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return this.diyaApiInterface;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaAPIInterface) {
        this.diyaApiInterface = diyaAPIInterface;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final AppCompatEditText getEditTextAddress() {
        return this.editTextAddress;
    }

    public final void setEditTextAddress(AppCompatEditText appCompatEditText) {
        this.editTextAddress = appCompatEditText;
    }

    public final AppCompatEditText getEditTextDistrict() {
        return this.editTextDistrict;
    }

    public final void setEditTextDistrict(AppCompatEditText appCompatEditText) {
        this.editTextDistrict = appCompatEditText;
    }

    public final AppCompatEditText getEditTextDoor() {
        return this.editTextDoor;
    }

    public final void setEditTextDoor(AppCompatEditText appCompatEditText) {
        this.editTextDoor = appCompatEditText;
    }

    public final AppCompatEditText getEditTextEmail() {
        return this.editTextEmail;
    }

    public final void setEditTextEmail(AppCompatEditText appCompatEditText) {
        this.editTextEmail = appCompatEditText;
    }

    public final AppCompatEditText getEditTextMobile() {
        return this.editTextMobile;
    }

    public final void setEditTextMobile(AppCompatEditText appCompatEditText) {
        this.editTextMobile = appCompatEditText;
    }

    public final AppCompatEditText getEditTextMobilealter() {
        return this.editTextMobilealter;
    }

    public final void setEditTextMobilealter(AppCompatEditText appCompatEditText) {
        this.editTextMobilealter = appCompatEditText;
    }

    public final AppCompatEditText getEditTextName() {
        return this.editTextName;
    }

    public final void setEditTextName(AppCompatEditText appCompatEditText) {
        this.editTextName = appCompatEditText;
    }

    public final AppCompatEditText getEditTextPincode() {
        return this.editTextPincode;
    }

    public final void setEditTextPincode(AppCompatEditText appCompatEditText) {
        this.editTextPincode = appCompatEditText;
    }

    public final AppCompatEditText getEditTextStreet() {
        return this.editTextStreet;
    }

    public final void setEditTextStreet(AppCompatEditText appCompatEditText) {
        this.editTextStreet = appCompatEditText;
    }

    public final AppCompatEditText getEditTextTwon() {
        return this.editTextTwon;
    }

    public final void setEditTextTwon(AppCompatEditText appCompatEditText) {
        this.editTextTwon = appCompatEditText;
    }

    public final String getEdit_id() {
        return this.edit_id;
    }

    public final void setEdit_id(String str) {
        this.edit_id = str;
    }

    public final ArrayList<DiyaStatePojo> getState_arrayList() {
        return this.state_arrayList;
    }

    public final void setState_arrayList(ArrayList<DiyaStatePojo> arrayList) {
        this.state_arrayList = arrayList;
    }

    public final TextView getState_spinner() {
        return this.state_spinner;
    }

    public final void setState_spinner(TextView textView) {
        this.state_spinner = textView;
    }

    public final TextView getText_add() {
        return this.text_add;
    }

    public final void setText_add(TextView textView) {
        this.text_add = textView;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setUser_id(String str) {
        this.user_id = str;
    }
}
