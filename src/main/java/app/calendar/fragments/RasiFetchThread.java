/*
 * Posts the chosen action and sign to the horoscope endpoint on a background thread and hands the
 * raw reply string to a handler as a Message.
 */
package app.calendar.fragments;

import android.os.Handler;
import android.os.Message;

import android.support.v4.media.TextHelpers;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

public final class RasiFetchThread extends Thread {
    public final Handler handler;
    /**
     * Index 0 holds the action keyword and index 1 a value appended to the request; an array
     * shorter than two throws when run starts.
     */
    public final String[] params;

    @Override
    public void run() {
        new ApiClient();
        ArrayList nameValuePairs = new ArrayList();
        HashMap shared_menu = new HashMap();
        shared_menu.put("get_rasi",
                TextHelpers.putAppendedThenBuilderOf(TextHelpers.builderOf(""), params[0], shared_menu, "action", "").append(params[1]).toString());
        nameValuePairs.add(shared_menu);
        // This request blocks, which is why it runs here off the UI thread. Whatever postRequest
        // returns, including null, becomes msg.obj.
        String message = ApiClient.postRequest("https://api.example/hindicalendar/rasipalan/rasipalan/getrasi.php", nameValuePairs);
        Message msg = new Message();
        msg.obj = message;
        handler.sendMessage(msg);
    }

    public RasiFetchThread(String[] params, RasiResultHandler handler) {
        super();
        this.params = params;
        this.handler = handler;
    }
}
