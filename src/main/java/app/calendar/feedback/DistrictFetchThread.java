package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

/**
 * Fetch districts.
 *
 */
public final class DistrictFetchThread extends Thread {
    /**
     * use for handling the message
     */
    public final Handler handler;

    /**
     * Constructs a new DistrictFetchThread with the given Handler.
     *
     * @param handler The Handler to send the response message.
     */
    public DistrictFetchThread(DistrictListHandler handler) {
        // The response is parsed by the DistrictListHandler given here.
        this.handler = handler;
    }

    @Override
    public final void run() {
        final ApiClient api = new ApiClient();
        final ArrayList<HashMap<String, String>> postData = new ArrayList<>();

        // Prepare the parameters for the API request
        HashMap<String, String> parms = new HashMap<>();
        // No filter is sent, so the whole district list is requested each time.
        parms.put("action", "get_district");
        postData.add(parms);

        // Perform the POST request to fetch the districts
        String response = api.post("https://www.calendar-app.example/hindicalendar/services/api/data.php", postData);

        // Prepare and send the message with the response
        Message message = new Message();
        // The raw response, possibly null, is passed on. DistrictListHandler treats a parse
        // failure as an empty list.
        message.obj = response;
        handler.sendMessage(message);
    }
}
