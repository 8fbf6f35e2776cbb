package app.calendar.feedback;

import android.os.Message;

import app.util.CalendarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to handle the Do Not Disturb (DND) response.
 */
public final class DndResponseTask implements Runnable {

    // Final field for the message to be processed
    public final Message message;
    // Final field for the DndHandler instance
    public final DndHandler dndHandler;

    /**
     * Constructor for DndResponseTask.
     *
     * @param dndHandler The handler to manage the UI and process the response.
     * @param message    The message containing the DND response data.
     */
    public DndResponseTask(DndHandler dndHandler, Message message) {
        this.dndHandler = dndHandler;
        this.message = message;
    }

    /**
     * Main execution method for the task.
     */
    @Override
    public void run() {
        // The response must be a JSON array whose first object has a "status" field; only
        // "dnd_updated" is followed by reading "dnd_value". A null response makes toString throw,
        // and the general catch absorbs it and shows the error toast.
        try {
            // Parse the JSON response from the message
            JSONArray jsonArray = new JSONArray(message.obj.toString());
            // An empty array throws JSONException here. It is logged and the error toast is shown,
            // and the progress dialog is still dismissed below.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            // Process the response based on its status
            if (jsonObject.getString("status").equals("dnd_updated")) {
                // Save the DND value
                dndHandler.profile.prefs.putString(
                        dndHandler.profile.getActivity(),
                        "progithar_reg_is_dnd" + dndHandler.profile.prefs.getString(dndHandler.profile.getActivity(), "progithar_type"),
                        jsonObject.getString("dnd_value")
                );

                // Show a toast message based on the DND value
                if (jsonObject.getString("dnd_value").equals("0")) {
                    // The stored value is what the switch click reads next. "0" means information
                    // is visible again and "1" means all information is hidden. Any other value is
                    // reported as phone number hidden.
                    dndHandler.profile.getActivity().runOnUiThread(new DndDisabledToast(this));
                } else if (jsonObject.getString("dnd_value").equals("1")) {
                    dndHandler.profile.getActivity().runOnUiThread(new DndEnabledToast(this));
                } else {
                    dndHandler.profile.getActivity().runOnUiThread(new PhoneHiddenToast(this));
                }
            } else {
                // Show a toast message for an error response
                dndHandler.profile.getActivity().runOnUiThread(new DndErrorToast(this));
            }
        } catch (JSONException e) {
            // Handle JSON parsing errors
            e.printStackTrace();
            System.out.println("=== JSONException " + e);
            showErrorToast();
        } catch (Exception e) {
            // Handle other exceptions
            e.printStackTrace();
            showErrorToast();
        }
        // Kept in its own try so the progress dialog is dismissed even when parsing failed. It
        // dismisses the shared CalendarUtils.progressDialog, not a reference held by this task.
        try {
            // Dismiss the progress dialog
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            // Handle any exceptions while dismissing the dialog
            e.printStackTrace();
        }
    }

    /**
     * Shows the error toast for a failed or unreadable response.
     */
    private void showErrorToast() {
        try {
            dndHandler.profile.getActivity().runOnUiThread(new DndErrorToast(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
