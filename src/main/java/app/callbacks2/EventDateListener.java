/*
 * Date-picker callback for MainEvent. Without a network connection it only shows a fixed message.
 * Otherwise it stores the picked date under "event_dateeee" and calls loadEvents(), so the events
 * reload for the new date.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.db.AppUtils;
import app.prefs.SharedPrefs;
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent;

public final class EventDateListener implements DatePickerDialog.OnDateSetListener {
    public final MainEvent activity;

    public EventDateListener(MainEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        MainEvent activity = this.activity;
        // The date is not saved while offline, so the stored date keeps its earlier value.
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showMessage(activity,
                    "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        } else {
            // The picker's month is zero-based, so 1 is added before formatting; month index 2
            // with day 5 is stored as 5-, then formatDatePart("3"), then -year.
            SharedPrefs prefsHelper = activity.getPrefs();
            StringBuilder sb = new StringBuilder();
            // Stored as day-month-year
            prefsHelper.setString(activity, "event_dateeee",
                    sb.append(dayOfMonth).append("-").append(AppUtils.formatDatePart("" + (month + 1)))
                            .append("-").append(year).toString());
            // Runs after the preference write, so loadEvents() can read the new date.
            activity.loadEvents();
        }
    }
}
