/*
 * Reports the end of a data-file setup on the UI thread by closing the activity's progress dialog,
 * then either handing the file to the callback or showing a short failure toast. The outcome is
 * read from slot 0 of an array shared with the worker thread that signals this handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.core.MiscHelpers;

import listeners.ChoiceItem;

public final class MainDownloadHandler extends Handler {
    public final MainActivity activity;
    public final int[] results;
    public final ChoiceItem callback;
    public final String fileName;
    public final String targetName;

    @Override
    public final void handleMessage(Message msg) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                activity.progressDialog.dismiss();
                // Only zero in slot 0 counts as success; any other value takes the toast branch.
                if (results[0] == 0) {
                    callback.onFileReady(MiscHelpers.newBuilder("").append(fileName).toString(), targetName);
                } else {
                    Toast.makeText(activity, "File not download... Try again...", 0).show();
                }
            }
        };
        activity.runOnUiThread(task);
    }


    public MainDownloadHandler(MainActivity activity, Looper looper,
                               int[] results, ChoiceItem callback, String fileName, String targetName) {
        super(looper);
        this.activity = activity;
        this.results = results;
        this.callback = callback;
        this.fileName = fileName;
        this.targetName = targetName;
    }
}
