package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.R;
import app.db.AppUtils;

/**
 * Screen whose content is picked by the "fess_title" preference; that value sets the toolbar
 * title, the one visible section, and the analytics screen name.
 */
public class Main_palan extends AppCompatActivity {

    public PrefsHelper preferences;
    public Toolbar toolbar;

    public AppBarLayout appBarLayout;
    public FirebaseAnalytics firebaseAnalytics;

    public LinearLayout ads_layout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When "Main_Daily_Click" is 1, leaving this screen always opens MainActivity as well;
        // otherwise the activity only finishes. The Up button follows the same rule.
        if (preferences.getInt(Main_palan.this, "Main_Daily_Click") == 1) {
            finish();
            startActivity(new Intent(Main_palan.this, MainActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palan);


        preferences = new PrefsHelper();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        // Appending to an empty StringBuilder turns a null preference into the text "null" instead
        // of throwing. The title is set on both the toolbar and the action bar.
        toolbar.setTitle(new StringBuilder().append("").append(preferences.getString(Main_palan.this, "fess_title")).toString());
        getSupportActionBar().s(new StringBuilder().append("").append(preferences.getString(Main_palan.this, "fess_title")).toString());
        toolbar.setBackgroundColor(AppUtils.getThemeColor(Main_palan.this));
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(Main_palan.this));


        LinearLayout fes_lay = findViewById(R.id.fes_lay);
        LinearLayout karakalay = findViewById(R.id.karakalay);
        LinearLayout rasi_lay = findViewById(R.id.rasi_lay);

        LinearLayout moogurthamlay = findViewById(R.id.moogurthamlay);

        LinearLayout other_lay = findViewById(R.id.other_lay);
        LinearLayout rasi_grid = findViewById(R.id.rasi_grid);
        LinearLayout rasi_card = findViewById(R.id.rasi_card);
        LinearLayout star_lay = findViewById(R.id.star_lay);

        // Hide these sections first, so a branch below only has to show its own. Branches that
        // leave karakalay or rasi_grid alone rely on this. moogurthamlay and other_lay are not
        // reset here, so any branch that skips them keeps their visibility from the layout file.
        rasi_lay.setVisibility(View.GONE);
        karakalay.setVisibility(View.GONE);
        fes_lay.setVisibility(View.GONE);
        rasi_grid.setVisibility(View.GONE);
        star_lay.setVisibility(View.GONE);

        // Show only the section that belongs to the selected title
        if (preferences.getString(Main_palan.this, "fess_title").equals("स्मार्ट उपकरण")) {
            other_lay.setVisibility(View.VISIBLE);
            moogurthamlay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("त्योहार / सरकारी छुट्टियां")) {
            other_lay.setVisibility(View.GONE);
            moogurthamlay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.VISIBLE);


            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("ग्रह गोचर फल")) {

            rasi_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.VISIBLE);
            fes_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी") || preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("साप्ताहिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("मासिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("वार्षिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("गुरु गोचर") || preferences.getString(Main_palan.this, "fess_title").equals("शनि गोचर") || preferences.getString(Main_palan.this, "fess_title").equals("राहु केतु गोचर")) {

            rasi_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.VISIBLE);
            fes_lay.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            if (preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल")) {
                rasi_card.setVisibility(View.VISIBLE);
            } else {
                rasi_card.setVisibility(View.GONE);
            }
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि फल")) {
            other_lay.setVisibility(View.GONE);
            moogurthamlay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            rasi_lay.setVisibility(View.VISIBLE);

            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("नक्षत्र के बारे में जानकारी")) {

            rasi_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            star_lay.setVisibility(View.VISIBLE);
        } else {
            moogurthamlay.setVisibility(View.VISIBLE);
            other_lay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            rasi_lay.setVisibility(View.GONE);

            star_lay.setVisibility(View.GONE);
        }
        // Looked up last in onCreate; onResume always runs after onCreate, so it is set before the
        // ad call uses it.
        ads_layout = findViewById(R.id.ads_lay);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up arrow. The super call still runs after finish().
        if (item.getItemId() == android.R.id.home) {
            if (preferences.getInt(Main_palan.this, "Main_Daily_Click") == 1) {
                finish();
                startActivity(new Intent(Main_palan.this, MainActivity.class));
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // The screen name must follow the same title-to-section mapping as onCreate. Each of the
        // eight grid titles gets its own name here, although they share one layout.
        if (preferences.getString(Main_palan.this, "fess_title").equals("स्मार्ट उपकरण")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Smart_tool");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("त्योहार / सरकारी छुट्टियां")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_gov_festiavl");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("ग्रह गोचर फल")) {


            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_karaka_kalam");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_info_rasi");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_daily");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("मासिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_monthly");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("वार्षिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_yearly");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("गुरु गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_guru_peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("शनि गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_sani_peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राहु केतु गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_raghu_kethu__peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("साप्ताहिक राशिफल")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_weekly");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि फल")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasipalan");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("नक्षत्र के बारे में जानकारी")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_star_info");
        } else {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_moogurtham");
        }

        // SCREEN_CLASS is this activity's simple name, so every title reports the same class and
        // only SCREEN_NAME tells them apart.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);


        // Runs on every resume, so returning to this screen asks for ads again whenever AppUtils
        // allows them.
        if (AppUtils.canShowAds(Main_palan.this)) {
            MainActivity.loadAds(ads_layout);
        }
    }
}
