/*
 * Rebuilds the activity's states list from the JSON array in the handler's message, closes the
 * shared progress dialog, then opens the state or district picker.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.TitledItem;
import app.calendar.util.CalendarUtils;

/**
 * Runs on the UI thread after the district response arrives.
 */
public final class DistrictParseTask implements Runnable {

    private final DistrictResponseHandler handler;
    private final Message message;

    public DistrictParseTask(DistrictResponseHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        System.out.println("onPostExecute");

        try {
            // The list is cleared first, so a parse that fails partway keeps only the entries read
            // before the error.
            handler.activity.states.clear();
            // message.obj's string form must be a JSON array of objects with district_id,
            // district_name and city keys; a missing key throws and ends the loop.
            JSONArray jArr = new JSONArray(message.obj.toString());

            for (int i = 0; i < jArr.length(); i++) {
                JSONObject json = jArr.getJSONObject(i);
                TitledItem item = new TitledItem(
                        json.getString("district_id"),
                        json.getString("district_name"),
                        json.getString("city")
                );
                handler.activity.states.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("response : " + e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No picker opens when the list is empty, for example after a "[]" response; selectionMode
        // 0 opens the state picker.
        if (handler.activity.states.size() != 0) {
            if (handler.activity.selectionMode == 0) {
                handler.activity.pickState();
            } else {
                handler.activity.pickDistrict();
            }
        }
    }
}
