/*
 * Hosts a paged story screen. onCreate inflates the layout and shows a one-time demo overlay. When
 * the network is up it also sets up a banner and a counted interstitial. It then hands an emptied
 * fragment list's FragmentListAdapter, the binding and the saved page from story_poss to
 * StoryPagerCoroutine. Back and toolbar-up share one path: it asks for confirmation through
 * DialogUtils while the ad SDK reports an ad loading, and otherwise finishes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rensazo.app.RensaZoSdk;
import com.brinoria.homam_services.activity.DialogDismissClickListener;

import adapter.FragmentListAdapter;
import app.callbacks2.MainStoryViewAdListener;
import app.callbacks2.MainStoryViewInterstitialFunction;
import app.callbacks2.StoryPagerCoroutine;
import app.databinding.ViewPagerBinding;
import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

public final class MainStoryView extends AppCompatActivity {

    public ViewPagerBinding binding;
    public RensaZoSdk adSdk;
    /**
     * Emptied at the start of each onCreate and then passed to the FragmentListAdapter
     * constructor.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so it gets the same ad check;
        // returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }



    @Override
    public void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.adSdk;
        // adSdk stays null when onCreate found no network, so offline the screen simply finishes.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {

                SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
                String string = sharedPreferences.getString("fess_title", "");
                // The dialog title is the fess_title preference, read with an empty-string
                // default.
                DialogUtils.showAlertDialog(this, string, new MainStoryViewInterstitialFunction(this));

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding d = androidx.databinding.d_2.d(this, R.layout.activity_story_view);
        ViewPagerBinding viewPagerBinding = (ViewPagerBinding) d;
        this.binding = viewPagerBinding;

        // The demo overlay is shown only on the first visit
        SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
        // The flag is written with commit, which writes synchronously, before the dialog is shown,
        // so leaving the screen without tapping the button still counts as the first visit.
        if (sharedPreferences.getInt("demo_dialog_1", 0) == 0) {
            SharedPreferences sharedPreferences2 = getSharedPreferences("pref", 0);
            SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
            editorEdit.putInt("demo_dialog_1", 1);
            editorEdit.commit();

            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.demo_lay);
            Window window = dialog.getWindow();
            // -1 is MATCH_PARENT, so the overlay fills the window in both directions.
            window.setLayout(-1, -1);

            Button button = (Button) dialog.findViewById(R.id.btnok);

            SharedPreferences sharedPreferences3 = getSharedPreferences("pref", 0);
            String string = sharedPreferences3.getString("color_codee", "");
            // color_codee must hold a string Color.parseColor accepts, such as #RRGGBB, or it
            // throws IllegalArgumentException.
            button.setBackgroundColor(Color.parseColor(string));
            button.setOnClickListener(new DialogDismissClickListener(dialog, 1));
            dialog.show();
        }

        if(CalendarUtils.isNetworkAvailable(this)){
            ViewPagerBinding binding = this.binding;
            binding.rightLayout.setVisibility(View.VISIBLE);

            this.adSdk = new RensaZoSdk(this);
            ViewPagerBinding binding2 = this.binding;
            LinearLayout linearLayout = binding2.adsLay;
            adSdk.adaptiveBanner(this, linearLayout);

            // An interstitial is shown on every third counted visit
            if (PrefUtils.getInt(this,"Story_ads_shown") == 3) {
                PrefUtils.putInt(this,"Story_ads_shown", 1);
                adSdk.showinterStitalad( new MainStoryViewAdListener(this));
            } else {
                PrefUtils.putInt(this,"Story_ads_shown", PrefUtils.getInt(this,"Story_ads_shown")+1);
            }

        } else {
            ViewPagerBinding binding = this.binding;
            binding.rightLayout.setVisibility(View.GONE);
        }

        ViewPagerBinding binding3 = this.binding;

        this.fragments.clear();
        SharedPreferences sharedPreferences4 = getSharedPreferences("pref", 0);
        // The starting page comes from story_poss, default 0, and is only passed on to
        // StoryPagerCoroutine below.
        int i = sharedPreferences4.getInt("story_poss", 0);
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(this, this.fragments);
        binding3.viewPager.setAdapter(fragmentListAdapter);
        // Keeps two pages on each side of the current one alive while paging.
        binding3.viewPager.setOffscreenPageLimit(2);

        w6.a_2.r(a2.f_2.i(this), gh.g0_2.b, new StoryPagerCoroutine(this, fragmentListAdapter, binding3, i, null), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super discards everything the framework just saved, so a recreated
        // activity has no restored state and onCreate builds the pager again from scratch.
        bundle.clear();
    }
}
