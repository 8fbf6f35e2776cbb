/*
 * Shares a generated PDF and reports failures for SimpleInterestActivity as the PdfGenerator
 * callback. On success, sharePdf waits 500 ms on the supplied handler, then wraps pdfFile in a
 * FileProvider content URI and attaches it to a SEND intent with a subject and message. It opens
 * an app chooser from the activity and closes the progress dialog. On failure, showError closes
 * the same dialog and shows a short retry toast.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class PdfShareCallback implements PdfGenerator.PdfShareCallback {
    public final SimpleInterestActivity activity;
    public final Handler handler;
    public final File pdfFile;
    public final ProgressDialog progressDialog;

    public PdfShareCallback(final SimpleInterestActivity calculation, final Handler handler, final File file, final ProgressDialog progressDialog) {
        this.activity = calculation;
        this.handler = handler;
        this.pdfFile = file;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void sharePdf() {
        // The 500 ms delay runs the share on the handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The FileProvider authority must equal the package name and its paths must cover
                // pdfFile, or getUriForFile throws before the dialog is dismissed.
                Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + "", pdfFile);
                System.out.println("pdfFile : " + pdfFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.SUBJECT", "उदाहरण ऐप");
                intent.putExtra("android.intent.extra.TEXT", "जीएसटी, ईएमआई और ब्याज गणना और कैलेंडर(उदाहरण ऐप) के बारे में अधिक जानकारी मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n\nhttps://app.example/share");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // A chooser makes the user pick the target app every time.
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                progressDialog.dismiss();
            }
        }, 500L);
    }

    @Override
    public final void showError() {
        progressDialog.dismiss();
        Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
    }
}
