/*
 * Reports the outcome of a file download on the UI thread: it closes MainActivity's progress
 * dialog, then either passes the file name and path to an ActionListener or shows a retry toast.
 * The outcome is read from a one-element status array that the creator shares with the worker
 * doing the download.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import listeners.ActionListener;

public final class DownloadResultHandler2 extends Handler {

    public final String filePath;
    /**
     * Shared by reference, so a value written into status[0] before the message arrives decides
     * the branch taken.
     */
    public final int[] status;
    public final ActionListener listener;
    public final String fileName;
    public final MainActivity mActivity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DownloadResultHandler2.this.mActivity.progressDialog.dismiss();
                // Zero counts as success; any other value shows the failure toast.
                if (DownloadResultHandler2.this.status[0] == 0) {
                    DownloadResultHandler2.this.listener.onResult(
                            android.support.v4.media.TextHelpers.builderOf("").append(DownloadResultHandler2.this.fileName).toString(), DownloadResultHandler2.this.filePath);
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(DownloadResultHandler2.this.mActivity, "File not download... Try again...", 0).show();
                }
            }
        };
        mActivity.runOnUiThread(runnable);
    }

    public DownloadResultHandler2(MainActivity mActivity, Looper mainLooper, int[] status, ActionListener listener, String fileName, String filePath) {
        super(mainLooper);
        this.mActivity = mActivity;
        this.status = status;
        this.listener = listener;
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
