/*
 * Runnable that finishes a share or download step on the UI thread; the chosen constructor sets
 * mode, and run() casts the untyped fields back in the same layout. Mode 0 turns the path in
 * file[0] into a FileProvider URI and opens a chooser for an image share whose text includes the
 * fess_title setting and the short link, then dismisses the progress dialog. Mode 1 dismisses
 * MainActivity's download dialog and passes the two strings to the listener when status[0] is 0,
 * or else shows a retry toast.
 */
package app.callbacks

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import listeners.ItemClickListener
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import java.io.File

class ShareTask: Runnable{
    private val mode: Int
    private val first: Any
    private val second: Any
    private val third: Any
    private val shortLink: String
    private val fourth: Any

    /**
     * Mode 0 layout: first holds the path array, second the context, third the preview screen,
     * fourth the dialog.
     */
    constructor(
        file: Array<String>,
        mContext: Context,
        shortlink: String,
        preview: Preview_progi,
        progressDialog: ProgressDialog
    ) {
        mode =0
        this.first =file
        this.second =mContext
        this.shortLink = shortlink
        this.third =preview
        this.fourth =progressDialog
    }

    /**
     * Mode 1 layout: first holds the activity, second the status array, third the listener, and
     * the two strings go to shortLink and fourth, which onItemClick receives in that order.
     */
    constructor(activity: MainActivity, status: IntArray, activityInterface: ItemClickListener, firstValue: String, secondValue: String) {
        mode =1
        this.first =activity
        this.second =status
        this.third =activityInterface
        this.shortLink = firstValue
        this.fourth =secondValue
    }

    override fun run() {
        when(mode){
            0->{
                val file = first as Array<String>
                val mContext = second as Context
                val preview = third as Preview_progi
                val progressDialog = fourth as ProgressDialog
                println("onPostExecute")
                // The share is skipped when file[0] is empty, while the dialog below is dismissed
                // either way.
                if (file[0] != "") {
                    val photoURI = FileProvider.getUriForFile(
                        mContext,
                        CacheEventHandler.stringify(mContext.packageName),
                        File(file[0])
                    )
                    println("FileProvider : $photoURI")
                    println("shortlink : $shortLink")
                    val sharingIntent = Intent()

                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.type = "image/*"
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    sharingIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "सुगम पंचांग"
                    )
                    val shareBody =
                        "सुगम पंचांग के माध्यम से साझा की गई " +
                            CacheEventHandler.stringify(preview.settings.getString(preview, "fess_title")) +
                            " जानकारी । डाउनलोड करने के लिए : https://share.example/app\n\n" +
                                    "अधिक जानकारी के लिए : " + shortLink
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                    preview.startActivity(Intent.createChooser(sharingIntent, "Share"))
                }

                progressDialog.dismiss()
            }else->{
            val activity = first as MainActivity
            val status = second as IntArray
            val activityInterface = third as ItemClickListener
            // downloadDialog is force-unwrapped, so a null dialog throws before status is checked.
            activity.downloadDialog!!.dismiss()
            // status[0] equal to 0 counts as success; any other value shows the retry toast.
            if (status[0] == 0) {
                activityInterface.onItemClick(shortLink, fourth as String)
            } else {
                Toast.makeText(activity, "File not download... Try again...", Toast.LENGTH_SHORT).show()
            }
            }
        }

    }

}
