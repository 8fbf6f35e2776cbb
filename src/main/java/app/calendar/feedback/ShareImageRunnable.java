package app.calendar.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;

import java.io.File;

/**
 * Builds the share intent for the saved image and shows the chooser, then closes the progress
 * dialog. ShareHandler posts it to the UI thread.
 */
public final class ShareImageRunnable implements Runnable {

    public final app.calendar.feedback.ShareHandler handler;
    /**
     * Holds the saved image path at index 0 (empty when none was written).
     */
    public final String[] paths;
    /**
     * The context (preview activity).
     */
    public final Context context;
    /**
     * The text appended at the end of the shared message.
     */
    public final String footer;
    /**
     * The progress dialog.
     */
    public final ProgressDialog progressDialog;

    /**
     * Creates the runnable that shares the saved image.
     *
     * @param handler the {@code ShareHandler} which created the runnable.
     * @param paths  the possible image paths.
     * @param context the context (preview activity)
     * @param footer the footer.
     * @param progressDialog the progress dialog.
     */
    public ShareImageRunnable(
            app.calendar.feedback.ShareHandler handler,
            final String[] paths,
            final Context context,
            final String footer,
            ProgressDialog progressDialog) {
        this.handler = handler;
        this.paths = paths;
        this.context = context;
        this.footer = footer;
        this.progressDialog = progressDialog;
    }

    /** The run method of this {@link Runnable}, called on the UI thread. */
    @Override
    public final void run() {
        System.out.println("onPostExecute");
        // paths[0] must not be null. An empty path means no image was written, so nothing is
        // shared, but the dialog below is still dismissed.
        if (!paths[0].equals("")) {
            // FileProvider requires the authority to be the package name declared for the
            // provider, and the file must lie under one of its configured paths. Otherwise
            // getUriForFile throws IllegalArgumentException.
            String authority = "" + context.getPackageName();
            Uri uri = FileProvider.getUriForFile(context, authority, new File(paths[0]));
            System.out.println("FileProvider : " + uri);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.SUBJECT", "हिंदी कैलेंडर");
            Preview_progi activity = handler.previewActivity;
            intent.putExtra("android.intent.extra.TEXT",
                    "हिंदी कैलेंडर के माध्यम से साझा की गई "
                            + ("" + activity.prefHelper.getString(activity, "fess_title"))
                            + " जानकारी । डाउनलोड करने के लिए : https://link.example/app\n\nअधिक जानकारी के लिए : "
                            + footer);
            // The chooser is started from the handler's preview activity, not from context.
            handler.previewActivity.startActivity(Intent.createChooser(intent, "Share"));
        }
        // Outside the if, so the dialog closes whether or not anything was shared.
        progressDialog.dismiss();
    }
}
