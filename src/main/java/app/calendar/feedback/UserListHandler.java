/*
 * Turns the JSON reply sent by UserDetailsThread into profile maps on the fragment, then updates
 * the fragment's paging state and list footers. handleMessage runs on the handler's looper, but it
 * hands all work to a Runnable posted to the fragment's activity UI thread, so fragment fields are
 * read and written only there. Profiles are appended across calls, and pageNumber advances only
 * after a reply that parses as an array while noDataFlag is 0. This lets the next
 * UserDetailsThread request the following page.
 */
package app.calendar.feedback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for the list of profiles.
 *
 */
public final class UserListHandler extends Handler {
    /**
     * use of fragment
     */
    public final app.calendar.feedback.ProgitharListFragment fragment;

    /**
     * Constructor for the UserListHandler class.
     *
     * @param fragment the fragment instance to work with.
     * @param looper Looper for handling the thread.
     */
    public UserListHandler(final app.calendar.feedback.ProgitharListFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    /**
     * Handles the message received, which contains
     * the list of profiles.
     *
     * @param message The message object.
     */
    @Override
    public final void handleMessage(final Message message) {
        // Run the code on the UI thread:
        final Runnable runner = new Runnable() {
            @Override
            public final void run() {
                // Stays null when the reply is not a JSON array, so pageNumber and totalItems
                // below are left unchanged.
                JSONArray jsonObject = null;
                try {
                    jsonObject = new JSONArray(message.obj.toString());
                    if (jsonObject.length() > 0) {
                        jsonObject.getJSONObject(0); // throws if the first element is not an object.
                        // Quotes are removed before the text check, so a reply of [{"status":"No
                        // Data"}] becomes [{status:No Data}] and matches.
                        String errorResponse = message.obj.toString().replaceAll("\"", "");
                        if (!errorResponse.contains("status:No Data")) {
                            fragment.noDataFlag = 0;
                            for (int i = 0; i < jsonObject.length(); i++) {
                                JSONObject c = jsonObject.getJSONObject(i);
                                final HashMap<String, Object> profile = new HashMap<>();
                                profile.put("userid", c.getString("userid"));
                                profile.put("name", c.getString("name"));
                                profile.put("type", c.getString("type"));
                                profile.put("category", c.getString("category"));
                                profile.put("gender", c.getString("gender"));
                                profile.put("address", c.getString("address"));
                                String districtId = c.getString("district");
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
                                // A missing key makes getString throw, so rows already added from
                                // this reply stay in profiles and the rest are skipped.
                                fragment.profiles.add(profile);

                            }
                        } else {
                            // An empty array sets neither value, so noDataFlag keeps whatever the
                            // previous reply left.
                            fragment.noDataFlag = 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // pageCounter is the total of all loaded profiles, not this page's size.
                fragment.pageCounter = fragment.profiles.size();
                fragment.listView.removeFooterView(fragment.loadingFooter);
                fragment.swipeRefresh.setRefreshing(false);
                if (fragment.profiles.size() > 4) {
                    // The end footer is shown only once more than four profiles exist and the
                    // total still equals lastListSize.
                    if (fragment.lastListSize == fragment.pageCounter) {
                        fragment.loadState = 1;
                        fragment.listView.addFooterView(fragment.footerView);
                    }
                }
                if (fragment.noDataFlag == 0) {
                    // Also runs for an empty array, because only a parse failure leaves jsonObject
                    // null.
                    if (jsonObject != null) fragment.pageNumber++;
                    fragment.adapter.notifyDataSetChanged();

                    if (jsonObject != null) {
                        fragment.totalItems = fragment.totalItems + jsonObject.length();
                        // Five rows marks a full page, so more may follow. For example, with
                        // pageNumber 0 and totalItems 0, five rows give pageNumber 1 and
                        // totalItems 5, install the paging scroll listener and swap the end footer
                        // for the loading footer.
                        if (jsonObject.length() == 5) {
                            fragment.listView.setOnScrollListener(fragment.new PagingScrollListener());
                            fragment.listView.removeFooterView(fragment.footerView);
                            fragment.listView.addFooterView(fragment.loadingFooter);
                        }
                    }
                }

            }
        };

        // When the fragment has no activity, the reply is dropped and the fragment is not updated.
        if (fragment.getActivity()!=null) fragment.getActivity().runOnUiThread(runner);
    }

}
