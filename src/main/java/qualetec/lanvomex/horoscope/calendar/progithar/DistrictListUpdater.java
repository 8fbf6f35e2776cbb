/*
 * Runs on the UI thread to rebuild the activity's district list from the JSON array response,
 * dismiss the shared progress dialog, then open one of the activity's two screens.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Message;

import app.calendar.feedback.DistrictItem;
import app.util.CalendarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DistrictListUpdater implements Runnable {
   public final DistrictHandler handler;
   public final Message msg;

   public DistrictListUpdater(DistrictHandler handler, Message message) {
      this.handler = handler;
      this.msg = message;
   }

   @Override
   public final void run() {
      System.out.println("onPostExecute");

      try {
         // The list is cleared before parsing, so a failed or empty response leaves it empty,
         // which the final check treats as no data.
         this.handler.activity.districts.clear();
         JSONArray jsonarray = new JSONArray(this.msg.obj.toString());

         // Each element needs district_id, district_name and city; a missing key throws
         // JSONException, ending the loop but keeping items already added.
         for(int i = 0; i < jsonarray.length(); ++i) {
            JSONObject json = jsonarray.getJSONObject(i);
            DistrictItem item = new DistrictItem(
               json.getString("district_id"), json.getString("district_name"), json.getString("city")
            );
            this.handler.activity.districts.add(item);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         System.out.println("response : " + e);
      } catch (Exception e) {
         // A null response fails at toString and lands here.
         e.printStackTrace();
      }

      try {
         // Wrapped on its own so a missing dialog does not skip the screen choice below.
         CalendarUtils.progressDialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Nothing is shown for an empty list; mode 0 opens the first screen, any other value the
      // second.
      if (this.handler.activity.districts.size() != 0) {
         if (this.handler.activity.mode == 0) {
            this.handler.activity.showFirstScreen();
         } else {
            this.handler.activity.showSecondScreen();
         }
      }
   }
}
