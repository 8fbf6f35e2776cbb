package app.calendar.feedback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiClient;

/**
 * Handles background processing to fetch favorite users based on filter criteria via an API request.
 *
 */
public final class FavoriteUsersThread extends Thread {
    /**
     * use of fragment
     */
    public final app.calendar.feedback.ProgitharListFragment2 fragment;
    /**
     * use for handling the message
     */
    public final Handler handler;

    /**
     * Constructor for FavoriteUsersThread class.
     *
     * @param fragment The ProgitharListFragment2 instance to retrieve filter parameters.
     * @param handler  The Handler to send the API response.
     */
    public FavoriteUsersThread(ProgitharListFragment2 fragment, UserListLoadHandler handler) {
        // The handler given here parses the response on its own looper.
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Executes the API call in the background and sends the response to the handler.
     */
    @Override
    public final void run() {
        final ApiClient api = new ApiClient();
        final ArrayList<HashMap<String, String>> postData = new ArrayList<>();
        HashMap<String, String> parms = new HashMap<>();

        // Set the pagination parameter
        parms.put("load", "0");

        // Location, education and category filters
        parms.put("district", "" + fragment.districtFilter);
        // Concatenating with "" sends a null filter as the text "null" instead of throwing.
        parms.put("city", "" + fragment.cityFilter);
        parms.put("is_education", "" + fragment.educationFilter);
        parms.put("category", "" + fragment.categoryFilter);

        // Include the experience filter
        parms.put("experience", fragment.experienceFilter);

        // Set the action for fetching user details
        parms.put("action", "get_user_details");

        // Include the profile type, gender filter and favorites
        parms.put("type", "" + fragment.profileType);
        parms.put("gender", "" + fragment.genderFilter);
        // favoriteIds is sent in whatever form its string conversion gives.
        parms.put("favorite", "" + fragment.favoriteIds);

        // All parameters travel in a single map. Fragment fields are read on this thread at the
        // moment of sending.
        postData.add(parms);

        // Perform the API call
        String response = api.post("https://www.calendar-app.example/hindicalendar/services/api/data.php", postData);

        // Send the response to the handler
        Message msg = new Message();
        // The raw response, possibly null, goes to UserListLoadHandler for parsing.
        msg.obj = response;
        handler.sendMessage(msg);
    }
}
