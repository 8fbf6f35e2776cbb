package app.calendar.feedback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for the district list response from the API request.
 * This handler is responsible for processing the JSON response
 * and updating the corresponding fragment with district data.
 */
public final class DistrictListHandler extends Handler {
    /**
     * use of fragment
     */
    public final app.calendar.feedback.ProgitharListFragment fragment;

    /**
     * Constructor of the DistrictListHandler class.
     *
     * @param fragment The ProgitharListFragment instance to notify of updates.
     * @param looper Looper for handling the thread.
     */
    public DistrictListHandler(app.calendar.feedback.ProgitharListFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    /**
     * Handles the message received from the API,
     * which contains the list of districts.
     *
     * @param message The message object with the API response.
     */
    @Override
    public final void handleMessage(Message message) {
        // Run the code on the UI thread:
        if (fragment.getActivity() == null) {
            // A detached fragment has no activity to post to, so the response is dropped.
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                System.out.println("onPostExecute");
                JSONArray jsonObject;
                try {
                    // Cleared before parsing, so a failed or empty response leaves an empty list
                    // and no picker appears.
                    fragment.districts.clear();
                    jsonObject = new JSONArray(message.obj.toString());

                    // Loop through the array of districts
                    for (int i = 0; i < jsonObject.length(); i++) {
                        // An entry without district_id, district_name or city throws and ends the
                        // loop. Districts added before it are kept.
                        JSONObject c = jsonObject.getJSONObject(i);

                        // Create a new DistrictItem from the response
                        final DistrictItem district = new DistrictItem(
                                c.getString("district_id"),
                                c.getString("district_name"),
                                c.getString("city")
                        );

                        // Add the district to the list
                        fragment.districts.add(district);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Based on active filter, show the corresponding picker
                if (fragment.activeFilterIndex == 0) {
                    // Nothing is shown when no district was parsed.
                    if (fragment.districts.size() != 0) {
                        fragment.showDistrictPicker();
                    }
                } else {
                    if (fragment.districts.size() != 0) {
                        fragment.showTalukPicker();
                    }
                }
            }
        });
    }
}
