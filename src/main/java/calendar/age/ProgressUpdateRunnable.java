/*
 * Runs one of two callbacks chosen by kind, and the four Object fields are read differently for
 * each kind. Kinds 0 and 1 share an already saved image through a chooser started from their
 * handler's activity, differing only in handler type and message text, and then close the progress
 * dialog. (The payment SDK's web-callback kind that R8 merged in here, which nothing constructs, is
 * dropped.) Arguments passed in the wrong order or of the wrong type
 * fail with ClassCastException when the runnable runs.
 */
package calendar.age;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;

import java.io.File;

import app.feedback.SecondaryShareHandler;


/**
 * Shares a saved image and closes its progress dialog, depending on the kind.
 */
public final class ProgressUpdateRunnable implements Runnable {
    /**
     * The share task.
     */
    public final Object target;
    /**
     * The saved image paths.
     */
    public final Object paths;
    /**
     * The context.
     */
    public final Object context;
    /**
     * The progress dialog.
     */
    public final Object dialog;

    /**
     * Selects which action runs.
     */
    public final int kind;

    /**
     * Arguments map in order to target, paths, context and dialog, and kind comes last.
     */
    public ProgressUpdateRunnable(Object i, Object j, Object k, Object l, int kind) {
        this.kind = kind;
        this.target = i;
        this.paths = j;
        this.context = k;
        this.dialog = l;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                qualetec.lanvomex.horoscope.calendar.smart_tools.age.DialogHandler onPostExecute_state_handler = (qualetec.lanvomex.horoscope.calendar.smart_tools.age.DialogHandler) this.target;
                String[] onPostExecute_state_key = (String[]) this.paths;
                Context onPostExecute_state_context = (Context) this.context;
                Dialog onPostExecute_state_dialog = (ProgressDialog) this.dialog;
                System.out.println("onPostExecute");
                // paths[0] holds the saved file path. An empty string means there is no image, so
                // sharing is skipped but the dialog is still dismissed; a null element throws
                // instead.
                if (!onPostExecute_state_key[0].equals("")) {
                    // The context, the file and the package name are passed to FileProvider.getUriForFile, and
                    // the returned Uri is attached as the stream.
                    Uri onPostExecute_state_uri = FileProvider.getUriForFile(onPostExecute_state_context, "" + onPostExecute_state_context.getPackageName(), new File(onPostExecute_state_key[0]));
                    System.out.println("FileProvider : " + onPostExecute_state_uri);

                    Intent onPostExecute_state_shareIntent = new Intent();
                    onPostExecute_state_shareIntent.setAction(Intent.ACTION_SEND);
                    onPostExecute_state_shareIntent.setType("image/*");
                    onPostExecute_state_shareIntent.putExtra(Intent.EXTRA_STREAM, onPostExecute_state_uri);
                    onPostExecute_state_shareIntent.putExtra(Intent.EXTRA_SUBJECT, "कल्प कैलेंडर");
                    onPostExecute_state_shareIntent.putExtra(Intent.EXTRA_TEXT, "अपनी उम्र,अपनी आयु और कल्प कैलेंडर को मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\nhttps://link.example/age-share");
                    // The chooser is started from the handler's activity, not from the given
                    // context.
                    onPostExecute_state_handler.activity.startActivity(Intent.createChooser(onPostExecute_state_shareIntent, "Share"));
                }
                // Because this dismiss sits outside the if, the dialog closes whether or not
                // anything was shared.
                onPostExecute_state_dialog.dismiss();
                break;
            case 1:
                SecondaryShareHandler onPostExecute_secondary_handler = (SecondaryShareHandler) this.target;
                String[] onPostExecute_secondary_key = (String[]) this.paths;
                Context onPostExecute_secondary_context = (Context) this.context;
                Dialog onPostExecute_secondary_dialog = (ProgressDialog) this.dialog;
                System.out.println("onPostExecute");
                // The same rule as kind 0 applies: an empty first path skips sharing, but the
                // dialog below is always dismissed.
                if (!onPostExecute_secondary_key[0].equals("")) {
                    Uri onPostExecute_secondary_uri = FileProvider.getUriForFile(onPostExecute_secondary_context, "" + onPostExecute_secondary_context.getPackageName(), new File(onPostExecute_secondary_key[0]));
                    System.out.println("FileProvider : " + onPostExecute_secondary_uri);

                    Intent onPostExecute_secondary_shareIntent = new Intent();
                    onPostExecute_secondary_shareIntent.setAction(Intent.ACTION_SEND);
                    onPostExecute_secondary_shareIntent.setType("image/*");
                    onPostExecute_secondary_shareIntent.putExtra(Intent.EXTRA_STREAM, onPostExecute_secondary_uri);
                    onPostExecute_secondary_shareIntent.putExtra(Intent.EXTRA_SUBJECT, "कल्प कैलेंडर");
                    onPostExecute_secondary_shareIntent.putExtra(Intent.EXTRA_TEXT, "जाने आसानी से बैंक जैसे नकद लेन -देन में नकद गिनती की गणना करें और मुफ्त में कल्प कैलेंडर ऑनलाइन प्राप्त करने के लिए निम्न लिंक पर क्लिक करें।\nhttps://link.example/cash-share");
                    onPostExecute_secondary_handler.activity.startActivity(Intent.createChooser(onPostExecute_secondary_shareIntent, "Share"));
                }
                onPostExecute_secondary_dialog.dismiss();
                break;
        }
    }
}
