/*
 * Runs one network request off the main thread. It posts the action and rasi values to the
 * horoscope endpoint, then hands the raw response string to the given Handler as Message.obj.
 */
package app.calendar.fragments;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RasiFetchThread2 extends Thread
{
    private final String[] params;
    private final Handler handler;

    public RasiFetchThread2(String[] params, Handler handler)
    {
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        ApiClient api = new ApiClient();
        List hashmaps = new ArrayList();
        Map rem = new HashMap();
        // params[0] is the action and params[1] the rasi. The "" + turns a null into the text
        // "null", and an array shorter than two throws before any request is made.
        rem.put("action", "" + params[0]);
        rem.put("get_rasi", "" + params[1]);
        hashmaps.add(rem);
        String response = ApiClient.postData("https://calendar-api.example/hindicalendar/rasipalan/rasipalan/getrasi.php", hashmaps);
        Message msg = new Message();
        msg.obj=response;
        handler.sendMessage(msg);
    }
}
