package share

import android.app.Activity
import android.content.Intent
import app.payment.QuadeVikUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink

/**
 * The PDF store's share of a book (PdfItemClickListener): once the short link is made, the
 * "Sharing..." dialog closes and the text with the short link goes to the system chooser. When no
 * link is made, the failure listener beside it reports that.
 */
class DynamicLinkListener(val activity: Activity, val desc: String) : OnCompleteListener<ShortDynamicLink> {
    override fun onComplete(task: Task<ShortDynamicLink>) {
        if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing) {
            QuadeVikUtils.progressDialog.dismiss()
        }
        if (task.isSuccessful) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, desc + task.result.shortLink)
            activity.startActivity(Intent.createChooser(sendIntent, "Share Via"))
        }
    }
}
