/*
 * Reports a referral on a background thread. It posts one parameter map holding the app key,
 * referral code, mobile, an extra value and the device id to a referrer endpoint, then signals the
 * handler with message 0.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Handler;

import network.ApiClient;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.PrintHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReferrerThread extends Thread {
    public final String refCode;
    public final String mobile;
    public final String extraValue;
    public final Context context;
    public final Handler handler;

    public ReferrerThread(String refCode, String mobile, String extraValue, Context context, PrintHandler handler) {
        this.refCode = refCode;
        this.mobile = mobile;
        this.extraValue = extraValue;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            new ApiClient();
            ArrayList<HashMap<String, String>> body = new ArrayList<>();
            HashMap<String, String> param = new HashMap<>();
            param.put("app", "Hindi_Calendar_Image_2020");
            param.put("ref", refCode);
            param.put("mm", mobile);
            param.put("cn", extraValue);
            String adID = CalendarUtils.getAndroidId(context);
            // The email key carries the device id from CalendarUtils, not an email address.
            param.put("email", adID);
            body.add(param);
            ApiClient.post("https://api.example/apps/referrer.php", body);
        } catch (Exception ignored) {
        }
        // Sent outside the try, so the handler gets message 0 even when the post fails; failures
        // leave no other trace because the catch is empty.
        handler.sendEmptyMessage(0);
    }
}
