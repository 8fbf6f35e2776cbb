/*
 * Shows a swipeable set of story pages, one StoryFragment for each entry of Main_story1.stories,
 * and opens at the position stored under story_poss. A full-screen help dialog appears the first
 * time the demo_dialog_1 flag is still 0. Each onCreate also advances a stored visit counter,
 * which decides whether a com.facebook.ads interstitial is loaded. Once that ad has loaded, the
 * back key opens an exit confirmation dialog instead of closing at once, and dismissing the ad
 * finishes the screen.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

import jc.StoryDemoDismissListener;
import jc.StoryExitCancelListener;
import jc.StoryExitConfirmListener;

import app.db.AppUtils;

import wc.StoryFragment;

public class Main_Story_view extends AppCompatActivity {

    /**
     * Stays null unless this onCreate took the counter's load branch; onBackPressed treats null
     * the same as an ad that has not loaded.
     */
    public InterstitialAd interstitialAd;
public PrefsHelper k;
    public ViewPager pager;
  public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onBackPressed() {
        // Only a loaded ad sends back through the confirmation dialog; a null ad, or one still
        // loading or failed, leads straight to finish().
        if (interstitialAd != null ) {
            if (interstitialAd.isAdLoaded() ) {


                // A new dialog is inflated on every back press, so nothing from an earlier press
                // carries over.
                final Dialog dialog = new Dialog(Main_Story_view.this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

                dialog.setContentView(R.layout.info_dia);
                final Button okk = (AppCompatButton) dialog.findViewById(R.id.btnSend);
                final Button cancell = (AppCompatButton) dialog.findViewById(R.id.btncancel);
                final TextView ttv = (AppCompatTextView) dialog.findViewById(R.id.textt);
                final CardView cvv1 = dialog.findViewById(R.id.cancel_card);
                final CardView cvv2 = dialog.findViewById(R.id.ok_card);
                final TextView titlee = (AppCompatTextView) dialog.findViewById(R.id.textView1);
                // The two button cards and the title strip all take the current theme color, so
                // the dialog matches the rest of the app.
                cvv1.setCardBackgroundColor(AppUtils.getThemeColor(this));
                cvv2.setCardBackgroundColor(AppUtils.getThemeColor(this));
                titlee.setBackgroundColor(AppUtils.getThemeColor(this));
                cvv1.setVisibility(View.VISIBLE);
                // Appending an empty string means a null preference value is shown as the text
                // "null" instead of being passed to setText as null.
                titlee.setText(k.getString(Main_Story_view.this, "fess_title") + "");
                cancell.setText("नहीं");
                okk.setText("हां");
                ttv.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");
                // What each button does is left to the listener classes, which receive both this
                // activity and the dialog they belong to.
                cancell.setOnClickListener(new StoryExitCancelListener(this, dialog));
                okk.setOnClickListener(new StoryExitConfirmListener(this, dialog));
                // Skips showing a window when the activity is already finishing, because the
                // dialog could no longer be used.
                if (!(isFinishing())) {
                dialog.show();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story_view);
        k = new PrefsHelper();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        pager = findViewById(R.id.view_pager);
        RelativeLayout empty_lay = findViewById(R.id.empty_lay);
        // The adapter is kept in a static field, so other classes can reach it without this
        // instance, and each onCreate replaces it.
        storyAdapter = new StoryPagerAdapter(getSupportFragmentManager(), 1);

        pager.setAdapter(storyAdapter);

        AppUtils.loadBannerAd(this, (LinearLayout) findViewById(R.id.ads_lay), "YOUR_FB_BANNER_PLACEMENT_ID");


        // With no story array, the pager stays empty and neither the saved position nor the
        // first-run dialog is applied.
        if (Main_story1.stories != null) {
            for (int i = 0; i < Main_story1.stories.length; i++) {
                String story = Main_story1.stories[i];
                // Each page gets a fresh fragment whose only argument is its story string under
                // the title key.
                storyAdapter.addFrag(new StoryFragment(), story);

            }

            // Pages are added after setAdapter, so the pager must be told that the count changed
            // before it will show them.
            storyAdapter.notifyDataSetChanged();
            // Restore the last read story position
            pager.setCurrentItem(getSharedPreferences("pref", 0).getInt("story_poss", 0));


            // Dialog For First Time
            if (getSharedPreferences("pref", 0).getInt("demo_dialog_1", 0)==0) {

                // The flag is written before the dialog opens, so the help is shown only once even
                // if the user leaves without pressing its button.
                k.putInt(Main_Story_view.this, "demo_dialog_1",1);

                final Dialog dialog = new Dialog(Main_Story_view.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.demo_lay);
                // Stretches the translucent dialog window to the full screen so the demo layout
                // covers the whole activity.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Button okk = ( Button ) dialog.findViewById(R.id.btnok);
                okk.setBackgroundColor(AppUtils.getThemeColor(this));

                okk.setOnClickListener(new StoryDemoDismissListener(this,dialog));
                dialog.show();

            }


        }
        // The visit counter works as a cycle: a stored 1 becomes 2, then 3, and the visit that
        // reads 3 resets it to 1 and loads an ad.
        Log.i("AdListener", "MSV ad count : " + k.readInt(Main_Story_view.this, "Story_ads_shown"));
        // Load an interstitial on every third visit, otherwise count this visit
        if (k.readInt(Main_Story_view.this, "Story_ads_shown")==3) {
            k.putInt(Main_Story_view.this, "Story_ads_shown", 1);
            // The ad is created only in this branch, which is why the back handler has to check it
            // for null.
            interstitialAd = new InterstitialAd(Main_Story_view.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial displayed callback
                                }

                                // Finishing here means that closing the ad also ends the story
                                // screen.
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                    finish();
                                }

                                // Failures are only logged; no retry is made, so the back key
                                // keeps finishing directly for the rest of this visit.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                    Log.i("AdListener", "MSV fb_ins failed : " + adError.getErrorMessage());
                                    Log.i("AdListener", "MSV fb_ins failed code : " + adError.getErrorCode());
                                    System.out.println("=== ad failed : " + adError.getErrorMessage());
                                    System.out.println("=== ad failed : " + adError.getErrorCode());
                                }

                                // Nothing is shown when the ad loads; from here on, isAdLoaded
                                // lets onBackPressed open the exit dialog.
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed
                                    System.out.println("=== ad loaded");

                                    Log.i("AdListener", "MSV fb_ins loaded");


                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            })
                            .build());

        } else {
            // On any other count the visit is only recorded, and no ad object is created.
            k.putInt(Main_Story_view.this, "Story_ads_shown", k.readInt(Main_Story_view.this, "Story_ads_shown") + 1);
        }
    }

    public static StoryPagerAdapter storyAdapter;

    /**
     * Pager adapter backed by two parallel lists that addFrag keeps in step, so index i in
     * fragments and titles always describes the same page.
     */
    public static class StoryPagerAdapter extends d0_2 {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public StoryPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Stores the title in the fragment's arguments before adding it, so the fragment can read
         * its story after being recreated.
         */
        void addFrag(Fragment f, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            f.setArguments(bundle);
            fragments.add(f);
            titles.add(title);

        }

        @Override
        public Fragment getItem(int pos) {
            // The position comes from the pager and must be below getCount; the list is read
            // directly, with no bounds check.
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    /**
     * Logged on every resume, so coming back from another screen counts as a new screen_view.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_STORY_READ");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }

}
