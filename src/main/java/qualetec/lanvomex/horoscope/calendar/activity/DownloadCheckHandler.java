/*
 * On any message, checks on the UI thread whether the named file exists in the activity's private
 * files directory; the message contents are ignored. If the file exists, it starts a
 * SearchFileSetupThread and gives it a new one-element status array and a DownloadResultHandler
 * that holds the same array, so the thread's outcome comes back through that handler. If the file
 * is missing, it dismisses the activity's progress dialog and shows a network-error toast.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

import listeners.ProgressListener;

import app.callbacks2.SearchFileSetupThread;

public final class DownloadCheckHandler extends Handler {
    public DownloadCheckHandler(AppSearchActivity appSearchActivity, Looper looper, String str, ProgressListener progressListener, String str2) {
        super(looper);
        this.activity = appSearchActivity;
        this.fileName = str;
        this.item = progressListener;
        this.title = str2;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                // The path is the files directory joined to fileName with a "/" separator.
                if (new File(DownloadCheckHandler.this.activity.getFilesDir().toString() + "/" + DownloadCheckHandler.this.fileName).exists()) {
                    DownloadCheckHandler downloadCheckHandler = DownloadCheckHandler.this;
                    AppSearchActivity appSearchActivity = downloadCheckHandler.activity;
                    ProgressListener progressListener = downloadCheckHandler.item;
                    String str = downloadCheckHandler.fileName;
                    String str2 = downloadCheckHandler.title;
                    // This array is the only channel between the setup thread and
                    // DownloadResultHandler. Both get the same reference, and the result handler
                    // reads element 0 still being 0 as success.
                    int[] downloadStatus = {0};
                    // Looper.myLooper() returns the main looper here, because this code runs
                    // inside runOnUiThread. The result handler's messages are therefore delivered
                    // on the UI thread. The title, not the file name, fills the handler's fileName
                    // slot.
                    DownloadResultHandler downloadResultHandler = new DownloadResultHandler(appSearchActivity, Looper.myLooper(), downloadStatus, str2);
                    new SearchFileSetupThread(appSearchActivity, str, progressListener, downloadStatus, downloadResultHandler).start();
                } else {
                    DownloadCheckHandler.this.activity.progressDialog.dismiss();
                    Toast.makeText(DownloadCheckHandler.this.activity, "Network Error... Please try again...", 0).show();
                }
            }
        });
    }

    public final AppSearchActivity activity;

    public final String fileName;

    public final ProgressListener item;

    public final String title;
}
