/*
 * Handles a tap in the share dialog's list: the tapped position picks an entry from
 * host.shareTargets, and the chosen app receives the result text between fixed prefix and suffix
 * strings. One fixed package gets a view intent whose URI carries the text as its query, while
 * every other target gets an explicit send intent aimed at its own activity. The dialog is
 * dismissed after either intent is started.
 */
package app.lanvomex

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.AdapterView

/**
 * Sends the shared text to the app picked in UploadHandler's share dialog
 */
class ShareItemClickListener(
    val host: UploadHandler,
    val result: String,
    val shareDialog: Dialog
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position is used directly as an index, so shareTargets must be non-null and list its
        // ResolveInfo entries in the order the dialog shows them, or the !! or the cast throws.
        val ri = host.shareTargets!![position] as ResolveInfo
        if (ri.activityInfo.packageName == "com.whatsapp") {
            val whatsappIntent = Intent()
            whatsappIntent.setAction(Intent.ACTION_SEND)
            whatsappIntent.setType("text/*")
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "\u0921\u0947\u092e\u094b \u0910\u092a")
            val sharePrefix = "whatsapp://send?text=\u0921\u0947\u092e\u094b \u0910\u092a \u0915\u0947 \u091c\u0930\u093f\u092f\u0947 \u0936\u0947\u092f\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964 \u090f\u092a \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f  https://download.example/app\n\n"
            val uri = Uri.parse(sharePrefix + result + " \n\u0939\u093f\u0902\u0926\u0940 \u092e\u0947\u0902 \u0938\u092c\u0938\u0947 \u0936\u093e\u0928\u0926\u093e\u0930 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0939\u092e\u0930\u0947 \u0921\u0947\u092e\u094b \u0910\u092a  \u090f\u092a \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u0940\u091a\u0947 \u0926\u093f\u090f \u0917\u090f \u0932\u093f\u0902\u0915 \u0915\u094b \u0915\u094d\u0932\u0940\u0915 \u0915\u0930\u0947\u0964   https://download.example/app")
            whatsappIntent.setAction(Intent.ACTION_VIEW)
            // The intent ends as ACTION_VIEW with the text URI as its data, and setPackage limits
            // it to that one package.
            whatsappIntent.setData(uri)
            whatsappIntent.setPackage("com.whatsapp")
            host.startActivity(whatsappIntent)
        } else {
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\u0921\u0947\u092e\u094b \u0910\u092a")
            // EXTRA_TEXT holds the same fixed prefix and suffix around result as the other
            // branch's URI query.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\u0921\u0947\u092e\u094b \u0910\u092a \u0915\u0947 \u091c\u0930\u093f\u092f\u0947 \u0936\u0947\u092f\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964 \u090f\u092a \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f  https://download.example/app\n\n" + result + " \n\u0939\u093f\u0902\u0926\u0940 \u092e\u0947\u0902 \u0938\u092c\u0938\u0947 \u0936\u093e\u0928\u0926\u093e\u0930 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0939\u092e\u0930\u0947 \u0921\u0947\u092e\u094b \u0910\u092a  \u090f\u092a \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u0940\u091a\u0947 \u0926\u093f\u090f \u0917\u090f \u0932\u093f\u0902\u0915 \u0915\u094b \u0915\u094d\u0932\u0940\u0915 \u0915\u0930\u0947\u0964   https://download.example/app")
            // setComponent names the exact activity from the ResolveInfo, so the system opens it
            // directly without a chooser.
            shareIntent.setComponent(ComponentName(ri.activityInfo.packageName, ri.activityInfo.name))
            shareIntent.setType("text/*")
            host.startActivity(shareIntent)
        }
        // Runs after either branch, so the dialog closes once the intent has been handed off.
        shareDialog.dismiss()
    }
}
