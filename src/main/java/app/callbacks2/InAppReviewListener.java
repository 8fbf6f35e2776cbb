/*
 * Success callback for an app update check on MainActivityOld. If an immediate update is available
 * and allowed, the update flow is launched. Otherwise the activity's prefs are checked to decide
 * whether to start a Play in-app review request. A review is requested only if none has completed,
 * a review_time timestamp exists, at least ten calendar days have passed, and the network is
 * available.
 */
package app.callbacks2;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Listener on MainActivityOld. When an immediate update is available, it starts the update flow; otherwise
 * it may request an in-app review.
 */
public final class InAppReviewListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivityOld oldActivity;

    public InAppReviewListener(MainActivityOld oldActivity) {
        this.oldActivity = oldActivity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {

        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // Request code 0 is the value the activity will receive in its result callback for
                // this flow. A SendIntentException is only logged, and no review is attempted in
                // that case.
                oldActivity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, oldActivity, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();

            }
        } else {
            // Otherwise ask for a review once ten days have passed since review_time
            int Count = 0;
            // An empty "review_complete" means no review has been recorded. A missing
            // "review_time" skips the check entirely, so the parseLong below never sees an empty
            // string.
            if (

            MainActivityOld.prefs.getString(oldActivity, "review_complete").equals("") &&
                    !MainActivityOld.prefs.getString(oldActivity, "review_time").equals("")) {
                // The stored value is read as epoch milliseconds. A non-numeric value throws
                // NumberFormatException, which is not caught here.
                long prev_date = Long.parseLong(MainActivityOld.prefs.getString(oldActivity, "review_time"));
                long cur_date = Calendar.getInstance().getTimeInMillis();
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                // Formatting both instants as dd/MM/yyyy and parsing them back drops the time of
                // day. The difference therefore counts calendar days: 23:00 on day 1 to 01:00 on
                // day 11 gives exactly 10.
                String cur_date_obj = formatter.format(cur_date);
                String prev_date_obj = formatter.format(prev_date);
                long days = 0;
                try {

                    Date d1 = formatter.parse(cur_date_obj);
                    Date d2 = formatter.parse(prev_date_obj);

                    long diff = d1.getTime() - d2.getTime();

                    // The conversion truncates. A span that is a little short of whole days, for
                    // example across a daylight-saving change, counts one day fewer.
                    days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    System.out.println("new Version " + days);

                } catch (ParseException e1) {
                    // If parsing fails, days stays 0 and no review is requested.
                    e1.printStackTrace();
                }
                Count = (int) days;
                if (Count >= 10) {
                    System.out.println("new Version 1 " + days);
                    if (app.util.CalendarUtils.isNetworkAvailable(oldActivity)) {
                        ReviewManager reviewManager = ReviewManagerFactory.create(oldActivity);
                        // ReviewRequestListener2 receives the manager so it can launch the flow
                        // once the request task completes.
                        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener2(oldActivity, reviewManager));
                    }
                }
            }
        }
    }
}
