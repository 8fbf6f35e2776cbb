/*
 * Reports the outcome of a file setup run on the UI thread. It first dismisses the activity's
 * progress dialog in every case. It then reads element 0 of the status array it shares with the
 * worker: a nonzero value shows a retry toast, and zero opens the category named by the stored
 * string through openCategory.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public final class DownloadResultHandler extends Handler {
    public DownloadResultHandler(AppSearchActivity appSearchActivity, Looper looper, int[] iArr, String str) {
        super(looper);
        this.activity = appSearchActivity;
        this.downloadStatus = iArr;
        this.fileName = str;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                DownloadResultHandler.this.activity.progressDialog.dismiss();
                DownloadResultHandler downloadResultHandler = DownloadResultHandler.this;
                // Any nonzero value counts as failure. DownloadCheckHandler creates the array as
                // {0}, so the result reads as success unless a nonzero value is written before
                // this message is handled.
                if (downloadResultHandler.downloadStatus[0] != 0) {
                    Toast.makeText(downloadResultHandler.activity, "File not download... Try again...", 0).show();
                    return;
                }
                AppSearchActivity appSearchActivity = downloadResultHandler.activity;
                // Joining with "" turns a null fileName into the text "null", so openCategory
                // never receives null.
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(DownloadResultHandler.this.fileName);
                appSearchActivity.openCategory(sb.toString());
            }
        });
    }

    public final AppSearchActivity activity;

    public final int[] downloadStatus;

    public final String fileName;
}
