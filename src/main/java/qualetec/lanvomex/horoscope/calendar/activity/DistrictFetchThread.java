/*
 * Runs the district request off the UI thread: posts a JSON body with action get_district to the
 * backend data endpoint and passes the raw response string to a DistrictHandler inside a Message.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class DistrictFetchThread extends Thread {
    public final Handler handler;

    public DistrictFetchThread(DistrictHandler districtHandler) {
        this.handler = districtHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        new ApiClient();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("action", "get_district");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String response = ApiClient.postJson("https://www.app-backend.example/hindicalendar/services/api/data.php", jSONObject);
        Message message = new Message();
        // DistrictListUpdater later reads obj with toString() and parses it as a JSON array of
        // districts.
        message.obj = response;
        this.handler.sendMessage(message);
    }
}
