package app.calendar.feedback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the DND server response from DndRequestThread and hands it to DndResponseTask on the
 * activity's UI thread.
 */
public final class DndHandler extends Handler {
    // Final field for the ProfileFragment instance
    public final ProfileFragment profile;

    /**
     * Constructor for DndHandler.
     *
     * @param profile  The ProfileFragment instance associated with this handler.
     * @param myLooper The Looper for this handler.
     */
    public DndHandler(ProfileFragment profile, Looper myLooper) {
        // Messages are delivered on this looper, which is the one that was current when
        // sendDndRequest ran.
        super(myLooper);
        this.profile = profile;
    }

    /**
     * Handles messages received by this handler.
     *
     * @param message The message to be handled.
     */
    @Override
    public void handleMessage(Message message) {
        // Create a DndResponseTask instance with the handler and message
        DndResponseTask responseTask = new DndResponseTask(this, message);
        // Run the task on the UI thread, unless the fragment is no longer attached
        Activity activity = profile.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(responseTask);
    }
}
