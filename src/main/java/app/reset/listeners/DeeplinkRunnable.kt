package app.reset.listeners

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff
import java.io.File

/**
 * Runs on the UI thread after the age screen saved its result as an image (kind 0): shares the
 * image at paths[0], unless the path is empty, and closes the progress dialog either way.
 */
class DeeplinkRunnable(
    private val paths: Array<String>,
    private val context: Context,
    private val activity: age_diff,
    private val dialog: ProgressDialog,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (paths[0] != "") {
            val uri = FileProvider.getUriForFile(context, "" + context.packageName, File(paths[0]))
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "कल्प कैलेंडर")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "अपनी उम्र,अपनी आयु और कल्प कैलेंडर को मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।\nhttps://link.example/age-share")
            activity.startActivity(Intent.createChooser(shareIntent, "Share"))
        }
        dialog.dismiss()
    }
}
