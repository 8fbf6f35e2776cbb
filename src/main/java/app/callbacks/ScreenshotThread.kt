/*
 * Runs on its own thread to draw a LinearLayout into a bitmap, save it as a JPEG under the app's
 * files directory, and then signal a ShareHandler, whose ShareTask shares the path left in
 * paths[0].
 */
package app.callbacks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import java.io.File
import java.io.FileOutputStream

// Renders the layout into a JPEG file and stores its path in paths[0]
class ScreenshotThread(
    private val layout: LinearLayout,
    private val context: Preview_progi,
    private val paths: Array<String>,
    private val handler: ShareHandler
) :
    Thread() {

    override fun run() {
        try {
            println("feedback_update_thread starts")
            // Bitmap size comes from layout.width and layout.height, so the layout must already be
            // measured; a zero size makes createBitmap throw and the catch skips the file.
            val b = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            layout.draw(c)

            val file = File(context.filesDir, "progithar")
            if (!file.exists()) {
                file.mkdir()
            }

            // The file name is fixed, so each run replaces the previous screenshot rather than
            // adding a file.
            val file1 = File(file, "Image-" + "progi" + ".jpg")
            if (file1.exists()) {
                file1.delete()
            }


            val fOut = FileOutputStream(file1)

            b.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
            fOut.flush()
            fOut.close()

            paths[0] = file1.absolutePath

            println("feedback_update_thread ends")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Sent outside the try, so the handler runs even after a failure, and paths[0] then keeps
        // its earlier value.
        handler.sendEmptyMessage(0)
    }

}
