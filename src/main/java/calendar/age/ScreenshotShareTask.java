/*
 * Captures the given layout as an image and shares it. The view is drawn into a bitmap of its
 * current size, written as a JPEG at quality 90 to a fixed file under external storage, and
 * offered through a share chooser started from the host activity. The shared progress dialog in
 * CalendarUtils.progressDialog is dismissed at the end.
 */
package calendar.age;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotShareTask implements Runnable {
    public final age_diff host;
    public final LinearLayout view;

    @Override
    public void run() {
        // The view must already be laid out with a nonzero width and height, because createBitmap
        // rejects zero sizes before the try below is reached.
        final Bitmap mBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(mBitmap);
        view.draw(canvas);
        String fname;
        File mFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Kalpa/Hindi Calendar");

        mFolder.mkdirs();

        fname = "Image-qualetec.lanvomex.horoscope.calendar.tools.age.jpg";

        // A fixed file name means each run replaces the previous image, which is deleted first.
        final File file = new File(mFolder, fname);
        if (file.exists()) {
            file.delete();
        }
        try {
            final FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            if (file.exists()) {
                final Uri uri = FileProvider.getUriForFile(host, host.getPackageName(), file);

                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "कल्प कैलेंडर");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "अपनी उम्र,अपनी आयु और कल्प कैलेंडर को मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\n" + "https://link.example/age-share");
                host.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This dismiss comes after the catch, so the dialog closes whether saving succeeded,
        // failed, or the file never appeared.
        CalendarUtils.progressDialog.dismiss(); //ProgressDialog.dismiss
    }

    public ScreenshotShareTask(age_diff host, LinearLayout view) {
        this.host = host;
        this.view = view;
    }
}
