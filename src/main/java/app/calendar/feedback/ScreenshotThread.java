package app.calendar.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.widget.LinearLayout;

import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Renders the layout to a JPEG in the app's files directory off the UI thread, stores the path in
 * paths[0], then signals the handler.
 */
public final class ScreenshotThread extends Thread {

    /**
     * The layout drawn into the saved image.
     */
    public final LinearLayout layout;
    /**
     * The app Context (preview activity)
     */
    public final Context context;
    /**
     * The strings array.
     */
    public final String[] paths;
    /**
     * The handler notified when saving is done.
     */
    public final Handler handler;

    /**
     * The temporary thread.
     *
     * @param layout  the LinearLayout to draw.
     * @param context  the preview activity
     * @param paths the array receiving the saved file path.
     * @param handler the handler notified when done.
     */
    public ScreenshotThread(final LinearLayout layout,
                            final Preview_progi context,
                            String[] paths,
                            final app.calendar.feedback.ShareHandler handler) {
        this.layout = layout;
        this.context = context;
        this.paths = paths;
        this.handler = handler;
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        try {
            System.out.println("feedback_update_thread starts");
            // The layout must already be measured. A width or height of 0 makes createBitmap
            // throw; the exception is caught below and paths[0] keeps its old value.
            Bitmap bitmap = Bitmap.createBitmap(
                    this.layout.getWidth(),
                    this.layout.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(bitmap);
            this.layout.draw(canvas);
            File directoryPath = new File(
                    this.context.getFilesDir(),
                    "progithar"
            );

            // The file name is fixed, so every share replaces the previous image.
            if (!directoryPath.exists()) directoryPath.mkdir();
            File checkFile = new File(directoryPath, "Image-progi.jpg");

            if (checkFile.exists()) checkFile.delete();
            FileOutputStream f = new FileOutputStream(checkFile);
            // JPEG quality 90 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, f);
            f.flush();
            f.close();
            // Set only after the stream is closed, so a stored path always points to a complete
            // file.
            this.paths[0] = checkFile.getAbsolutePath();
            System.out.println("feedback_update_thread ends");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so the handler runs and the dialog is dismissed even when saving fails.
        this.handler.sendEmptyMessage(0);
    }

}
