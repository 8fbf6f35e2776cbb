/*
 * Runs on the UI thread as the last step of sharing a saved image. It reads the path that the save
 * thread stored in the shared array, opens a share chooser for that image, and always closes the
 * progress dialog.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareRunnable implements Runnable {
    public final ShareHandler handler;
    public final String[] imagePaths;
    public final Context context;
    public final ProgressDialog progressDialog;

    public ShareRunnable(ShareHandler shareHandler, String[] strings, Context context, ProgressDialog progressDialog) {
        this.handler = shareHandler;
        this.imagePaths = strings;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {

        ShareHandler handler2 = handler;
        String[] imagePaths = this.imagePaths;
        Context context = this.context;
        ProgressDialog progressDialog = this.progressDialog;

        System.out.println("onPostExecute");
        // Element 0 must hold a non-null string. An empty string means no image path was stored,
        // so the chooser is skipped and only the dialog is closed.
        if (!imagePaths[0].equals("")) {
            String root = "" + context.getPackageName();
            // The content URI is built with the package name as its authority, so a matching
            // FileProvider must be declared under that name.
            Uri imageUri = FileProvider.getUriForFile(context, root, new File(imagePaths[0]));
            System.out.println("FileProvider : " + imageUri);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "सरल पंचांग");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "जाने आसानी से बैंक जैसे नकद लेन -देन में नकद गिनती की गणना करें और मुफ्त में सरल पंचांग ऑनलाइन प्राप्त करने के लिए निम्न लिंक पर क्लिक करें।\nhttps://download.example/app");
            // The chooser is started from the activity held by the handler, not from the context
            // field.
            handler2.activity.startActivity(Intent.createChooser(shareIntent, "Share"));
        }
        // The dialog is dismissed on every path, so the UI is released even when nothing was
        // shared.
        progressDialog.dismiss();
    }
}
