/*
 * Background thread that reports the chosen filter to a server. It reads the stored
 * "filters_action_district" value as the state id and builds a JSON body. That body pairs the
 * device's Android ID, under "email", with the state id under "stateid". It posts the body, prints
 * the reply, and then sends empty message 0 to the handler, without looking at the response.
 */
package app.callbacks2;

import android.os.Handler;

import network.ApiClient;
import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity;
import qualetec.lanvomex.horoscope.calendar.activity.FilterResultHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilterStateUpdateThread extends Thread {
    public final Filter_Activity activity;
    public final Handler handler;

    public FilterStateUpdateThread(Filter_Activity filter_Activity, FilterResultHandler filterResultHandler) {
        this.activity = filter_Activity;
        this.handler = filterResultHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String androidId = CalendarUtils.getAndroidId(this.activity);
        Filter_Activity filter_Activity = this.activity;
        // Uses the preference helper's stored value; the key is read at request time, so the
        // latest saved choice is what gets sent.
        String stateId = filter_Activity.preferences.getString(filter_Activity, "filters_action_district");
        new ApiClient();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("email", androidId);
            jSONObject.put("stateid", stateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Blocking POST, made on this worker thread.
        String response = ApiClient.postJson("https://service-host.example/appgcm/gcmhindicalendarimage/stateupdate.php", jSONObject);
        System.out.println(stateId + " response : " + response);
        // Sent after every attempt, so the handler cannot tell success from failure.
        this.handler.sendEmptyMessage(0);
    }
}
