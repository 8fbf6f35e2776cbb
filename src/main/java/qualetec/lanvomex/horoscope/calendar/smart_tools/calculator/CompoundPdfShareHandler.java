/*
 * Carries out the PDF share step for the compound interest screen once the generator reports back
 * through the callback. sharePdf posts a task that runs half a second later on the given handler.
 * That task turns the PDF into a FileProvider content URI and opens a chooser for an ACTION_SEND
 * intent carrying the file, a subject and a message. The caller supplies the progress dialog, and
 * this class only dismisses it; each path through the class ends that way.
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
 * Handles sharing of the Compound Interest PDF file.
 */
public final class CompoundPdfShareHandler implements PdfGenerator.PdfShareCallback {
    public final CompoundInterest activity;
    /**
     * The delayed task runs on this handler's looper, so the chooser launch, the dialog dismissal
     * and any toast all happen on that looper's thread.
     */
    public final Handler handler;
    public final File pdfFile;
    public final ProgressDialog progressDialog;

    public CompoundPdfShareHandler(CompoundInterest activity, Handler handler, File pdfFile, ProgressDialog progressDialog) {
        this.activity = activity;
        this.handler = handler;
        this.pdfFile = pdfFile;
        this.progressDialog = progressDialog;
    }

    @Override
    public void sharePdf() {
        // Each call posts its own task, so two calls 500 ms apart would open two choosers.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The package name is the third argument. Any exception from here down is
                    // caught: the dialog closes and the same retry toast as showError
                    // appears.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + "", pdfFile);

                    System.out.println("pdfFile : " + pdfFile);

                    // Offer the pdf to any app that can receive it
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("application/pdf");
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "सुगम कैलेंडर");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            "जीएसटी, ईएमआई और ब्याज गणना और कैलेंडर(सुगम कैलेंडर) के बारे में अधिक जानकारी मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n\nhttps://calc.example/compound");
                    // The receiving app reads the PDF through this content URI, not through the
                    // raw file path.
                    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(emailIntent, "Share Via"));
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
                }
            }
        }, 500);
    }

    @Override
    public void showError() {
        progressDialog.dismiss();
        Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
    }
}
