package app.calendar.feedback;

import network.ApiClient;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Posts the DND change off the main thread, since Android disallows network calls there. The raw
 * response string is delivered to the handler.
 */
public final class DndRequestThread extends Thread {

    // Final fields for storing parameters and Handler instance
    public final String[] params;
    public final Handler handler;

    /**
     * Constructor for DndRequestThread.
     *
     * @param params  The parameters to be sent with the HTTP request.
     * @param handler The handler to process the response.
     */
    public DndRequestThread(String[] params, DndHandler handler) {
        this.params = params;
        this.handler = handler;
    }

    /**
     * Main execution method for the thread.
     * Sends an HTTP request and handles the response.
     */
    @Override
    public void run() {
        // The instance is created but not used
        new network.ApiClient();

        // Prepare request parameters
        ArrayList<HashMap<String, String>> cred = new ArrayList<>();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("action", "dnd");
        // params[0] is the DND value and params[1] is the user id. Passing fewer than two entries
        // throws ArrayIndexOutOfBoundsException here.
        hash.put("dnd_value", "" + params[0]);
        hash.put("userid", "" + params[1]);
        cred.add(hash);

        // Define the URL for the HTTP request
        String dnd_req = "https://www.lanvomex-service.example/hindicalendar/services/api/data.php";

        // Send the request and get the response
        String response_from = network.ApiClient.postRequest(dnd_req, cred);

        // Prepare a message to send the response
        Message tableMessage = new Message();
        tableMessage.obj = response_from;
        // The response is passed through unchecked and is delivered on the handler's looper for
        // DndResponseTask to parse.
        handler.sendMessage(tableMessage);
    }
}
