/*
 * Unpacks a downloaded archive on a background thread. It first makes sure a folder named after
 * the file's base name exists under the files directory's data folder. It then asks the activity
 * to unzip the file into that data folder, reporting through the DownloadCallback. Any exception
 * sets the shared IntRef to 1, and empty message 0 is posted to the handler afterward either way.
 */
package app.callbacks2;

import android.os.Handler;
import android.util.Log;

import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity;

import java.io.File;

import app.download.DownloadCallback;

import kotlin.jvm.internal.Ref;

public final class DeeplinkDownloadThread extends Thread {
    public final DeeplinkActivity activity;
    public final String fileName;
    public final DownloadCallback callback;
    public final Ref.IntRef result;
    public final Handler handler;

    public DeeplinkDownloadThread(DeeplinkActivity activity, String fileName, DownloadCallback callback, Ref.IntRef result, DeeplinkHandler2 handler) {
        this.activity = activity;
        this.fileName = fileName;
        this.callback = callback;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            File file_unzip_download = new File(this.activity.getFilesDir() + "/" + this.fileName);
            // The base name is the text before the first dot, so "pack.v2.zip" gives "pack" and
            // the folder <filesDir>/data/pack/.
            String name_folder = this.activity.getFilesDir().toString() + "/data/" + this.fileName.split("\\.")[0] + "/";
            File unzip_folder = new File(name_folder);
            if (!unzip_folder.exists()) {
                unzip_folder.mkdirs();
            }
            // unzipFile extracts into the files directory's data folder, which holds name_folder.
            File local_path = new File(this.activity.getFilesDir().toString() + "/data/");
            this.activity.unzipFile(this.callback, file_unzip_download.getAbsolutePath().toString(), local_path.getAbsolutePath().toString());
        } catch (Exception e) {
            Log.e("length ex", String.valueOf(e.getMessage()));
            this.result.element = 1;
        }
        this.handler.sendEmptyMessage(0);
    }
}
