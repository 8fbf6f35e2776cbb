package app.calendar.feedback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for processing the profile list response from the server and updating
 * the corresponding fragment view.
 *
 */
public final class UserListLoadHandler extends Handler {
    /**
     * use of fragment
     */
    public final app.calendar.feedback.ProgitharListFragment2 fragment;

    /**
     * Constructor for the UserListLoadHandler class.
     *
     * @param fragment the fragment instance to work with.
     * @param looper the looper for handling messages on the UI thread.
     */
    public UserListLoadHandler(final app.calendar.feedback.ProgitharListFragment2 fragment, final Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    /**
     * Handles the message containing the profile data and updates the UI.
     *
     * @param message The message object containing the profile data.
     */
    @Override
    public final void handleMessage(Message message) {
        // Run the code on the UI thread:
        final Runnable runner = new Runnable() {
            @Override
            public final void run() {
                System.out.println("onPostExecute");
                // Stays null when the response is not a JSON array, and the page index and loaded
                // count below are then left as they are, so the page is asked for again.
                JSONArray jsonObject = null;

                try {
                    // Parse the JSON array from the message
                    jsonObject = new JSONArray(message.obj.toString());
                    if (jsonObject.length() > 0) {
                        // A reply whose first element is not an object throws here, so the items
                        // list is left unchanged.
                        jsonObject.getJSONObject(0); // Throws if the first element is not an object.
                        // Quotes are removed so that {"status":"No Data"} reads as status:No Data
                        // and matches the check below.
                        final String errorResponse = message.obj.toString().replaceAll("\"", "");

                        if (!errorResponse.contains("status:No Data")) {
                            fragment.emptyResponse = 0;
                            for (int i = 0; i < jsonObject.length(); i++) {
                                // Every key read below must exist. A missing key throws and ends
                                // the loop, and profiles added before it are kept.
                                final JSONObject c = jsonObject.getJSONObject(i);
                                final HashMap<String, Object> profile = new HashMap<>();
                                // Populate the profile with data from JSON
                                profile.put("userid", c.getString("userid"));
                                profile.put("name", c.getString("name"));
                                profile.put("type", c.getString("type"));
                                profile.put("category", c.getString("category"));
                                profile.put("gender", c.getString("gender"));
                                profile.put("address", c.getString("address"));
                                final String districtId = c.getString("district");
                                profile.put("district", districtId);
                                profile.put("city", c.getString("city"));
                                profile.put("mobileno", c.getString("mobileno"));
                                profile.put("email", c.getString("email"));
                                profile.put("is_education", c.getString("is_education"));
                                profile.put("education", c.getString("education"));
                                profile.put("experience", c.getString("experience"));
                                profile.put("other_details", c.getString("other_details"));
                                profile.put("photo", c.getString("photo"));
                                profile.put("other_photo", c.getString("other_photo"));
                                profile.put("district_name", c.getString("district_name"));
                                profile.put("city_name", c.getString("city_name"));
                                profile.put("category_name", c.getString("category_name"));
                                fragment.items.add(profile);

                            }
                        } else {
                            // Marks an empty reply, which skips the paging block below.
                            fragment.emptyResponse = 1;
                        }
                    }
                } catch (JSONException ex) {
                    System.out.println("EXJSONException===" + ex);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Update the fragment view with the new data
                fragment.pendingPageCount = fragment.items.size();
                // The loading footer is removed on every response, including failed ones, before
                // any footer is added again.
                fragment.listView.removeFooterView(fragment.loadingFooter);
                fragment.refreshLayout.setRefreshing(false);
                if (fragment.items.size() > 4) {
                    // More than 4 items and no change from previousItemCount means the end of the
                    // list was reached. loadState becomes 1 and the end footer is shown.
                    if (fragment.previousItemCount == fragment.pendingPageCount) {
                        fragment.loadState = 1;
                        fragment.listView.addFooterView(fragment.footerView);
                    }
                }
                if (fragment.emptyResponse == 0) {
                    if (jsonObject != null) fragment.pageIndex++;
                    fragment.adapter.notifyDataSetChanged();

                    if (jsonObject != null) {
                        // Adds only the entries of this response, e.g. 10 + 5 gives 15.
                        fragment.loadedCount = fragment.loadedCount + jsonObject.length();
                        // Exactly 5 entries means a full page, so scroll paging is re-armed and
                        // the loading footer returns. Any other count ends paging.
                        if (jsonObject.length() == 5) {
                            fragment.listView.setOnScrollListener(fragment.new ListScrollListener());
                            fragment.listView.removeFooterView(fragment.footerView);
                            fragment.listView.addFooterView(fragment.loadingFooter);
                        }
                    }
                }
            }
        };

        // Run the UI updates on the main thread, unless the fragment is detached
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(runner);
    }
}
