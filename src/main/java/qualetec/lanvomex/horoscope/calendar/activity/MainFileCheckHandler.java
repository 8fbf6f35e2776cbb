/*
 * Runs after a file download attempt and, on the UI thread, checks whether the named file now
 * exists in the app's private files directory. If it does, it creates a one-element result array,
 * a MainDownloadHandler bound to the UI looper and a DataFileSetupThread, gives both the same
 * array, and starts the thread, which later signals that handler. If it does not, it closes the
 * progress dialog and shows a network-error toast.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.coroutines.DataFileSetupThread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

import listeners.ChoiceItem;
import listeners.ProgressListener;

public final class MainFileCheckHandler extends Handler {
    public final MainActivity activity;
    public final String fileName;
    public final ProgressListener dataCallback;
    public final ChoiceItem fileCallback;
    public final String fileUrl;
    public final String targetName;

    @Override
    public final void handleMessage(Message msg) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                File file = new File(activity.getFilesDir().toString() + "/" + fileName);
                if (file.exists()) {
                    MainActivity app = activity;
                    ProgressListener dataCallb = dataCallback;
                    String fileNam = fileName;
                    ChoiceItem fileCallb = fileCallback;
                    String target = fileUrl;
                    String name = targetName;
                    int[] progress = new int[]{0};
                    // Looper.myLooper() returns the main looper here because this runnable
                    // executes on the UI thread. The handler's file-name argument receives
                    // fileUrl, so the callback later gets the URL rather than fileName.
                    MainDownloadHandler handler = new MainDownloadHandler(app, Looper.myLooper(), progress, fileCallb, target, name);
                    DataFileSetupThread fileSetupThread = new DataFileSetupThread(app, fileNam, dataCallb, progress, handler);
                    fileSetupThread.start();
                } else {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, "Network Error... Please try again...", 0).show();
                }
            }
        };
        activity.runOnUiThread(task);
    }


    public MainFileCheckHandler(MainActivity activity, Looper looper,
                                  String fileName, ProgressListener dataCallback,
                                  ChoiceItem fileCallback, String fileUrl, String targetName) {
        super(looper);
        this.activity = activity;
        this.fileName = fileName;
        this.dataCallback = dataCallback;
        this.fileCallback = fileCallback;
        this.fileUrl = fileUrl;
        this.targetName = targetName;
    }
}
