/*
 * Opens the MainPolicy screen from MainActivity only when CalendarUtils reports a network
 * connection; without one it shows a short toast and the user stays on the current screen.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy;

public final class MainPolicyClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainPolicyClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Checked on each click, so the result follows the connection state at the moment of the
        // tap.
        if (CalendarUtils.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(new Intent(this.activity, MainPolicy.class));
        } else {
            CalendarUtils.showShortToast(this.activity, "कृपया अंतरजाल से जोड़ना करें ");
        }
    }
}
