/*
 * Carries out the PDF share step for the EMI screen once the generator reports back through the
 * callback. sharePdf waits half a second on the given handler, wraps the PDF in a FileProvider
 * content URI and opens a chooser for an ACTION_SEND intent with the file, a subject and a
 * message. showError closes the same dialog and shows a short retry toast.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Handles sharing of the EMI PDF file.
 */
public final class EmiPdfShareHandler implements PdfGenerator.PdfShareCallback {
    public final EMICalulcation activity;
    public final Handler handler;
    public final File pdfFile;
    public final ProgressDialog progressDialog;

    public EmiPdfShareHandler(EMICalulcation activity, Handler handler, File pdfFile, ProgressDialog progressDialog) {
        this.activity = activity;
        this.handler = handler;
        this.pdfFile = pdfFile;
        this.progressDialog = progressDialog;
    }

    @Override
    public void sharePdf() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The authority is the package name, so a FileProvider must be declared under
                // exactly that authority and must cover the file's folder, or this call throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + "", pdfFile);

                System.out.println("pdfFile : " + pdfFile);

                // Offer the pdf to any app that can receive it
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The PDF MIME type limits the chooser to apps that accept that type.
                emailIntent.setType("application/pdf");
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "सुगम कैलेंडर");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "जीएसटी, ईएमआई और ब्याज गणना और कैलेंडर(सुगम कैलेंडर) के बारे में अधिक जानकारी मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n\nhttps://calc.example/emi");
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(emailIntent, "Share Via"));
                // The dialog is dismissed only after the chooser starts. showError is the
                // other path that closes it.
                progressDialog.dismiss();
            }
        }, 500);
    }

    @Override
    public void showError() {
        progressDialog.dismiss();
        Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
    }
}
