/*
 * Handles a successful Play Core update check for MainActivityOld2. When an immediate update is
 * available and allowed, it starts the update flow. Otherwise, if no review_complete is stored and
 * a review_time is, it asks for an in-app review once at least 10 calendar days have passed and
 * the network is up, passing completion to ReviewRequestListener.
 */
package app.callbacks2;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// Success callback: when the result reports availability (a == 2) and is
// allowed, hands it to configHelper; otherwise, if no review is recorded
// and at least 10 days passed since the saved review time, requests a
// review flow while online.
public final class ReviewFlowListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivityOld2 activity;

    public ReviewFlowListener(MainActivityOld2 main) {
        this.activity = main;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        // If either test fails, no update or immediate type not allowed, control goes to the
        // review branch.
        if ((updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))) {
            if (MainActivityOld2.prefs.getString(this.activity, "review_complete").equals("")) {
                if (!MainActivityOld2.prefs.getString(this.activity, "review_time").equals("")) {
                    // review_time must hold epoch milliseconds; a non-numeric value makes
                    // parseLong throw out of this callback.
                    long reviewTime = Long.parseLong(MainActivityOld2.prefs.getString(this.activity, "review_time"));
                    long now = Calendar.getInstance().getTimeInMillis();
                    // Formatting both times to dd/MM/yyyy and parsing them back drops the time of
                    // day, so the count is in calendar days. A review_time late on one day and now
                    // early on the day ten days later give 10, though fewer than 10 full days
                    // passed.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    String format2 = format.format(Long.valueOf(now));
                    String format3 = format.format(Long.valueOf(reviewTime));
                    long dayCount = 0;
                    try {
                        Date d1 = format.parse(format2);
                        Date d2 = format.parse(format3);
                        dayCount = TimeUnit.DAYS.convert(d1.getTime() - d2.getTime(), TimeUnit.MILLISECONDS);
                        System.out.println((String) ("new Version " + dayCount));
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    // If parsing failed, dayCount stays 0 and no review is requested.
                    if (((int) dayCount) >= 10) {
                        System.out.println((String) ("new Version 1 " + dayCount));
                        if (CalendarUtils.isNetworkAvailable(this.activity)) {
                            MainActivityOld2 activity = this.activity;
                            ReviewManager manager = ReviewManagerFactory.create(activity);
                            manager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(activity, manager));
                        }
                    }
                }
            }
        } else {
            try {
                MainActivityOld2 activity2 = this.activity;
                // Request code 0 is what the activity's result handling receives for this flow.
                activity2.getAppUpdateManager().startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity2, 0);
            } catch (final IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
    }
}
