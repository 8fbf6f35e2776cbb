/*
 * Fills the filter's district list from JSON text carried in a Message, dismisses the shared
 * progress dialog, then opens a district or taluk picker according to the filter's flag.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Message;

import app.callbacks.TitledItem;

import app.util.CalendarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Parses the district list on the UI thread and opens the picker that asked for it.
public final class DistrictResultTask implements Runnable {

    public DistrictResultTask(DistrictHandler mainHandler, Message msg) {
        this.handler = mainHandler;
        this.message = msg;
    }

    public final DistrictHandler handler;
    public final Message message;

    @Override
    public void run() {
        System.out.println("onPostExecute");
        try {
            // Cleared first, so failed parsing leaves the list empty or partial.
            handler.filter.districts1.clear();
            // The message text must be a JSON array of objects with district_id, district_name and
            // city; a null obj throws and is caught below.
            JSONArray res = new JSONArray(message.obj.toString());
            for (int i = 0; i < res.length(); i++) {
                JSONObject jsonObject = res.getJSONObject(i);
                TitledItem titledItem = new TitledItem(jsonObject.getString("district_id"), jsonObject
                        .getString("district_name"), jsonObject
                        .getString("city"));
                handler.filter.districts1.add(titledItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Guarded so a dialog failure can't stop the picker from opening.
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flag 0 opens the district picker and any other value the taluk picker, each only if
        // items were parsed.
        if (handler.filter.get_value_for_district == 0) {
            if (handler.filter.districts1.size() != 0) {
                handler.filter.alert_for_district();
            }
        } else {
            if (handler.filter.districts1.size() != 0) {
                handler.filter.alert_for_taluk();
            }
        }
    }
}
