/*
 * Closes the dialog, then shows the interstitial through the panchag activity's adSdk when one
 * exists and reports loading. Otherwise it finishes the separately passed activity.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag;

/** Dismisses the dialog, then shows the interstitial ad if one is loading or finishes the activity. */
public final class PanchagClickListener implements View.OnClickListener {
    public final Main_panchag panchagActivity;
    public final Dialog dialog;
    public final Activity activity;

    public PanchagClickListener(Main_panchag main_panchag, Dialog dialog, Activity activity) {
        this.panchagActivity = main_panchag;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        RensaZoSdk sdk = this.panchagActivity.adSdk;
        // A null adSdk counts as no ad, so the activity still finishes instead of throwing.
        if (sdk == null || !sdk.adIsLoading()) {
            this.activity.finish();
        } else {
            this.panchagActivity.adSdk.showInterstitialAds();
        }
    }
}
