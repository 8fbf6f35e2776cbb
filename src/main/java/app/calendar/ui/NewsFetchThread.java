package app.calendar.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.alarm.AlarmRunnable;
import app.items.KeyValueRecord;
import network.ApiClient;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import qualetec.lanvomex.horoscope.calendar.activity.old_noti;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmHandler;
import qualetec.lanvomex.horoscope.calendar.broadcast_receiver.AlarmManagerEvening;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Background thread; mode ke hisaab se kaam:
//   mode 0 -> MainActivityOld2 par UI task chalata hai
//   mode 1 -> old_noti ke liye purane posts laata hai
//   mode 2 -> AlarmManagerEvening ka kaam main thread par post karta hai
// Har mode ke baad handler ko message jaata hai.
public final class NewsFetchThread extends Thread {
    public final int mode;
    public final Object target;
    public final Handler handler;

    /**
     * Used for modes 0 and 1. The activity must be a MainActivityOld2 for mode 0 and an old_noti
     * for mode 1.
     */
    public NewsFetchThread(AppCompatActivity activity, Handler handler, int mode) {
        this.mode = mode;
        this.target = activity;
        this.handler = handler;
    }

    // Mode 2: evening alarm ke liye
    public NewsFetchThread(AlarmHandler alarmHandler, AlarmManagerEvening evening) {
        this.mode = 2;
        this.handler = alarmHandler;
        this.target = evening;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    MainActivityOld2 activity = (MainActivityOld2) target;
                    // This only posts the task to the UI thread and does not wait, so the message
                    // below can arrive before the task has run.
                    activity.runOnUiThread(new MainActivityTask3(activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;

            case 1:
                old_noti activity = (old_noti) target;
                // The rows are gathered here and reach the list's adapter on the UI thread
                ArrayList<KeyValueRecord> rows = new ArrayList<>();
                try {
                    PrintStream out = System.out;
                    out.println((Object) "feedback_update_thread starts");
                    ApiClient poster = new ApiClient();
                    ArrayList<Map<String, String>> post = new ArrayList<>();
                    HashMap<String, String> params = new HashMap<>();
                    // pageIndex is sent as uid and then overwritten with the uid of each item in
                    // turn. The next call therefore sends the last uid of this batch.
                    params.put("uid", "" + activity.pageIndex);
                    params.put("app", "hc");
                    post.add(params);
                    String url = "https://posts.example/oldpost/getpost.php";
                    String update = ApiClient.post(url, post);
                    out.println((Object) ("Update===" + update));
                    try {
                        JSONArray jsonArray = new JSONArray(update);
                        // totalPages grows by one for each item that is parsed and added. If an
                        // item fails, the rest of the batch is skipped and not counted.
                        for (int i = 0, len = jsonArray.length(); i < len; i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            KeyValueRecord item = new KeyValueRecord();
                            String title = "";
                            try {
                                // Only UnsupportedEncodingException is caught here, leaving the
                                // key as "". A malformed escape throws IllegalArgumentException,
                                // which ends the loop through the outer catch.
                                title = URLDecoder.decode(obj.getString("title"), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            item.name = title;
                            item.value = obj.getString("imgurl");
                            int itemUid = obj.getInt("uid");
                            item.flags = itemUid;
                            int uid = obj.getInt("uid");
                            activity.pageIndex = uid;
                            // pageIndex changes on this background thread; only the next fetch reads it.
                            rows.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    System.out.println((Object) "feedback_update_thread ends");
                } catch (Exception e) {
                }
                // Posted ahead of message 0, so the handler's redraw finds them in.
                activity.runOnUiThread(() -> {
                    activity.items.addAll(rows);
                    activity.totalPages += rows.size();
                });
                handler.sendEmptyMessage(0);
                break;

            default:
                try {
                    // The evening alarm work runs on the main looper, and completion is signalled
                    // without waiting for it.
                    new Handler(Looper.getMainLooper()).post(
                            new AlarmRunnable((AlarmManagerEvening) target, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
