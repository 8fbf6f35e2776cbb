/*
 * Opens the MainPolicy screen from MainActivityOld2 when a network connection is available.
 * Otherwise it shows a short toast and stays on the current screen. The check runs on every click,
 * so a later tap succeeds once the connection is back.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy;

public final class PolicyClickListener implements android.view.View.OnClickListener {
    public final MainActivityOld2 activity;

    @Override
    public void onClick(View view) {
        if (CalendarUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, MainPolicy.class);
            activity.startActivity(intent);
        } else {
            // No retry is scheduled; the user has to tap again.
            CalendarUtils.showShortToast(activity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        }
    }

    public PolicyClickListener(MainActivityOld2 activity) {
        this.activity = activity;
    }
}
