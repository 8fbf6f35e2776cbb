/*
 * Background thread that posts one feedback record to the server and passes the raw response
 * string to a handler, which keeps the network call off the starting thread. ApiClient.post sends
 * the record as a single map inside a list.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;

public final class FeedbackThread extends Thread {

    public final String[] feedback;
    public final Handler handler;

    /**
     * feedback must hold at least four elements, read as userid, type, queres and aid; fewer
     * throws ArrayIndexOutOfBoundsException inside run.
     */
    public FeedbackThread(String[] feedback, DismissHandler handler) {
        this.feedback = feedback;
        this.handler = handler;
    }

    @Override
    public final void run() {

        new ApiClient();
        List<Map<String, String>> postparams = new ArrayList<>();
        Map<String, String> feedbackmap = new HashMap<>();
        feedbackmap.put("action", "feedback");
        // rating is always sent empty from here.
        feedbackmap.put("rating", "");
        // The "" + prefix turns a null element into the text "null" instead of failing.
        feedbackmap.put("userid", "" + feedback[0]);
        feedbackmap.put("type", "" + feedback[1]);
        feedbackmap.put("queres", "" + feedback[2]);
        feedbackmap.put("aid", "" + feedback[3]);

        postparams.add(feedbackmap);
        String data_string = ApiClient.post("https://www.calendar.example/hindicalendar/services/api/data.php", postparams);
        Message message = new Message();
        message.obj = data_string;
        // The message is sent whatever the response holds; DismissHandler does not read obj.
        handler.sendMessage(message);
    }
}
