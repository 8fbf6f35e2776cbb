/*
 * Carries the end of BitmapSaveThread back to the screen. Any message on this handler's looper
 * posts ImageDisplayTask to the activity's UI thread, which reads the JPEG at
 * activity.getFilename() into a photo slot.
 */
package app.callbacks

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

class ImageLoadHandler(val activity: Main_Reg2, looper: Looper) : Handler(looper) {

    class ImageDisplayTask(val activity: Main_Reg2) : java.lang.Runnable {

        override fun run() {
            println("onPostExecute")
            // A missing or unreadable file returns without touching either slot.
            val bitmap = BitmapFactory.decodeFile(activity.getFilename()) ?: return
            // imageIndex 1 fills the main photo; any other value fills the other photo. Each slot
            // also keeps an encoded copy in its path field and shows its clear button.
            when(activity.imageIndex){
                1 -> {
                    activity.photoClearButton!!.visibility = View.VISIBLE
                    activity.photoView!!.setImageBitmap(bitmap)
                    activity.photoPath = Main_Reg2.encodeBitmap(bitmap!!)
                }
                else -> {
                    activity.otherPhotoClearButton!!.visibility = View.VISIBLE
                    activity.otherPhotoView!!.setImageBitmap(bitmap)
                    activity.otherPhotoPath = Main_Reg2.encodeBitmap(bitmap!!)
                }
            }

        }

    }

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(ImageDisplayTask(activity))

    }

}
