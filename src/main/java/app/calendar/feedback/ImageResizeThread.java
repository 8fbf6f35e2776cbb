/*
 * Turns an image URI into a downscaled JPEG with its EXIF orientation applied, on a background
 * thread. It resolves the URI to a file path and reads only the image bounds first. It then fits a
 * target size inside 612x816 and decodes with the sample size from calculateInSampleSize. The
 * decoded image is drawn onto a canvas of the target size, rotated to match the EXIF tag, and
 * written at quality 80 to the path from getFilename. Finally the handler gets an empty message
 * with what 0.
 */
package app.calendar.feedback;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2;
import qualetec.lanvomex.horoscope.calendar.progithar.PhotoHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageResizeThread extends Thread {
    public final Main_Reg2 activity;
    public final String imageUri;
    public final Handler handler;

    public ImageResizeThread(Main_Reg2 main_Reg2, String str, PhotoHandler photoHandler) {
        this.activity = main_Reg2;
        this.imageUri = str;
        this.handler = photoHandler;
    }

    @Override
    public final void run() {
        Uri uri = Uri.parse(this.imageUri);
        // The path comes from the "_data" column of the content query. If the query returns null,
        // the URI's own path is used instead.
        Cursor cursor = this.activity.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            cursor.close();
        }
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and returns
        // no pixels.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float imageWidth = (float) width;
        float imageHeight = (float) height;
        float ratio = imageWidth / imageHeight;
        // fit the image into 612x816, keeping its aspect ratio
        if (imageHeight > 816.0f || imageWidth > 612.0f) {
            // Worked examples: 3000x4000 has ratio 0.75 and becomes 612x816. 1000x2000 (ratio 0.5)
            // becomes 408x816. 4000x2000 (ratio 2) becomes 612x306. An image already inside the
            // box keeps its size.
            if (ratio < 0.75f) {
                width = (int) (816.0f / imageHeight * imageWidth);
                height = 816;
            } else {
                if (ratio > 0.75f) {
                    height = (int) (612.0f / imageWidth * imageHeight);
                } else {
                    height = 816;
                }
                width = 612;
            }
        }
        // The arguments go height first, then width, to match the (reqHeight, reqWidth) order of
        // calculateInSampleSize.
        options.inSampleSize = calculateInSampleSize(options, height, width);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        try {
            // An OutOfMemoryError from the full decode is printed and not rethrown.
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        float targetWidth = (float) width;
        // After the full decode, outWidth and outHeight hold the sampled bitmap's size. These
        // factors therefore stretch it exactly to the target. For example, 600x800 scaled to
        // 612x816 gives 1.02 on both axes.
        float scaleX = targetWidth / ((float) options.outWidth);
        float targetHeight = (float) height;
        float scaleY = targetHeight / ((float) options.outHeight);
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;
        Matrix matrix = new Matrix();
        // The scale is pivoted on the canvas centre and the bitmap is drawn centred on that same
        // point, so the image covers the whole canvas.
        matrix.setScale(scaleX, scaleY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, middleX - (((float) bitmap.getWidth()) / 2.0f), middleY - (((float) bitmap.getHeight()) / 2.0f), new Paint(2));
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            String str5 = "Exif: ";
            // Per the EXIF standard, orientation values 6, 3 and 8 mean 90, 180 and 270 degrees.
            // Any other value leaves the matrix as identity and the copy unrotated.
            int attributeInt = exifInterface.getAttributeInt("Orientation", 0);
            String str6 = "EXIF";
            Log.d(str6, str5 + attributeInt);
            Matrix rotation = new Matrix();
            if (attributeInt == 6) {
                rotation.postRotate(90.0f);
                Log.d(str6, str5 + attributeInt);
            } else if (attributeInt == 3) {
                rotation.postRotate(180.0f);
                Log.d(str6, str5 + attributeInt);
            } else if (attributeInt == 8) {
                rotation.postRotate(270.0f);
                Log.d(str6, str5 + attributeInt);
            }
            // A 90 or 270 degree rotation swaps the dimensions, so 612x816 becomes 816x612.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotation, true);
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        String filename = this.activity.getFilename();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(filename);
            // JPEG quality is 80 out of 100. FileOutputStream replaces any existing file at that
            // path.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        // This message is sent even when an IOException was caught during the EXIF step or the
        // write.
        handler.sendEmptyMessage(0);
    }

    /**
     * Starts from the smaller of the rounded height and width ratios. It then raises the value by
     * one until the sampled pixel count is at most twice the target's. Example: 3000x4000 to
     * 612x816 gives round(4.90)=5 on both axes. 12,000,000/25 = 480,000, which is within 998,784,
     * so it returns 5.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqHeight, int reqWidth) {
        int inSampleSize;
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        if (actualHeight <= reqHeight && actualWidth <= reqWidth) {
            inSampleSize = 1;
        } else {
            inSampleSize = Math.min(Math.round(((float) actualHeight) / reqHeight), Math.round(((float) actualWidth) / reqWidth));
        }
        float totalPixels = actualWidth * actualHeight;
        float maxPixels = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > maxPixels) {
            inSampleSize++;
        }
        return inSampleSize;
    }
}
