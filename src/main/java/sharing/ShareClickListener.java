package sharing;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterestPdfSharer;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EmiPdfSharer;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstPdfSharer;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.PdfGenerator;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.ShareHandler;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity;

/**
 * The share button of the GST, compound interest, EMI and simple interest calculators: writes the result table to a PDF
 * in the cache folder and hands it to the screen's sharer, which opens the share chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public ShareClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProgressDialog dialog = CalendarUtils.showProgress(activity, "लोड हो रहा है कृपया प्रतीक्षा करें ", false);
        dialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity instanceof GstCalulation) {
            GstCalulation gst = (GstCalulation) activity;
            File file = new File(activity.getCacheDir(), "GST_Calculation.pdf");
            PdfGenerator.generate(gst.anspart, file, new GstPdfSharer(gst, handler, file, dialog));
        } else if (activity instanceof CompoundInterest) {
            CompoundInterest compound = (CompoundInterest) activity;
            File file = new File(activity.getCacheDir(), "Compound_Interest.pdf");
            PdfGenerator.generate(compound.resultWebView, file, new CompoundInterestPdfSharer(compound, handler, file, dialog));
        } else if (activity instanceof EMICalulcation) {
            EMICalulcation emi = (EMICalulcation) activity;
            File file = new File(activity.getCacheDir(), "EMI_Calculation.pdf");
            PdfGenerator.generate(emi.resultWebView, file, new EmiPdfSharer(emi, handler, file, dialog));
        } else if (activity instanceof SimpleInterestActivity) {
            SimpleInterestActivity simple = (SimpleInterestActivity) activity;
            File file = new File(activity.getCacheDir(), "Simple_Interest.pdf");
            PdfGenerator.generate(simple.resultWebView, file, new ShareHandler(simple, handler, file, dialog));
        }
    }
}
