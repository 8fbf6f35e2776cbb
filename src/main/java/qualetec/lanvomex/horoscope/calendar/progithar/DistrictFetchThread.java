/*
 * Background thread that posts a single action=get_district request to the calendar service and
 * hands the raw response string, unparsed, to a DistrictHandler. Parsing and screen updates happen
 * later, through that handler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

public final class DistrictFetchThread extends Thread {
   public final Handler handler;

   public DistrictFetchThread(DistrictHandler handler) {
      this.handler = handler;
   }

   // Requests the district list and passes the raw response to the handler.
   @Override
   public final void run() {
      new ApiClient();
      ArrayList arr = new ArrayList();
      HashMap params = new HashMap();
      params.put("action", "get_district");
      // The parameters travel as a one-element list holding the map.
      arr.add(params);
      String response = ApiClient.postRequest("https://www.calendar-services.example/hindicalendar/services/api/data.php", arr);
      Message msg = new Message();
      msg.obj = response;
      // The handler's looper decides which thread gets the message; this thread ends after
      // sending.
      this.handler.sendMessage(msg);
   }
}
