/*
 * An activity that passes the "message" extra to its data-bound layout as the url. The toolbar
 * shows the "title" extra and takes its color from the "color_codee" preference. When the network
 * is available, it loads a RensaZoSdk banner and counts visits in "Rasi_ads_shown" to decide when
 * to show an interstitial. On back or up, it opens an alert if an ad is still loading; otherwise
 * returnToMain chooses between relaunching MainActivity and simply finishing.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.WebViewAdListener;
import app.callbacks2.WebViewInterstitialAction;

import app.databinding.LoadingBaseBinding;
import app.databinding.WebPageBinding2;

import qualetec.lanvomex.horoscope.calendar.R;

import lazy.LazyFactory;

import prefs.PrefUtils;

import app.util.CalendarUtils;
import app.util.DialogUtils;

public final class WebViewActivity extends AppCompatActivity  {
    /**
     * Stays null unless onCreate finds the network available, and onBackPressed checks for that
     * null.
     */
    public RensaZoSdk rensaZoSdk;

    public WebPageBinding2 binding;

    /**
     * title defaults to empty, and message stays null when the intent has no extras.
     */
    public String title = "", message;

    public WebViewActivity() {
        // Registers the lazily built loading dialog.
        LazyFactory.create(() -> {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            // These two flags block dismissal by tapping outside the dialog and by the back key,
            // so the dialog stays open until code dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            ViewDataBinding loadingBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, null, false);
            dialog.setContentView(((LoadingBaseBinding) loadingBinding).L);
            return dialog;
        });
    }

    /**
     * Reads "Main_Daily_Click" from the "pref" file. Only the value 1 starts MainActivity with the
     * given intent flags before finishing; any other value, including the default 0, just
     * finishes.
     */
    public final void returnToMain() {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        if (sharedPreferences.getInt("Main_Daily_Click", 0) == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(335544320);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        RensaZoSdk rensaZoSdk = this.rensaZoSdk;
        // While the SDK reports an ad still loading, shows an alert titled with the "fess_title"
        // preference (empty if that key is absent). WebViewInterstitialAction handles the next
        // step instead of the screen closing directly.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("fess_title", "");
            DialogUtils.showAlertDialog(this, string, new WebViewInterstitialAction(this));
        } else {
            returnToMain();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.web_lay);
        this.binding = (WebPageBinding2) contentBinding;
        // With extras present, a missing title or message becomes "". With no extras, title stays
        // "" and message stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("title");
            if (string == null) {
                string = "";
            }
            this.title = string;
            String string2 = extras.getString("message");
            this.message = string2 != null ? string2 : "";
        }
        WebPageBinding2 binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.o(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.p(true);
        binding.toolbar.setTitle(this.title);
        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.v(this.title);
        // Color.parseColor throws if the stored "color_codee" value is not a valid color string.
        binding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // When "share_show" in "pref" is 1, PrefUtils writes 0 for that key before fab.h() runs.
        if (sharedPreferences.getInt("share_show", 0) == 1) {
            PrefUtils.putInt(this, "share_show", 0);
            binding.fab.h();
        }
        // Runs whether or not extras were present, so the binding may receive a null url.
        getBinding().setUrl(this.message);
        if (CalendarUtils.isNetworkAvailable(this)) {
            getBinding().adsLayout.setVisibility(View.VISIBLE);
            this.rensaZoSdk = new RensaZoSdk(this);
            RensaZoSdk rensaZoSdk = this.rensaZoSdk;
            LinearLayout linearLayout = getBinding().adsLay;
            rensaZoSdk.adaptiveBanner(this, linearLayout);
            // The counter cycles through 1, 2 and 3. When it reads 3, it is reset to 1 and an
            // interstitial is requested; any other value is incremented. Starting from 0, the
            // first interstitial comes on the fourth online visit and then on every third visit
            // after that.
            if (PrefUtils.getInt(this, "Rasi_ads_shown") == 3) {
                PrefUtils.putInt(this, "Rasi_ads_shown", 1);
                RensaZoSdk rensaZoSdk2 = this.rensaZoSdk;
                rensaZoSdk2.showinterStitalad(new WebViewAdListener(this));
            } else {
                PrefUtils.putInt(this, "Rasi_ads_shown", PrefUtils.getInt(this, "Rasi_ads_shown") + 1);
            }
        } else {
            // When offline, the ad area is hidden and rensaZoSdk stays null, so onBackPressed goes
            // straight to returnToMain.
            getBinding().adsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
    }

    /**
     * The toolbar's up arrow follows the same path as the back button.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final WebPageBinding2 getBinding() {
        return this.binding;
    }
}
