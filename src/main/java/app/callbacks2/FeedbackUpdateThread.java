/*
 * Posts the uid as a single form map to the single-post endpoint through ApiClient, on a
 * background thread. It parses the reply as a JSON array and writes each element's des field into
 * the activity's description, so the last element wins. Network and JSON failures are dropped
 * silently, and empty message 0 is then sent to the handler in every case.
 */
package app.callbacks2;

import android.os.Handler;

import qualetec.lanvomex.horoscope.calendar.activity.NotifyLoadHandler;
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;

/** Background thread: fetches the description for a given post uid. */
public final class FeedbackUpdateThread extends Thread {
    public final notiview_Activity activity;
    public final String uid;
    public final Handler handler;

    public FeedbackUpdateThread(notiview_Activity activity, String instr, NotifyLoadHandler handler) {
        super();
        this.activity = activity;
        this.uid = instr;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            System.out.println("feedback_update_thread starts");
            new ApiClient();
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            // Prefixing with "" turns a null uid into the text "null" instead of storing null.
            hashMap.put("uid", "" + this.uid);
            arrayList.add(hashMap);
            String response = ApiClient.post("https://www.calendar-app.example/oldpost/getsinglepost.php", arrayList);
            PrintStream printStream = System.out;
            printStream.println("response : " + response);
            try {
                JSONArray ja = new JSONArray(response);
                printStream = System.out;
                printStream.println("Update===" + response);
                int i = 0;
                while (i < ja.length()) {
                    // With an empty array, description keeps its earlier value; with three
                    // elements it ends as the third one's des.
                    this.activity.description = ja.getJSONObject(i).getString("des");
                    i++;
                }
            } catch (JSONException e) {
            }
            System.out.println("feedback_update_thread ends");
        } catch (Exception e) {
        }
        this.handler.sendEmptyMessage(0);
    }
}
