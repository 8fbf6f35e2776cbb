package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

/**
 * Handles background processing to retrieve user details via an API request.
 *
 */
public final class UserDetailsThread extends Thread {
    /**
     * use of fragment
     */
    public final app.calendar.feedback.ProgitharListFragment fragment;
    /**
     * use for handling the message
     */
    public final Handler handler;

    /**
     * Constructor for UserDetailsThread class.
     *
     * @param fragment The ProgitharListFragment instance to retrieve filter parameters.
     * @param handler  The Handler to send the API response.
     */
    public UserDetailsThread(app.calendar.feedback.ProgitharListFragment fragment, UserListHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Executes the API call in the background and sends the response to the handler.
     */
    @Override
    public final void run() {
        // ApiClient.post returns the response directly and blocks, which is why this runs on its
        // own thread.
        final ApiClient api = new ApiClient();
        final ArrayList<HashMap<String, String>> postData = new ArrayList<>();
        HashMap<String, String> parms = new HashMap<>();

        // Set the page number for pagination
        parms.put("load", fragment.pageNumber + "");

        // Location, education and category filters
        parms.put("district", "" + fragment.districtFilter);
        // Concatenating with "" turns a null filter into the text "null" instead of throwing.
        parms.put("city", "" + fragment.talukFilter);
        parms.put("is_education", "" + fragment.educationFilter);
        parms.put("category", "" + fragment.categoryFilter);

        // Include experience filter
        parms.put("experience", fragment.experienceFilter);
        // Selects the same server action as FavoriteUsersThread. Only the load and favorite
        // parameters differ.
        parms.put("action", "get_user_details");

        // Include type and gender filter
        parms.put("type", "" + fragment.progitharType);
        parms.put("gender", "" + fragment.genderFilter);
        // Fragment fields are read on this background thread, so the values sent are those at the
        // moment of reading.
        postData.add(parms);

        // Make the API call
        String response = api.post("https://www.calendar-app.example/hindicalendar/services/api/data.php", postData);

        // Send the response to the handler
        Message msg = new Message();
        // The raw response, possibly null, is passed as-is. UserListHandler does all parsing.
        msg.obj = response;
        handler.sendMessage(msg);
    }
}
