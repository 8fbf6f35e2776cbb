/*
 * Unpacks a downloaded zip from the files directory on a worker thread. run() makes the target
 * folder and calls activity.unzipFile with the progress listener. Any exception is recorded as
 * status[0] = 1, and run() always ends by sending message 0 to the handler.
 */
package app.callbacks2;

import android.os.Handler;
import android.util.Log;

import app.progress.ProgressListener;

import qualetec.lanvomex.horoscope.calendar.activity.DownloadResultHandler2;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

import java.io.File;

public final class MainFileSetupThread extends Thread {
    public final MainActivity activity;
    public final String fileName;
    public final ProgressListener request;
    /**
     * One-element array shared with the creator. A value of 1 marks a failure, and nothing here
     * resets it on success.
     */
    public final int[] status;
    public final Handler handler;

    @Override
    public void run() {
        try {
            File zipFile = new File("data/data/" + activity.getPackageName() + "/files/" + fileName);
            // The folder is named after the text before the first dot: "songs.zip" gives
            // files/data/songs/, and "a.b.zip" gives files/data/a/.
            File destPath = new File("data/data/" + activity.getPackageName() + "/files/data/" +
                    fileName.split("\\.")[0] + "/");
            if (!destPath.exists()) destPath.mkdirs();
            File outputPath = new File("data/data/" + activity.getPackageName() + "/files/data/");
            Log.e("length1234", outputPath.getAbsolutePath());
            Log.e("length1234", outputPath.getCanonicalPath());
            // unzipFile gets the parent files/data/ root, not the per-file folder made above.
            activity.unzipFile(request, zipFile.getAbsolutePath(), outputPath.getAbsolutePath());
        } catch (Exception ex) {
            Log.e("length ex", "" + ex.getMessage());
            status[0] = 1;
        }
        handler.sendEmptyMessage(0);
    }

    public MainFileSetupThread(MainActivity activity, String fileName, ProgressListener request,
                                      int[] status, DownloadResultHandler2 handler) {
        this.activity = activity;
        this.fileName = fileName;
        this.request = request;
        this.status = status;
        this.handler = handler;
    }
}
