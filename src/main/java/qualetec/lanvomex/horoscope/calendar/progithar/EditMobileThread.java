/*
 * Background thread that sends an editmobile request to the API with the new number, advisor type
 * and user id. It then passes the raw reply to a RegisterHandler as the message object.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class EditMobileThread extends Thread {
    public final Handler handler;
    public final String[] params;


    EditMobileThread(String[] params, RegisterHandler rjcHandler) {
        this.params = params;
        handler = rjcHandler;
    }

    public void run() {

        new ApiClient();
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        HashMap<String, String> params1 = new HashMap<>();
        // params is read by position: 0 is the new mobile, 1 the type and 2 the user id, matching
        // the order in which num_reg.editMobile receives them.
        params1.put("action", "editmobile");
        params1.put("newmobile", params[0]);
        params1.put("type", params[1]);
        params1.put("userid", params[2]);
        data.add(params1);

        String response = ApiClient.postData("https://www.calendar-host.example/hindicalendar/services/api/data.php", data);

        System.out.println("response : " + response);
        System.out.println("response : " + response);

        Message message = new Message();

        message.obj = response;

        handler.sendMessage(message);

    }
}
