/*
 * Renders a laid-out LinearLayout into a bitmap on a background thread, writes it as a JPEG under
 * the app's private files directory and then signals a Handler. The saved path goes into slot 0 of
 * a caller-owned array that the DialogHandler also holds, so the caller can read it once the
 * message arrives.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageSaveThread extends Thread {

    public final LinearLayout layout;
    public final Context context;
    public final String[] result;
    public final Handler handler;


    @Override
    public final void run() {
        try {
            System.out.println("feedback_update_thread starts");

            // The layout must already be measured; its current width and height size the bitmap,
            // and a zero size makes createBitmap throw, which the catch absorbs.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.layout.draw(canvas);

            File imagedir = new File(this.context.getFilesDir(), "smart_tools");
            if (!imagedir.exists()) {
                    /*checking for directory in the name smart_tools
                    and creating a directory if it is not present.*/
                imagedir.mkdir();
            }

            File imagefile = new File(imagedir, "Image-age.jpg");
            // Any earlier image is deleted first, so each run replaces the single saved picture.
            if (imagefile.exists()) {
                imagefile.delete();
            }
            FileOutputStream bmpout = new FileOutputStream(imagefile);

            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, bmpout);

            bmpout.flush();

            bmpout.close();

            // Set only after a successful write; on any failure slot 0 keeps whatever it held
            // before.
            result[0] = imagefile.getAbsolutePath();

            System.out.println("feedback_update_thread ends");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so the handler is notified whether saving succeeded or failed.
        handler.sendEmptyMessage(0);
    }

    public ImageSaveThread(LinearLayout layout, age_diff context, String[] result, DialogHandler dialogHandler) {
        this.layout = layout;
        this.context = context;
        this.result = result;
        this.handler = dialogHandler;
    }

}
