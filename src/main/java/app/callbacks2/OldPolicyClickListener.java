/*
 * Click listener on MainActivityOld that opens the MainPolicy screen only when CalendarUtils
 * reports a network connection. Otherwise it shows a short toast with a fixed message and opens
 * nothing.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy;

public final class OldPolicyClickListener implements View.OnClickListener {
    public final MainActivityOld activity;

    public OldPolicyClickListener(MainActivityOld mainActivityOld) {
        this.activity = mainActivityOld;
    }

    @Override
    public final void onClick(View view) {
        // Connectivity is checked once, at click time; a connection lost after the screen opens is
        // not handled here.
        if (CalendarUtils.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(new Intent(this.activity, MainPolicy.class));
        } else {
            CalendarUtils.showShortToast(this.activity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        }
    }
}
