/*
 * Shows a data-bound page whose `url` variable is set from the "title" Intent extra, with an ad
 * area under it. Online, it shows an adaptive banner and, on every third visit counted in
 * "Rasi_ads_shown", an interstitial whose dismissal or failure closes the activity. Back presses
 * while the ad SDK is still loading show an alert whose text is read from the "fess_title"
 * preference; otherwise the activity closes.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.AdListnerInterface;
import com.rensazo.app.RensaZoSdk;

import app.callbacks2.WebActivityAdAction;

import app.databinding.WebViewBinding3;

import app.util.CalendarUtils;
import app.util.DialogUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import prefs.PrefUtils;

import java.util.Objects;

public final class WebActivity extends AppCompatActivity {

    public WebViewBinding3 binding;
    public RensaZoSdk adSdk;

    /**
     * Defaults to empty so `setUrl` receives a non-null value when the extra is missing.
     */
    public String title = "";

    @Override
    public final void onBackPressed() {
        if (adSdk != null && adSdk.adIsLoading()) {
            SharedPreferences pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
            String key = "fess_title";
            String retrieved = pref.getString(key, "");
            // Throws `NullPointerException` if a null value was stored under "fess_title".
            Objects.requireNonNull(retrieved);


            // What happens on confirm is handled by `WebActivityAdAction`.
            DialogUtils.showAlertDialog(this, retrieved, new WebActivityAdAction(this));
        } else {
            finish();
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = androidx.databinding.d_2.d(this, R.layout.web_lay1);
        this.binding = (WebViewBinding3) binding;

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String titleExtra = extras.getString("title");

            // A missing extra, or no extras at all, leaves `title` empty.
            title = titleExtra == null ? "" : titleExtra;
        }

        WebViewBinding3 viewBinding = this.getBinding();
        LinearLayout adsLayout = viewBinding.adsLay;
        // Hidden first; it is shown again below only when the network is available.
        adsLayout.setVisibility(8);
        viewBinding.setUrl(title);

        if (CalendarUtils.isNetworkAvailable(this)) {
            this.getBinding().adsFrame.setVisibility(View.VISIBLE);
            this.getBinding().adsLay.setVisibility(View.VISIBLE);
            // The SDK is created only when online, so `onBackPressed` sees null when offline and
            // simply finishes.
            adSdk = new RensaZoSdk(WebActivity.this);
            RensaZoSdk sdk = this.adSdk;
            LinearLayout bannerLayout = this.getBinding().adsLay;

            sdk.adaptiveBanner(this, bannerLayout);
            // Same cycle as the other ad counters: a value below 3 is increased, and 3 resets it
            // to 1 and shows the interstitial, so with a start of 1 every third online visit sees
            // one.
            if (PrefUtils.getInt(this, "Rasi_ads_shown") == 3) {
                PrefUtils.putInt(this, "Rasi_ads_shown", 1);
                RensaZoSdk interstitialSdk = this.adSdk;
                Objects.requireNonNull(interstitialSdk);

                interstitialSdk.showinterStitalad(new AdListnerInterface() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
                        // The activity closes once the interstitial is dismissed, so the user goes
                        // back to the previous screen rather than staying on this page.
                        WebActivity.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(m5.a_2 error) {
                        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, error);
                        // A failure to show also closes the activity, matching the dismissed case.
                        WebActivity.this.finish();
                    }

                    // The remaining callbacks only delegate to the interface defaults and leave
                    // the activity open.
                    @Override
                    public void onAdClicked() {
                        AdListnerInterface.DefaultImpls.onAdClicked(this);
                    }

                    @Override
                    public void onAdClosed() {
                        AdListnerInterface.DefaultImpls.onAdClosed(this);
                    }

                    @Override
                    public void onAdFailedToLoad(m5.j_2 loadError) {
                        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadError);
                    }

                    @Override
                    public void onAdImpression() {
                        AdListnerInterface.DefaultImpls.onAdImpression(this);
                    }

                    @Override
                    public void onAdLoaded(boolean loaded) {
                        AdListnerInterface.DefaultImpls.onAdLoaded(this, loaded);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
                    }
                });
            } else {

                PrefUtils.putInt(this, "Rasi_ads_shown", PrefUtils.getInt(this, "Rasi_ads_shown")+1);
            }
        } else {
            // Offline, only the ad frame is hidden; the banner layout is already hidden above.
            this.getBinding().adsFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(WebActivity.this);
    }

    public final WebViewBinding3 getBinding() {
        WebViewBinding3 binding = this.binding;
        return binding;
    }
}
