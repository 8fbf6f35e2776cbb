/*
 * Background thread that fetches the next batch of posts for old_noti. It posts the form fields
 * uid (old_noti.page) and app "hc" and parses the reply as a JSON array. Each entry becomes a
 * SizedLink appended to old_noti.items, and page moves forward to the last entry's uid. An "ADS"
 * placeholder is inserted after the third entry. It always sends empty message 0 to the handler at
 * the end, even after a network or parse failure.
 */
package app.callbacks2;

import android.os.Handler;

import app.model.SizedLink;
import network.ApiClient;
import qualetec.lanvomex.horoscope.calendar.activity.FooterRemoveHandler;
import qualetec.lanvomex.horoscope.calendar.activity.old_noti;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackUpdateThread3 extends Thread {
    public final old_noti activity;
    public final Handler handler;

    public FeedbackUpdateThread3(old_noti old_noti, FooterRemoveHandler footerRemoveHandler) {
        this.activity = old_noti;
        this.handler = footerRemoveHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        old_noti old_noti = this.activity;
        try {
            System.out.println("feedback_update_thread starts");
            new ApiClient();
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            // page works as a paging cursor: it holds the uid of the last entry loaded, and the
            // server is asked for entries after it.
            hashMap.put("uid", "" + old_noti.page);
            hashMap.put("app", "hc");
            arrayList.add(hashMap);
            // A blocking network call; this is why the work runs on its own thread and not on the
            // UI thread.
            String response = ApiClient.postForm("https://www.service-host.example/oldpost/getpost.php", arrayList);
            System.out.println("Update===" + response);
            try {
                JSONArray jSONArray = new JSONArray(response);
                // Counts only server entries; the ad placeholder is not included, so 5 entries add
                // 5 here but 6 elements to items.
                old_noti.totalItems += jSONArray.length();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    SizedLink sizedLink = new SizedLink();
                    String title = "";
                    try {
                        // If decoding fails the title stays an empty string, and the entry is
                        // still added.
                        title = URLDecoder.decode(jSONObject.getString("title"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    sizedLink.name = title;
                    sizedLink.url = jSONObject.getString("imgurl");
                    sizedLink.size = jSONObject.getInt("uid");
                    // Overwritten on every entry, so after the loop page holds the uid of the last
                    // entry parsed.
                    old_noti.page = jSONObject.getInt("uid");
                    old_noti.items.add(sizedLink);
                    // An ad placeholder goes after the third entry
                    if (i == 2) {
                        // Placeholder row marked by "ADS" in name and url with size 0; a reply
                        // with fewer than three entries gets none.
                        SizedLink adItem = new SizedLink();
                        adItem.name = "ADS";
                        adItem.url = "ADS";
                        adItem.size = 0;
                        old_noti.items.add(adItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("feedback_update_thread ends");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside both try blocks, so the handler is notified whether or not the request and
        // parsing succeeded.
        this.handler.sendEmptyMessage(0);
    }
}
