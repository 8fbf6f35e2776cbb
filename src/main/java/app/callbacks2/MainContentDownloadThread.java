/*
 * Downloads one content file from the fixed base URL into the app's files directory on its own
 * thread. While bytes arrive it posts MainProgressRunnable to the UI thread with the running
 * total. Errors are logged and the file is deleted, the streams and connection are closed in
 * finally, and the handler then gets message 0.
 */
package app.callbacks2;

import android.os.Handler;
import android.util.Log;

import app.progress.ProgressListener;

import qualetec.lanvomex.horoscope.calendar.activity.FileCheckHandler;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class MainContentDownloadThread extends Thread {
    public final MainActivity activity;
    public final String baseUrl = "https://content.example/app_content/";
    public final String fileName;
    public final ProgressListener request;
    public final Handler handler;

    @Override
    public void run() {
        HttpURLConnection conn = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(baseUrl + fileName);
            conn = (HttpURLConnection) url.openConnection();
            conn.connect();

            // A non-OK status ends the download before anything is written to the file.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + conn.getResponseCode()
                        + " " + conn.getResponseMessage());
            }

            // getContentLength() is -1 when the length is unknown. In that case no progress is
            // posted, which also keeps a zero divisor out of the percentage.
            int fileLength = conn.getContentLength();
            File destination = new File(activity.getFilesDir().toString() + "/" + fileName);
            input = conn.getInputStream();
            output = new FileOutputStream(destination);

            // For a 10000-byte file read in full 4096-byte chunks, progress goes 40, 81, 100.
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                if (fileLength > 0) {
                    // Progress is posted before the chunk is written, and each post is a new
                    // runnable carrying that chunk's total.
                    activity.runOnUiThread(new MainProgressRunnable(request, total, fileLength));
                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // The delete below runs for any failure, including a non-OK status before the file was
            // opened, so an older copy with this name is removed as well.
            Log.e("error", "Download failed", e);
            // A partial file is removed, so FileCheckHandler reports the network error.
            new File(activity.getFilesDir().toString() + "/" + fileName).delete();
        } finally {
            try {
                // Output closes before input. A close failure is ignored, so disconnect() and the
                // final message still happen.
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (conn != null)
                conn.disconnect();
        }
        // Message 0 is sent after success and failure alike; FileCheckHandler tells them apart by
        // whether the file exists.
        handler.sendEmptyMessage(0);
    }

    public MainContentDownloadThread(MainActivity activity, String fileName, ProgressListener request,
                                     FileCheckHandler handler) {
        this.activity = activity;
        this.fileName = fileName;
        this.request = request;
        this.handler = handler;
    }
}
