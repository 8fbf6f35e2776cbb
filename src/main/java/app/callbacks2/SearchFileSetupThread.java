/*
 * Unpacks a downloaded zip inside the app's files directory on a worker thread and reports unzip
 * progress through the listener. Any exception sets status[0] to 1. Message 0 is sent to the
 * handler either way, so status is the only sign of failure.
 */
package app.callbacks2;

import android.os.Handler;
import android.util.Log;

import app.progress.ProgressListener;

import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity;
import qualetec.lanvomex.horoscope.calendar.activity.DownloadResultHandler;

import java.io.File;

public final class SearchFileSetupThread extends Thread {
    public final AppSearchActivity activity;
    public final String fileName;
    public final ProgressListener request;
    public final int[] status;
    public final Handler handler;

    @Override
    public void run() {
        try {
            File zipFile = new File(activity.getFilesDir().toString() + "/" + fileName);
            // The folder takes the name before the first dot, so "rashi.zip" gives
            // files/data/rashi/.
            File destPath = new File(activity.getFilesDir().toString() + "/data/" + fileName.split("\\.")[0] + "/");
            if (!destPath.exists()) destPath.mkdirs();
            // The output root, like the zip path, comes from getFilesDir().
            File outputPath = new File(activity.getFilesDir().toString() + "/data/");
            // The zip is unpacked under files/data/, the parent of the folder just made.
            activity.unzipFile(request, zipFile.getAbsolutePath().toString(), outputPath.getAbsolutePath().toString());
        } catch (Exception ex) {
            Log.e("length ex", "" + ex.getMessage());
            status[0] = 1;
        }
        handler.sendEmptyMessage(0);
    }

    public SearchFileSetupThread(AppSearchActivity activity, String fileName, ProgressListener request,
                                 int[] status, DownloadResultHandler handler) {
        this.activity = activity;
        this.fileName = fileName;
        this.request = request;
        this.status = status;
        this.handler = handler;
    }
}
