/*
 * Follows a file download for MainActivity. On any message it checks the app's files directory for
 * the file. If present, it starts a MainFileSetupThread that later reports through a
 * DownloadResultHandler2. If absent, it closes the progress dialog and shows a network error
 * toast. All of this runs on the UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

import listeners.ActionListener;
import listener.ProgressListener;
import app.callbacks2.MainFileSetupThread;

public final class FileCheckHandler extends Handler {
    public final String filePath;
    public final String url;

    public final ActionListener callback;
    public final ProgressListener request;
    public final String fileName;
    public final MainActivity mActivity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The path is the files directory, a slash, then fileName.
                if (new File(FileCheckHandler.this.mActivity.getFilesDir().toString() + "/" + FileCheckHandler.this.fileName).exists()) {
                    // The same array goes to the setup thread and the result handler, so the
                    // handler reads whatever status the thread leaves; it starts at 0, success.
                    int[] status = {0};
                    // url fills the result handler's fileName slot, so the listener later receives
                    // url and filePath.
                    DownloadResultHandler2 resultHandler = new DownloadResultHandler2(FileCheckHandler.this.mActivity, Looper.myLooper(), status, FileCheckHandler.this.callback, FileCheckHandler.this.url, FileCheckHandler.this.filePath);
                    new MainFileSetupThread(FileCheckHandler.this.mActivity, FileCheckHandler.this.fileName, FileCheckHandler.this.request, status, resultHandler).start();
                    return;
                }
                // A missing file ends the flow here, with the dialog closed and no listener call.
                FileCheckHandler.this.mActivity.progressDialog.dismiss();
                Toast.makeText(FileCheckHandler.this.mActivity, "Network Error... Please try again...", Toast.LENGTH_SHORT).show();
            }
        };
        mActivity.runOnUiThread(runnable);
    }

    public FileCheckHandler(MainActivity mActivity, Looper mainLooper, String fileName, ProgressListener request, ActionListener callback, String url, String filePath) {
        super(mainLooper);
        this.mActivity = mActivity;
        this.fileName = fileName;
        this.request = request;
        this.callback = callback;
        this.url = url;
        this.filePath = filePath;
    }
}
