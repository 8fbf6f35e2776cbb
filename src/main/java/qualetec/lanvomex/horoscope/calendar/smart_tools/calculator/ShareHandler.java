/*
 * Shares a PDF from SimpleInterestActivity once PdfGenerator reports through the PdfShareCallback
 * methods. On success, sharePdf waits half a second on the given handler, wraps the file in a content
 * URI via FileProvider and opens a send chooser. On failure, showError shows a retry toast.
 * Both paths dismiss the progress dialog passed in by the caller, which stays visible until one of
 * them runs.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.TextHelpers;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareHandler implements PdfGenerator.PdfShareCallback {

    public final SimpleInterestActivity activity;

    public final Handler handler;

    public final File file;

    public final ProgressDialog progressDialog;

    @Override
    public final void showError() {
        progressDialog.dismiss();
        Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
    }

    public ShareHandler(SimpleInterestActivity activity, Handler handler, File file, ProgressDialog progressDialog) {
        this.activity = activity;
        this.handler = handler;
        this.file = file;
        this.progressDialog = progressDialog;
    }

    // Shares the generated PDF after a short delay
    @Override
    public final void sharePdf() {
        // The 500 ms delay runs on the handler's looper, and the progress dialog is dismissed only
        // after the chooser has been started.
        handler.postDelayed(new Runnable() {

            @Override
            public final void run() {
                Uri uri = FileProvider.getUriForFile(activity, "" + activity.getPackageName(), file);
                System.out.println(TextHelpers.builderOf("pdfFile : ").append(file).toString());
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.SUBJECT", "उदाहरण ऐप");
                intent.putExtra("android.intent.extra.TEXT", "जीएसटी, ईएमआई और ब्याज गणना और कैलेंडर(उदाहरण ऐप) के बारे में अधिक जानकारी मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n\nhttps://link.example/app");
                // EXTRA_STREAM carries the content URI rather than the raw file path, so the
                // receiving app reads the PDF through the provider.
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                progressDialog.dismiss();
            }
        }, 500);
    }
}
