/*
 * Shares a generated PDF from the compound interest screen through the system share sheet,
 * implementing PdfGenerator's share callback. The constructor stores the activity, a Handler, the
 * target file and a progress dialog. sharePdf posts the share work to that Handler, while
 * showError reports a failure. Both paths dismiss the dialog.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class CompoundInterestPdfSharer implements PdfGenerator.PdfShareCallback {
    public final CompoundInterest activity;
    public final Handler handler;
    public final File pdfFile;
    public final ProgressDialog progressDialog;

    public CompoundInterestPdfSharer(CompoundInterest activity, Handler handler, File pdfFile, ProgressDialog progressDialog) {
        this.activity = activity;
        this.handler = handler;
        this.pdfFile = pdfFile;
        this.progressDialog = progressDialog;
    }

    @Override
    public void sharePdf() {
        // The share runs 500 ms later on the Handler's thread, so the captured activity, file and
        // dialog must still be usable at that point.
        handler.postDelayed(new Runnable() {
            public void run() {
                CompoundInterest context = activity;
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getPackageName());
                // The authority is the package name, so a FileProvider declared with exactly that
                // authority must cover pdfFile's directory, or getUriForFile throws
                // IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(context, sb.toString(), pdfFile);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("pdfFile : ");
                sb2.append(pdfFile);
                System.out.println(sb2.toString());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_SUBJECT, "डेमो पंचांग");
                intent.putExtra(Intent.EXTRA_TEXT, "जीएसटी, ईएमआई और ब्याज गणना और कैलेंडर(डेमो पंचांग) के बारे में अधिक जानकारी मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n\nhttps://share.example/compound-interest");
                // A content URI is attached as the stream, so the receiving app reads the PDF
                // without a file path.
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                progressDialog.dismiss();
            }
        }, 500);
    }

    @Override
    public void showError() {
        // The dialog is dismissed before the toast, so the user can retry from the screen.
        progressDialog.dismiss();
        Toast.makeText(
                activity,"Sorry please try again...",
                Toast.LENGTH_SHORT).show();
    }
}
