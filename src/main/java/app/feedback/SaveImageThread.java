/*
 * Renders a LinearLayout into a bitmap on its own thread and saves it as a JPEG in app-private
 * storage. It then notifies the share handler. The path goes back through element 0 of a String[]
 * that the handler shares, which is why the caller passes the same array to both objects.
 */
package app.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveImageThread extends Thread {
    public final LinearLayout layout;
    public final Context context;
    public final String[] imagePath;
    public final Handler handler;

    public SaveImageThread(LinearLayout layout, Context context, String[] imagePath, ShareHandler handler) {
        this.layout = layout;
        this.context = context;
        this.imagePath = imagePath;
        this.handler = handler;

    }

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            // The bitmap is the layout's current measured size. A zero width or height makes
            // createBitmap throw, which the catch below absorbs, leaving element 0 as it was.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
                    layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);

            File outFile;
            File path = context.getFilesDir();
            File dir = new File(path, "smart_tools");

            // mkdir creates only this one level, which is enough because getFilesDir already
            // exists.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // The fixed file name means each run replaces the previous image rather than adding
            // another file.
            File file = new File(dir, "Image-cash.jpg");
            if (file.exists())
                file.delete();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // JPEG at quality 90 drops the alpha channel of the ARGB_8888 bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            outFile = file;
            // The absolute path is written only after the file is fully flushed and closed, so the
            // reader never sees a path to a partial image.
            this.imagePath[0] = outFile.getAbsolutePath();

            System.out.println("feedback_update_thread ends");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so the handler is told on success and on failure alike. The
        // ShareRunnable check of element 0 decides whether anything is shared.
        handler.sendEmptyMessage(0);
    }
}
