/*
 * Sends a "check_user" request on a background thread and passes the server's raw reply to a
 * Handler. The caller builds it with a two-element array and calls start(). run builds one
 * parameter map, blocks on the request, then delivers the reply string as message.obj.
 */
package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.progithar.CheckUserHandler;
import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class CheckUserThread extends Thread {

    /**
     * params needs at least two entries: [0] is sent as "mobileno" and [1] as "type". A shorter
     * array throws inside run before any request is made.
     */
    public final String[] params;
    public final Handler handler;

    public CheckUserThread(String[] strArr, CheckUserHandler checkUserHandler) {
        this.params = strArr;
        this.handler = checkUserHandler;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        ArrayList arrayList = new ArrayList<>();
        HashMap map = new HashMap<>();
        map.put("action", "check_user");
        map.put("mobileno", params[0]);
        map.put("type", params[1]);
        arrayList.add(map);
        String str = ApiClient.request("https://www.calendar-api.example/hindicalendar/services/api/data.php", arrayList);

        Message message = new Message();
        message.obj = str;
        // Only obj is set on the Message, so what stays 0 for every reply.
        handler.sendMessage(message);
    }
}
