/*
 * Reacts to the app update check. An available update that allows the immediate type starts the
 * immediate update flow; otherwise an in-app review may be requested. The review is requested only
 * when no review_complete value is stored, a review_time value is, at least ten calendar days have
 * passed since that time, and the network is available. ReviewInfoListener receives the activity
 * and the review manager to handle the review flow's result.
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

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ReviewPromptListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public ReviewPromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                MainActivity activity = this.activity;
                // Request code 0 is the code the activity receives in onActivityResult for this
                // flow.
                activity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (MainActivity.sharedPrefs.getString(this.activity, "review_complete").equals("")
                && !MainActivity.sharedPrefs.getString(this.activity, "review_time").equals("")) {
            // review_time must hold epoch milliseconds as text; a non-numeric value throws
            // NumberFormatException out of onSuccess.
            long l = Long.parseLong(MainActivity.sharedPrefs.getString(this.activity, "review_time"));
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dateNow = simpleDateFormat.format(timeInMillis);
            String dateThen = simpleDateFormat.format(l);
            long time = 0L;
            try {
                // Formatting both instants to dd/MM/yyyy and parsing them back drops the time of
                // day, so the count is in whole calendar days. For example, a stored time late one
                // evening and a current time early on the tenth day after it gives 10, not 9.
                time = TimeUnit.DAYS.convert(simpleDateFormat.parse(dateNow).getTime() - simpleDateFormat.parse(dateThen).getTime(), TimeUnit.MILLISECONDS);
                System.out.println("new Version " + time);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            // A parse failure leaves time at 0, so no review is requested.
            if ((int) time >= 10) {
                System.out.println("new Version 1 " + time);
                if (CalendarUtils.isNetworkAvailable(this.activity)) {
                    MainActivity activity = this.activity;
                    ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                    reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewInfoListener(activity, reviewManager));
                }
            }
        }
    }
}
