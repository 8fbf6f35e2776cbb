/*
 * Rebuilds Filter_Activity's district list from the JSON array in the message and pre-checks the
 * entry whose id matches the saved filter. It then dismisses the shared progress dialog and
 * switches between the list and an empty-state panel.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Message;

import app.model.FlaggedItem;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DistrictListUpdater implements Runnable {
    public final DistrictHandler handler;
    public final Message msg;

    public DistrictListUpdater(DistrictHandler districtHandler, Message message) {
        this.handler = districtHandler;
        this.msg = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        System.out.println("onPostExecute");
        try {
            // The list is cleared first so a refetch replaces entries rather than appending them;
            // if parsing then fails, the list stays empty and the empty-state panel below is
            // shown.
            this.handler.activity.districtList.clear();
            JSONArray jsonArray = new JSONArray(this.msg.obj.toString());
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jSONObject = jsonArray.getJSONObject(i);
                    FlaggedItem flaggedItem = new FlaggedItem();
                    flaggedItem.label = jSONObject.getString("district_name");
                    // The district id is kept as an int in count; a non-numeric id throws
                    // NumberFormatException, which the general catch below handles.
                    flaggedItem.count = Integer.parseInt(jSONObject.getString("district_id"));
                    this.handler.activity.oldDistLength = this.handler.activity.preferenceHelper.getString(this.handler.activity, "filters_action_district").length();
                    // An entry is pre-checked only when the saved filter string equals its id
                    // exactly, e.g. a saved "12" checks the district whose district_id is "12".
                    if (this.handler.activity.preferenceHelper.getString(this.handler.activity, "filters_action_district").equals("" + jSONObject.getString("district_id"))) {
                        flaggedItem.enabled = true;
                    } else {
                        flaggedItem.enabled = false;
                    }
                    this.handler.activity.districtList.add(flaggedItem);
                }
            }
            this.handler.activity.districtAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This has its own try so the dialog is dismissed even when parsing failed above.
        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // 0 is View.VISIBLE and 8 is View.GONE; the empty panel's image and text tell a no-results
        // case apart from a no-network case.
        if (this.handler.activity.districtList.size() == 0) {
            this.handler.activity.layout_empty.setVisibility(0);
            this.handler.activity.listView.setVisibility(8);
            if (CalendarUtils.isNetworkAvailable(this.handler.activity)) {
                this.handler.activity.img_empty_img.setImageResource(R.drawable.search_empty_state);
                this.handler.activity.empty_txt.setText("चयनित क्षेत्र पर कोई विवरण नहीं हैं।");
            } else {
                this.handler.activity.img_empty_img.setImageResource(R.drawable.no_data_icon);
                this.handler.activity.empty_txt.setText("कृपया अपना इंटरनेट कनेक्शन जांच करें...");
            }
        } else {
            this.handler.activity.layout_empty.setVisibility(8);
            this.handler.activity.listView.setVisibility(0);
        }
    }
}
