/*
 * Posts one form map to the referrer endpoint through ApiClient on a background thread, ignoring
 * the reply. The map holds a fixed app id, the referrer, mobile, country and the email from
 * CalendarUtils. Any exception is dropped, and empty message 0 then goes to the handler whether or
 * not the post succeeded.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Handler;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.PostExecuteLogHandler;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

/** Background thread: reports a referrer to the server, then signals the handler. */
public final class ReferrerThread2 extends Thread {
    public final String referrer;
    public final String mobile;
    public final String country;
    public final Context context;
    public final Handler handler;

    public ReferrerThread2(String str, String str2, String str3, Context context, PostExecuteLogHandler handler) {
        super();
        this.referrer = str;
        this.mobile = str2;
        this.country = str3;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            new ApiClient();
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("app", "Hindi_Calendar_Image_2020");
            hashMap.put("ref", this.referrer);
            hashMap.put("mm", this.mobile);
            hashMap.put("cn", this.country);
            hashMap.put("email", CalendarUtils.getEmail(this.context));
            arrayList.add(hashMap);
            // The returned text is discarded; a failed post is neither retried nor reported.
            ApiClient.post("https://calendar-app.example/apps/referrer.php", arrayList);
        } catch (Exception e) {
        }
        this.handler.sendEmptyMessage(0);
    }
}
