/*
 * Sends a feedback form to the calendar services API off the main thread, then reports back
 * through a Handler. run builds one parameter map from the four input strings, posts it with
 * ApiClient.post, and puts the returned string in a Message for the handler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

public class FeedbackRequestThread extends Thread {

    private final String[] strArr;
    private final Handler handler;

    /**
     * strArr needs at least four entries, in the order userid, type, queres, aid; fewer throws
     * ArrayIndexOutOfBoundsException in run.
     */
    FeedbackRequestThread(String[] strArr, Handler handler) {
        super();
        this.strArr = strArr;
        this.handler = handler;
    }

    @Override
    public void run() {
        new ApiClient();
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "feedback");
        hashMap.put("rating", "");
        // The "" + prefix turns a null entry into the text "null" instead of failing.
        hashMap.put("userid", "" + strArr[0]);
        hashMap.put("type", "" + strArr[1]);
        hashMap.put("queres", "" + strArr[2]);
        hashMap.put("aid", "" + strArr[3]);
        arrayList.add(hashMap);
        String postedData = ApiClient.post("https://www.calendar-services.example/hindicalendar/services/api/data.php", arrayList);
        Message message = new Message();
        message.obj = postedData;
        this.handler.sendMessage(message);
    }
}
