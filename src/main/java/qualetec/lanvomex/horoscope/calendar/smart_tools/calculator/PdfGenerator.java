package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.pdf.PdfDocument;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a calculator's result view, as it is drawn, to a one-page PDF file and then tells the
 * callback: sharePdf when the file is written, showError when it could not be.
 */
public final class PdfGenerator {

    public interface PdfShareCallback {
        void sharePdf();

        void showError();
    }

    public static void generate(View view, File file, PdfShareCallback callback) {
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            view.draw(page.getCanvas());
            document.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            callback.sharePdf();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            callback.showError();
        } finally {
            document.close();
        }
    }
}
