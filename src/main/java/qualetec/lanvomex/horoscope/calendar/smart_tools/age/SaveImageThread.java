/*
 * Draws a LinearLayout into a bitmap on a background thread, saves it as a JPEG in the app's
 * private files directory, stores the file path in the shared paths array, then signals the
 * ResultHandler.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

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
    public final String[] paths;
    public final Handler handler;

    public SaveImageThread(LinearLayout layout, age_diff context, String[] paths, ResultHandler handler) {
        this.layout = layout;
        this.context = context;
        this.paths = paths;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            // This uses the layout's current size, so the layout must already be laid out, because
            // a width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);
            File extStore = context.getFilesDir();
            File myPath = new File(extStore, "smart_tools");
            if (!myPath.exists()) {
                myPath.mkdir();
            }
            // With a fixed name, each save replaces the previous image.
            File file = new File(myPath, "Image-age.jpg");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            // This is reached only after a successful write, so on failure paths[0] keeps its old
            // value.
            paths[0] = file.getAbsolutePath();
            System.out.println("feedback_update_thread ends");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // This sits outside the try, so the handler is signalled even when saving failed.
        handler.sendEmptyMessage(ResultHandler.DEFAULT_WHAT);
    }
}
