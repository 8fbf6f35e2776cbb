/*
 * Sends an "editmobile" request off the main thread with the new mobile number, the type and the
 * user id. It then passes the raw reply string to the handler as message.obj. Build it with a
 * three-element array, then call start().
 */
package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.progithar.ChangeNumberHandler;
import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class EditMobileThread extends Thread {
    public final String[] params;
    public final Handler handler;

    public EditMobileThread(String[] strArr, ChangeNumberHandler changeNumberHandler) {
        this.params = strArr;
        this.handler = changeNumberHandler;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        ArrayList arrayList = new ArrayList<>();
        HashMap map = new HashMap<>();
        map.put("action", "editmobile");
        // The params order is fixed: [0] new number, [1] type, [2] user id. A shorter array throws
        // before the request is sent.
        map.put("newmobile", params[0]);
        map.put("type", params[1]);
        map.put("userid", params[2]);
        arrayList.add(map);
        String str = ApiClient.request("https://www.calendar-api.example/hindicalendar/services/api/data.php", arrayList);
        // The reply is printed to standard output before it is forwarded.
        System.out.println("response : " + str);
        Message message = new Message();
        message.obj = str;
        handler.sendMessage(message);
    }
}
