/*
 * Background thread that fetches a page of old posts for the old_noti activity and appends them to
 * that activity's items list. It sends the activity's page value as "uid" and reads the reply as a
 * JSON array. Each element becomes a SizedLink, and page is moved forward as elements are read.
 * Finally it sends message 0 to the list-refresh handler.
 */
package app.callbacks2;

import android.os.Handler;

import app.model.SizedLink;
import network.ApiClient;

import qualetec.lanvomex.horoscope.calendar.activity.ListRefreshHandler;
import qualetec.lanvomex.horoscope.calendar.activity.old_noti;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackUpdateThread2 extends Thread {

    public final old_noti oldNotiActivity;
    public final Handler resultHandler;

    public FeedbackUpdateThread2(old_noti oldNotiActivity, ListRefreshHandler resultHandler) {
        super();
        this.oldNotiActivity = oldNotiActivity;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void run() {

        try {
            System.out.println("feedback_update_thread starts");

            new ApiClient();
            ArrayList<HashMap<String, String>> params = new ArrayList<>();
            HashMap<String, String> postParams = new HashMap<>();
            // Concatenating with "" turns the current cursor into text. For example, a page of 0
            // is sent as "0".
            postParams.put("uid", "" + oldNotiActivity.page);
            postParams.put("app", "hc");
            params.add(postParams);

            String notifUrl = "https://www.app-host.example/oldpost/getpost.php";
            // This is a blocking network call, which is why it runs on this thread rather than the
            // caller's.
            String response = ApiClient.post(notifUrl, params);

            System.out.println("Update===" + response);
            try {
                JSONArray jsonArray = new JSONArray(response);

                // The full array length is added before any element is parsed. If a later element
                // throws, totalItems can count more entries than were appended to items.
                oldNotiActivity.totalItems += jsonArray.length();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    SizedLink map = new SizedLink();

                    String title = "";

                    String str = c.getString("title");
                    try {
                        // URL decoding turns '+' into a space and %XX escapes into characters, so
                        // "a%20b+c" becomes "a b c". If the charset is rejected, the title stays
                        // "".
                        title = URLDecoder.decode(str, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    map.name = title;
                    map.url = c.getString("imgurl");
                    // The same uid also feeds the cursor on the next line.
                    map.size = c.getInt("uid");
                    // The last uid read is the paging cursor for the next request
                    oldNotiActivity.page = c.getInt("uid");

                    oldNotiActivity.items.add(map);
                }
            } catch (JSONException e) {

            }
            // A JSONException stops the loop silently. Items appended before it remain in the
            // list.
            System.out.println("feedback_update_thread ends");
        } catch (Exception e) {
        }

        // This runs after every outcome, including a failed request or unparseable data, so the
        // handler is always notified once per run.
        resultHandler.sendEmptyMessage(0);
    }
}
