package app.calendar.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;

/**
 * Receives the signal from ScreenshotThread that the image is done. The message content is
 * ignored.
 */
public final class ShareHandler extends Handler {

    /**
     * The preview activity.
     */
    public final Preview_progi previewActivity;
    /**
     * The possible paths.
     */
    public final String[] ss;
    /**
     * The context.
     */
    public final Context context;
    /**
     * The footer text.
     */
    public final String footer;
    /**
     * The preview progress dialog.
     */
    public final ProgressDialog progressDialog;

    /**
     * Creates the handler that shares the image once it has been saved.
     *
     * @param previewActivity the preview activity.
     * @param looper the loop.
     * @param ss the arrays of string.
     * @param context the context.
     * @param footer the text appended to the shared message.
     * @param progressDialog the preview progress dialog.
     */
    public ShareHandler(final Preview_progi previewActivity,
                 final Looper looper,
                 String[] ss,
                 final Preview_progi context,
                 final String footer,
                 ProgressDialog progressDialog) {
        // The looper picks the thread for handleMessage. Sharing still happens on the UI thread
        // because the runnable goes through runOnUiThread.
        super(looper);
        this.previewActivity = previewActivity;
        this.ss = ss;
        this.context = context;
        this.footer = footer;
        this.progressDialog = progressDialog;
    }

    /** {@inheritDoc} */
    @Override
    public final void handleMessage(Message message) {
        // A new runnable is built per message and handed the same array object. It therefore reads
        // whatever path the screenshot thread last stored in it.
        ShareImageRunnable shareImageRunnable = new ShareImageRunnable(
                this,
                this.ss,
                this.context,
                this.footer,
                this.progressDialog
        );

        this.previewActivity.runOnUiThread(shareImageRunnable);
    }

}
