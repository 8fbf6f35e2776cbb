/*
 * Turns a picked image URI into a downscaled, upright JPEG and signals when the file is written.
 * run first maps the URI to a file path. It reads only the image bounds to choose a target size
 * inside 612x816 and a sample size, then decodes the sampled bitmap and draws it scaled onto a
 * canvas of the target size. It then rotates that by the EXIF orientation and overwrites
 * activity.getFilename(). The handler message sent at the end is what lets ImageLoadHandler read
 * the file back, so it must go out only after the stream is closed.
 */
package app.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.util.Log
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

/**
 * Runs off the UI thread. It resolves the URI to a file path, shrinks the image to fit 612x816,
 * applies EXIF rotation, writes a JPEG at quality 80 to activity.getFilename(), then messages the
 * handler.
 */
class BitmapSaveThread(val activity: Main_Reg2, val imagePath:String, val handler:ImageLoadHandler) : Thread(){
    override fun run() {
        var selectedImagePath: String?
        val selectedImageUri = Uri.parse(imagePath)

        // A content URI is resolved through its "_data" column; when the query returns null, the
        // URI's own path is used as the file path.
        val cursor = activity.contentResolver.query(selectedImageUri, null, null, null, null)
        if (cursor == null) {

            selectedImagePath = selectedImageUri.path

        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndexOrThrow("_data")
            selectedImagePath = cursor.getString(idx)
            cursor.close()

        }

        val DEFAULT_WIDTH: Float = 612f
        val DEFAULT_HEIGHT: Float = 816f

        var options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns
        // null, so no pixels are allocated for the bounds check.
        options.inJustDecodeBounds = true
        var bm = BitmapFactory.decodeFile(selectedImagePath, options)
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        val imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = DEFAULT_WIDTH / DEFAULT_HEIGHT
        var reqHeight: Int
        var reqWidth: Int
        // Only images wider than 612 or taller than 816 are shrunk, and they keep their aspect
        // ratio. For example, 4000x3000 has ratio 1.33, above 0.75, so width is capped at 612 and
        // height becomes 612/4000*3000 = 459. A 1000x2000 image gives 408x816.
        when {
            (actualHeight > DEFAULT_HEIGHT || actualWidth > DEFAULT_WIDTH) -> {
                when {
                    (imgRatio < maxRatio) -> {
                        reqWidth = (DEFAULT_HEIGHT / actualHeight * actualWidth).toInt()
                        reqHeight = DEFAULT_HEIGHT.toInt()
                    }
                    (imgRatio > maxRatio) -> {
                        reqHeight = (DEFAULT_WIDTH / actualWidth * actualHeight).toInt()
                        reqWidth = DEFAULT_WIDTH.toInt()
                    }
                    else -> {
                        reqHeight = DEFAULT_HEIGHT.toInt()
                        reqWidth = DEFAULT_WIDTH.toInt()
                    }
                }
            }
            else -> {
                reqHeight = actualHeight
                reqWidth = actualWidth
            }
        }
        // fails early when the activity's image helper is missing
        activity.bitmapHelper
        // The sample size is the smaller of the two rounded shrink factors. For 4000x3000 down to
        // 612x459, both sides give round(6.54) = 7.
        options.inSampleSize = when {
            ((options.outHeight > reqHeight) || (options.outWidth > reqWidth)) -> {
                val halfHeight = Math.round(options.outHeight / reqHeight.toFloat())
                val halfWidth = Math.round(options.outWidth / reqWidth.toFloat())
                min(halfHeight, halfWidth)
            }
            else -> {
                1
            }
        }

        // raise the sample size until the decoded image holds at most twice the requested pixels
        val totalPixels = (options.outWidth * options.outHeight).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // In that example 12,000,000 / 49 is about 244,898, which is under the cap 612*459*2 =
        // 561,816, so the loop leaves the sample size at 7.
        while (totalPixels / (options.inSampleSize * options.inSampleSize) > totalReqPixelsCap) {
            options.inSampleSize++
        }

        options.inJustDecodeBounds = false
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            bm = BitmapFactory.decodeFile(selectedImagePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // An undecodable picture leaves the photo slot as it was.
        if (bm == null) {
            return
        }

        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        // After the full decode, outWidth and outHeight describe the sampled bitmap, so these
        // ratios stretch it exactly onto the reqWidth x reqHeight canvas. Scaling about the centre
        // while drawing the bitmap centred maps its edges onto the canvas edges.
        val ratioX = reqWidth.toFloat() / options.outWidth
        val ratioY = reqHeight.toFloat() / options.outHeight
        val middleX = reqWidth / 2.0f
        val middleY = reqHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.run {
            setMatrix(scaleMatrix)
            drawBitmap(bm, middleX - bm.width / 2.0f, middleY - bm.height / 2.0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }

        val exif: ExifInterface
        try {
            exif = ExifInterface(selectedImagePath!!)

            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            Log.d("EXIF", "Exif: $orientation")
            val matrix = Matrix()
            // Only EXIF orientations 6, 3 and 8 add a rotation of 90, 180 or 270 degrees. Any
            // other value keeps the identity matrix, and an IOException from ExifInterface leaves
            // the bitmap unrotated.
            if (orientation == 6) {
                matrix.postRotate(90f)
                Log.d("EXIF", "Exif: $orientation")
            } else if (orientation == 3) {
                matrix.postRotate(180f)
                Log.d("EXIF", "Exif: $orientation")
            } else if (orientation == 8) {
                matrix.postRotate(270f)
                Log.d("EXIF", "Exif: $orientation")
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap!!, 0, 0, scaledBitmap!!.width, scaledBitmap!!.height,
                    matrix, true)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            // This overwrites activity.getFilename(), which ImageDisplayTask later decodes.
            FileOutputStream(activity.getFilename()).use { bmpFile ->
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, bmpFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // This message is sent even when writing the file failed. The early return for an
        // undecodable image sends none.
        handler.sendEmptyMessage(0)

    }
}
