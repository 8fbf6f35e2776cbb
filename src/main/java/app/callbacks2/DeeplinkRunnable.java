/*
 * Checks whether the named file exists in the app's files directory. If it does, it creates a
 * shared IntRef and a DeeplinkHandler2 on the current looper, then starts a DeeplinkDownloadThread
 * that unpacks the file and signals that handler. If not, it dismisses the activity's progress
 * dialog and shows a short network-error toast.
 */
package app.callbacks2;

import android.os.Looper;
import android.widget.Toast;

import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity;

import java.io.File;

import app.download.DownloadCallback;



import kotlin.jvm.internal.Ref;

/**
 * Checks a downloaded deeplink file (kind 0); the constructor sets what the shared fields mean.
 */
public final class DeeplinkRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String name;
    public final Object payload;
    public final Object extra;

    public DeeplinkRunnable(DeeplinkActivity activity, String file_name, DownloadCallback threadInterface, String click_name) {
        this.kind = 0;
        this.target = activity;
        this.name = file_name;
        this.payload = threadInterface;
        this.extra = click_name;
    }

    @Override
    public final void run() {
        // The shown constructor always sets kind to 0; any other kind would fall through the
        // switch and do nothing.
        switch (this.kind) {
            case 0:
                final DeeplinkActivity activity = (DeeplinkActivity) this.target;
                String file_name = this.name;
                final DownloadCallback threadInterface = (DownloadCallback) this.payload;
                final String click_name = (String) this.extra;
                File file_unzip_download = new File(activity.getFilesDir() + "/" + file_name);
                if (file_unzip_download.exists()) {
                    Ref.IntRef result = new Ref.IntRef();
                    // Looper.myLooper() binds the handler to the calling thread's looper; when run
                    // through DeeplinkHandler this is the UI thread, because it arrives via
                    // runOnUiThread.
                    DeeplinkHandler2 handler = new DeeplinkHandler2(activity, result, click_name, Looper.myLooper());

                    // The download thread unpacks the file in the background and
                    // then signals the handler on the current looper.
                    new DeeplinkDownloadThread(activity, file_name, threadInterface, result, handler).start();

                } else {
                    activity.getProgressDialog().dismiss();
                    Toast.makeText(activity, "Network Error... Please try again...", Toast.LENGTH_SHORT).show();
                }

                return;
        }
    }
}
