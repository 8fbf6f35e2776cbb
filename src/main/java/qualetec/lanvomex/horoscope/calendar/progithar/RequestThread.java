/*
 * Posts the number-change request off the UI thread and hands the raw reply string to OtpHandler
 * as a Message.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import androidx.activity.n_2;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestThread extends Thread {
    public final String[] params;
    public final Handler handler;

    public RequestThread(String[] params, OtpHandler handler) {
        this.params = params;
        this.handler = handler;
    }

    @Override
    public final void run() {
        new ApiClient();
        ArrayList arrayList = new ArrayList();
        // params must hold the new mobile, the type and the user id in that order. With fewer than
        // three entries this thread throws and no message is sent.
        HashMap hashMapOf = n_2.o("action", "changed");
        hashMapOf.put("newmobile", this.params[0]);
        hashMapOf.put("type", this.params[1]);
        hashMapOf.put("userid", this.params[2]);
        arrayList.add(hashMapOf);
        String strPost = ApiClient.post("https://www.backend.example/hindicalendar/services/api/data.php", arrayList);
        System.out.println("response : " + strPost);
        Message message = new Message();
        // A null reply is still sent; ResponseRunnable's try block catches the failure when it
        // calls toString on it.
        message.obj = strPost;
        this.handler.sendMessage(message);
    }
}
