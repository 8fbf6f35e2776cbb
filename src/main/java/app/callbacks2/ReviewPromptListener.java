package app.callbacks2;

import android.content.IntentSender;

import app.util.CalendarUtils;

import b7.rf2;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ReviewPromptListener implements u9.c_2 {
    public final MainActivity activity;

    public ReviewPromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object updateInfoObj) {
        h9.a_2 updateInfo = (h9.a_2) updateInfoObj;
        if (updateInfo.a == 2 && updateInfo.a(h9.c_2.c()) != null) {
            try {
                MainActivity activity = this.activity;
                activity.appUpdateManager.b(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (MainActivity.sharedPrefs.getString(this.activity, "review_complete").equals("")
                && !MainActivity.sharedPrefs.getString(this.activity, "review_time").equals("")) {
            long l = Long.parseLong(MainActivity.sharedPrefs.getString(this.activity, "review_time"));
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dateNow = simpleDateFormat.format(timeInMillis);
            String dateThen = simpleDateFormat.format(l);
            long time = 0L;
            try {
                time = TimeUnit.DAYS.convert(simpleDateFormat.parse(dateNow).getTime() - simpleDateFormat.parse(dateThen).getTime(), TimeUnit.MILLISECONDS);
                System.out.println("new Version " + time);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            if ((int) time >= 10) {
                System.out.println("new Version 1 " + time);
                if (CalendarUtils.isNetworkAvailable(this.activity)) {
                    MainActivity activity = this.activity;
                    f4.b_2 reviewManager = rf2.c(activity);
                    reviewManager.g().a(new ReviewInfoListener(activity, reviewManager));
                }
            }
        }
    }
}
