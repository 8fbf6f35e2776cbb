/*
 * Fetches slider data on a background thread by posting action view_slider to the data endpoint.
 * It stores the response text in results[0] for the caller, then signals the handler with message
 * 0.
 */
package app.callbacks2;

import android.os.Handler;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class SliderDataThread extends Thread {
    public final String[] results;
    public final Handler handler;

    public SliderDataThread(String[] results, Handler handler) {
        this.results = results;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            new ApiClient();
            ArrayList<HashMap<String, String>> body = new ArrayList<>();
            HashMap<String, String> param = new HashMap<>();
            param.put("action", "view_slider");
            body.add(param);
            // On any exception results[0] keeps its earlier value, so the caller cannot assume it
            // was filled when message 0 arrives.
            results[0] = ApiClient.post("https://api.example/hindicalendar/services/api/data.php", body);
            System.out.println("feedback_update_thread ends " + results[0]);
        } catch (Exception ignored) {
        }
        handler.sendEmptyMessage(0);
    }
}
