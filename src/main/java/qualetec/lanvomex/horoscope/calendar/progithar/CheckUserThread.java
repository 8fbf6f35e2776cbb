/*
 * Background thread that posts a check_user request with the mobile number and advisor type to the
 * API. It forwards the raw reply string to the handler as the message object.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class CheckUserThread extends Thread {
    public final Handler handler;
    public final String[] params;


    CheckUserThread(String[] params, CheckUserHandler rjcHandler) {
        this.params = params;
        handler = rjcHandler;
    }

    public void run() {

        new ApiClient();
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        HashMap<String, String> params1 = new HashMap<>();
        // params must hold at least two entries: index 0 is the mobile number and index 1 is the
        // type. With fewer, this thread throws ArrayIndexOutOfBoundsException.
        params1.put("action", "check_user");
        params1.put("mobileno", params[0]);
        params1.put("type", params[1]);
        data.add(params1);

        String response = ApiClient.postData("https://www.calendar-host.example/hindicalendar/services/api/data.php", data);

        System.out.println("response : " + response);

        Message message = new Message();

        message.obj = response;

        handler.sendMessage(message);

    }
}
