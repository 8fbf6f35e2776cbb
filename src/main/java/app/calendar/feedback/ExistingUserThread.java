/*
 * Runs an "existing_user" request for a user id and type on a background thread. It blocks on the
 * HTTP call, then hands the reply string to the ResponseHandler inside a Message.
 */
package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExistingUserThread extends Thread {
    public final String[] params;
    public final Handler handler;

    public ExistingUserThread(String[] strArr, ResponseHandler responseHandler) {
        this.params = strArr;
        this.handler = responseHandler;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        ArrayList arrayList = new ArrayList<>();
        HashMap map = new HashMap<>();
        map.put("action", "existing_user");
        // params[0] is sent as "userid" and params[1] as "type", so both entries must exist.
        map.put("userid", params[0]);
        map.put("type", params[1]);
        arrayList.add(map);
        String str = ApiClient.request("https://www.calendar-api.example/hindicalendar/services/api/data.php", arrayList);
        // The printed line starts with the user id, so replies for different users can be told
        // apart in the output.
        System.out.println(this.params[0] + "response : " + str);
        Message message = new Message();
        message.obj = str;
        this.handler.sendMessage(message);
    }
}
