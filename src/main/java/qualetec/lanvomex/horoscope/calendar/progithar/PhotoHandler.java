/*
 * On the UI thread, decodes the image file that the registration activity names. It shows the
 * image in one of two preview slots and keeps a Base64 copy of it in the matching activity field
 * for later use.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

public final class PhotoHandler extends Handler {
    public final Main_Reg2 activity;

    public PhotoHandler(Main_Reg2 main_reg, Looper looper) {
        super(looper);
        activity = main_reg;
    }

    @Override
    public void handleMessage(Message msg) {
        Runnable runnable = new Runnable() {
            public void run() {
                System.out.println("onPostExecute");
                Bitmap bitmap = BitmapFactory.decodeFile(activity.getFilename());
                // If the file is missing or cannot be decoded, the handler returns without
                // changing either slot.
                if (bitmap == null) {
                    return;
                }
                // show the image in its slot and keep it as a Base64 string
                if (activity.imageSlot == 1) {
                    // A slot value of 1 fills the first preview; any other value fills the second.
                    activity.firstImageLayout.setVisibility(View.VISIBLE);
                    activity.firstImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as WEBP at quality 100. Base64.DEFAULT inserts line
                    // breaks into the encoded string.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
                    activity.firstImageBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                } else {
                    activity.secondImageLayout.setVisibility(View.VISIBLE);
                    activity.secondImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
                    activity.secondImageBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                }
            }
        };
        activity.runOnUiThread(runnable);
    }
}
