/*
 * Renders a LinearLayout into a bitmap on its own thread and writes it as a JPEG in app-private
 * storage, then notifies SecondaryShareHandler. The saved path travels back through element 0 of
 * the String[] that is shared with that handler. It writes the same file name as SaveImageThread,
 * so the two flows overwrite each other's image.
 */
package app.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public final class SecondarySaveImageThread extends Thread {
    public final LinearLayout layout;
    public final Context context;
    public final String[] imagePath;
    public final Handler handler;

    public SecondarySaveImageThread(LinearLayout layout, Context context, String[] imagePath, SecondaryShareHandler handler) {
        this.layout = layout;
        this.context = context;
        this.imagePath = imagePath;
        this.handler = handler;

    }

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            // The bitmap takes the layout's current size. A zero width or height throws inside the
            // try, element 0 keeps its old value, and the handler is still notified.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
                    layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);

            File outFile;
            File path = context.getFilesDir();
            File dir = new File(path, "smart_tools");

            // mkdir creates a single level, which is enough because the app's files directory
            // already exists.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // A fixed file name, so every run replaces the previous image instead of accumulating
            // files.
            File file = new File(dir, "Image-cash.jpg");
            if (file.exists())
                file.delete();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // JPEG at quality 90, so any transparency in the ARGB_8888 render is lost in the saved
                // file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            outFile = file;
            // Set only after the stream is flushed and closed, so a reader of element 0 never gets
            // a path to a partly written image.
            this.imagePath[0] = outFile.getAbsolutePath();

            System.out.println("feedback_update_thread ends");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the handler hears back whether the save succeeded or failed.
        handler.sendEmptyMessage(0);
    }
}
