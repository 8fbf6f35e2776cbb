/*
 * Hosts a directory screen for one kind of professional, picked by the stored progithar_type
 * string "1" to "4", and steers unregistered and registered users differently. A user counts as
 * registered when the pref "progithar_reg_comp_status" plus the type equals "Registration
 * complete". onCreate, onCreateOptionsMenu, onOptionsItemSelected and onResume each reread that
 * pref instead of caching it. Unregistered users may see a per-type info dialog, get the list
 * fragment at startup, and see the filter, favourites and register actions. Registered users get a
 * visible tab bar whose selection drives showFragment, with the list actions hidden.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.feedback.DialogDismissClickListener;
import feedback.ProfileFragment;
import app.calendar.feedback.ProgitharListFragment;
import app.calendar.feedback.RegisterOrFeedbackClickListener;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

public class progithar_main extends AppCompatActivity {

    /**
     * Preference accessor used for every read and write of the type, registration status and flag
     * keys in this activity.
     */
    public PrefsHelper pr = new PrefsHelper();

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why showFragment and onResume check
     * it before touching menu items.
     */
    public Menu optionsMenu;
    /**
     * Static, so every instance shares it; onCreate replaces it with a new empty list each time an
     * activity is created.
     */
    public static ArrayList<HashMap<String,Object>> dataList;
    public TabLayout tabLayout;
    public FrameLayout container;
    /**
     * Static page counter shared across instances; showing the profile fragment resets it to 0.
     */
    public static int pageIndex = 0;
    /**
     * Lets onResume reveal the tab bar for a registered user only once per instance: 0 on the
     * first registered resume, then 1 for the rest.
     */
    public int tabsShown = 0;
    /**
     * Set to 1 when onCreate adds the initial list fragment, so that step runs at most once per
     * instance.
     */
    public int startupDone = 0;
    public FirebaseAnalytics analytics;
    /**
     * Clears the container and attaches a fragment by index: 0 puts a list fragment in with the
     * replace op, 1 adds a ProfileFragment, and any other value adds a list fragment (onCreate
     * passes -1). The filter and favourites menu items are shown with list fragments and hidden
     * with the profile.
     */
    public final void showFragment(int tabIndex) {
        // Old child views are removed first so views left by the previous fragment do not stay in
        // the container.
        container.removeAllViews();
        try {
            if (tabIndex == 0)
            {
                ProgitharListFragment dashfrg = new ProgitharListFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord fc = new BackStackRecord(fragmentManager);
                // op 2: replace
                fc.e(R.id.container, dashfrg, dashfrg.toString(), 2);
                fc.c();
                fc.h();

                // When this runs from onCreate the menu may not exist yet, so item visibility
                // changes only once optionsMenu is set.
                if (optionsMenu != null) {
                    MenuItem item1 = optionsMenu.findItem(R.id.action_filter);
                    MenuItem item2 = optionsMenu.findItem(R.id.action_fav);
                    item1.setVisible(true);
                    item2.setVisible(true);
                }
            } else if (tabIndex == 1) {
                pageIndex = 0;
                ProfileFragment dashfrg = new ProfileFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord fc = new BackStackRecord(fragmentManager);
                // op 1: add
                fc.e(R.id.container, dashfrg, null, 1);
                fc.c();
                fc.h();

                if (optionsMenu != null) {
                    MenuItem item1 = optionsMenu.findItem(R.id.action_filter);
                    MenuItem item2 = optionsMenu.findItem(R.id.action_fav);
                    item2.setVisible(false);
                    item1.setVisible(false);
                }
            } else {
                ProgitharListFragment dashfrg = new ProgitharListFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord fc = new BackStackRecord(fragmentManager);
                // op 1: add
                fc.e(R.id.container, dashfrg, null, 1);
                fc.c();
                fc.h();

                if (optionsMenu != null) {
                    MenuItem item1 = optionsMenu.findItem(R.id.action_filter);
                    MenuItem item2 = optionsMenu.findItem(R.id.action_fav);
                    item2.setVisible(true);
                    item1.setVisible(true);
                }
            }
        } catch (Exception e) {
            // Any failure while building or committing the transaction is only printed, which
            // leaves the container empty because its views were already removed.
            e.printStackTrace();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progithar_lay);

        analytics = FirebaseAnalytics.getInstance(this);


        SQLiteDatabase db = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);

        // IF NOT EXISTS lets this statement run on every creation without failing once the
        // progithar_saved table exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id VARCHAR,types VARCHAR);");

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        // The title comes from the stored "fess_title" pref and is set on both the toolbar and the
        // action bar.
        toolbar.setTitle(""+pr.getString(progithar_main.this,"fess_title"));
        getSupportActionBar().v("" +pr.getString(progithar_main.this,"fess_title"));
        // The toolbar and app bar take the theme colour from CalendarUtils, as do the tabs and
        // dialog widgets below.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));

       // The key is built from the type, so type "2" reads "progithar_reg_comp_status2"; only the
       // exact text "Registration complete" counts as registered.
       if(!pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
           // Per-type flag where 0 means the info dialog was never shown for this type, for
           // example key "progithar_reg_info3" for type "3".
           if(pr.getInt(progithar_main.this, "progithar_reg_info" + pr.getString(progithar_main.this,"progithar_type"))==0) {

               final Dialog dialog = new Dialog(progithar_main.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
               dialog.setContentView(R.layout.info_dia);
               // The dialog is not cancelable, so back or outside taps don't close it and only its
               // two buttons act.
               dialog.setCancelable(false);

               AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
               AppCompatButton btncancel = (AppCompatButton) dialog.findViewById(R.id.btncancel);
               AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(R.id.textt);
               CardView cancel_card = (CardView) dialog.findViewById(R.id.cancel_card);
               CardView ok_card = (CardView) dialog.findViewById(R.id.ok_card);
               AppCompatTextView textView1 = (AppCompatTextView) dialog.findViewById(R.id.textView1);



               cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
               ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
               textView1.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
               cancel_card.setVisibility(View.VISIBLE);
               // The flag is set to 1 before the dialog appears, so it stays set even if the user
               // leaves without pressing a button, and the dialog does not come back for this
               // type.
               pr.putInt(progithar_main.this, "progithar_reg_info" + pr.getString(progithar_main.this,"progithar_type"), 1);

               btnSend.setText("Register");
               btncancel.setText("Close");
               // The message names the profession for types "1" to "4"; any other type leaves the
               // layout's own text.
               if (pr.getString(progithar_main.this,"progithar_type").equals("1")) {
                   textt.setText("यह अनुभाग केवल ज्योतिषी विवरण दिखाने के लिए है। इससे होने वाली किसी भी समस्या के लिए उदाहरण कंपनी किसी भी तरह से उत्तरदायी नहीं होगा।\n\n" +
                           "यदि आप एक ज्योतिषी हैं तो अपने विवरण दर्ज करने के लिए Register बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
               } else if (pr.getString(progithar_main.this,"progithar_type").equals("2")) {
                   textt.setText("यह अनुभाग केवल पुजारी विवरण दिखाने के लिए है। इससे होने वाली किसी भी समस्या के लिए उदाहरण कंपनी किसी भी तरह से उत्तरदायी नहीं होगा।\n\n" +
                           "यदि आप एक पुजारी हैं तो अपने विवरण दर्ज करने के लिए Register बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
               } else if (pr.getString(progithar_main.this,"progithar_type").equals("3")) {
                   textt.setText("यह अनुभाग केवल वास्तु सलाहकार  विवरण दिखाने के लिए है। इससे होने वाली किसी भी समस्या के लिए उदाहरण कंपनी किसी भी तरह से उत्तरदायी नहीं होगा।\n\n" +
                           "यदि आप एक वास्तु सलाहकार हैं तो अपने विवरण दर्ज करने के लिए Register बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
               } else if (pr.getString(progithar_main.this,"progithar_type").equals("4")) {
                   textt.setText("यह अनुभाग केवल अंक विशेषज्ञ विवरण दिखाने के लिए है। इससे होने वाली किसी भी समस्या के लिए उदाहरण कंपनी किसी भी तरह से उत्तरदायी नहीं होगा।\n\n" +
                           "यदि आप एक अंक विशेषज्ञ हैं तो अपने विवरण दर्ज करने के लिए Register बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
               }


               // The Register button passes both this activity and the dialog to
               // RegisterOrFeedbackClickListener.
               btnSend.setOnClickListener(new RegisterOrFeedbackClickListener(progithar_main.this,dialog));

               btncancel.setOnClickListener(new DialogDismissClickListener(dialog));

               // Skips the dialog if the activity is already finishing, since a dialog needs a
               // live window to attach to.
               if (!progithar_main.this.isFinishing()) {
                   dialog.show();
               }
           }
       }

       tabLayout = findViewById(R.id.tabs);
       container = findViewById(R.id.container);

       // Two tabs are built here, but onResume keeps the bar gone until registration is complete.
       tabLayout.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
       TabLayout.Tab infoTab = tabLayout.k();
       infoTab.c("जानकारियां");
       tabLayout.b(infoTab);
       TabLayout.Tab myPagesTab = tabLayout.k();
       myPagesTab.c("मेरे पेज");
       tabLayout.b(myPagesTab);

        dataList = new ArrayList<HashMap<String, Object>>();
        // Resets the Progi_Reg_Click flag to 0 each time this screen is created.
        pr.putInt(progithar_main.this, "Progi_Reg_Click", 0);

        // Only unregistered users get the list fragment at startup; registered users get no
        // fragment here, and onResume reveals the tab bar instead.
        if(!pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
            if (startupDone == 0 ) {
                startupDone = 1;
                showFragment(-1);
            }
        }
        // Selecting a tab passes that tab's d value to showFragment; reselection does nothing, so
        // tapping the current tab does not rebuild its fragment.
        tabLayout.a(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.d);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Keeps the menu in optionsMenu so later calls can toggle its items, then shows all three
     * actions for unregistered users and hides all of them once registration is complete.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.dash_menu, menu);

        MenuItem item1 = menu.findItem(R.id.action_filter);
        MenuItem item2 = menu.findItem(R.id.action_dash);
        MenuItem item3 = menu.findItem(R.id.action_fav);

        item1.setVisible(true);
        item3.setVisible(true);
        // Debug print of the stored registration status for the current type.
        System.out.println("value : "+pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")));
        if(!pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
            item2.setVisible(true);
            item1.setVisible(true);
            item3.setVisible(true);
        } else {
            item2.setVisible(false);
            item1.setVisible(false);
            item3.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks each item ID in turn; home finishes the activity but still falls through to the later
     * checks and the super call. Filter and favourites open their activities only when a network
     * is available, and otherwise show a centered toast.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        if (item.getItemId() == R.id.action_filter) {
            if (CalendarUtils.isNetworkAvailable(progithar_main.this)) {
                startActivity(new Intent(progithar_main.this, Filter_progi.class));

            } else {

                CalendarUtils.showCenteredToast(progithar_main.this,"कृपया अपना इंटरनेट कनेक्शन जांच करें");

            }
        }
        if (item.getItemId() == R.id.action_dash) {

            if(!pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
                // Marks this type's mode pref as "register", for example key "prigi_modes4" for
                // type "4", before the dialog opens.
                pr.putString(progithar_main.this, "prigi_modes" + pr.getString(progithar_main.this,"progithar_type"), "register");

               final Dialog dialog = new Dialog(progithar_main.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
               dialog.setContentView(R.layout.nodate_dia);
               // The window is stretched to MATCH_PARENT in both directions to fill the screen
               // under the translucent full-screen theme.
               dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

              final Button btnSet = (Button) dialog.findViewById(R.id.btnSet);
              final Button btnok = (Button) dialog.findViewById(R.id.btnok);
              final AppCompatTextView head_txt1 = (AppCompatTextView) dialog.findViewById(R.id.head_txt1);
              final AppCompatTextView head_txt = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
              final AppCompatTextView editText1 = (AppCompatTextView) dialog.findViewById(R.id.editText1);

              btnSet.setText("Ok");
              btnok.setText("Close");
              // Both heading views are hidden, so only the message text and the two buttons show.
              head_txt.setVisibility(View.GONE);
              head_txt1.setVisibility(View.GONE);

                  if (pr.getString(progithar_main.this,"progithar_type").equals("1")) {
                      editText1.setText("यदि आप एक ज्योतिषी हैं तो अपने विवरण दर्ज करने के लिए Ok बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
                  } else if (pr.getString(progithar_main.this,"progithar_type").equals("2")) {
                      editText1.setText("यदि आप एक पुजारी हैं तो अपने विवरण दर्ज करने के लिए  Ok बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
                  } else if (pr.getString(progithar_main.this,"progithar_type").equals("3")) {
                      editText1.setText("यदि आप एक वास्तु सलाहकार हैं तो अपने विवरण दर्ज करने के लिए  Ok बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
                  } else if (pr.getString(progithar_main.this,"progithar_type").equals("4")) {
                      editText1.setText("यदि आप एक अंक विशेषज्ञ हैं तो अपने विवरण दर्ज करने के लिए  Ok बटन पर क्लिक करें। अन्यथा Close बटन पर क्लिक करें ।");
                  }

              btnSet.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
              btnok.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));
              head_txt1.setBackgroundColor(CalendarUtils.getThemeColor(progithar_main.this));

              // Ok opens num_reg when a network is available and shows a toast otherwise; the
              // dialog closes in both cases.
              btnSet.setOnClickListener(new View.OnClickListener() {
                   @Override
                  public void onClick(View view) {

                       if (CalendarUtils.isNetworkAvailable(progithar_main.this)) {
                           Intent intent = new Intent(progithar_main.this , num_reg.class);
                           startActivity(intent);

                       } else {
                           CalendarUtils.showCenteredToast(progithar_main.this,"कृपया अपना इंटरनेट कनेक्शन जांच करें");

                       }
                       dialog.dismiss();
                   }
               });

               btnok.setOnClickListener(new DismissOnClickListener(dialog));

               dialog.show();
           } else {
                // Registered users get only this toast and no dialog is built.
                CalendarUtils.showCenteredToast(progithar_main.this ,"Already registered.");
           }
        }
        if (item.getItemId() == R.id.action_fav) {
            if (CalendarUtils.isNetworkAvailable(progithar_main.this)) {
                startActivity(new Intent(progithar_main.this, progithar_main1.class));

            } else {

                CalendarUtils.showCenteredToast(progithar_main.this,"कृपया अपना इंटरनेट कनेक्शन जांच करें");

            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Rechecks registration on every resume, so a status saved while another activity such as
     * num_reg was in front updates the register action and the tab bar here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (optionsMenu != null) {
            MenuItem item3 = optionsMenu.findItem(R.id.action_dash);
            if(!pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
                item3.setVisible(true);
            } else {
                item3.setVisible(false);
                System.out.println("================ / 321");
            }
        }

       if(pr.getString(progithar_main.this,"progithar_reg_comp_status" + pr.getString(progithar_main.this,"progithar_type")).equals("Registration complete")) {
           // Runs once per instance: the first time a registered state is seen it reveals the tabs
           // and hides filter and favourites.
           if(tabsShown == 0) {
               tabsShown = 1;
               tabLayout.setVisibility(View.VISIBLE);
               tabLayout.j(1).a();
               if (optionsMenu != null) {
                   MenuItem item1 = optionsMenu.findItem(R.id.action_filter);
                   MenuItem item2 = optionsMenu.findItem(R.id.action_fav);
                   item1.setVisible(false);
                   item2.setVisible(false);
                   System.out.println("================ / 123");
               }
           }
                   } else {
           // Unregistered users never see the tab bar.
           tabLayout.setVisibility(View.GONE);
                   }
        // The screen name is chosen from the type; a type outside "1" to "4" logs the event with
        // only the screen class.
        Bundle params = new Bundle();
        if (pr.getString(progithar_main.this, "progithar_type").equals("1")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Jothidar_List");
        } else if (pr.getString(progithar_main.this, "progithar_type").equals("2")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Iyer_List");
        } else if (pr.getString(progithar_main.this, "progithar_type").equals("3")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Numerologist_List");
        } else if (pr.getString(progithar_main.this, "progithar_type").equals("4")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Vasthu_List");
        }
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        // Logged on every resume, so coming back from another activity counts as a new screen
        // view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Back closes this activity directly instead of using the default back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }


}
