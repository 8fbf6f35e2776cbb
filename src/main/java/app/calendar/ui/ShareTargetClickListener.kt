package app.calendar.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import qualetec.lanvomex.horoscope.calendar.activity.Share_Activity

/**
 * ShareTargetClickListener
 * Sends the Share_Activity text to the chosen app; WhatsApp gets a whatsapp:// link.
 */
class ShareTargetClickListener(
    private val activity: Share_Activity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes getResolveList() directly, so that list must back the clicked
        // adapter, and a null list throws on the !!.
        val resolveInfo = activity.getResolveList()!![position] as ResolveInfo
        System.out.println(
            "activityInfo.packageName: " + resolveInfo.activityInfo.packageName
        )

        when (resolveInfo.activityInfo.packageName) {
            "com.google.android.apps.maps" -> {
                val intent = Intent()
                intent.setComponent(
                    ComponentName(
                        "com.google.android.apps.docs",
                        "com.google.android.apps.docs.app.SendTextToClipboardActivity"
                    )
                )
                intent.action = Intent.ACTION_SEND
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, "text to copy to clipboard")
                activity.startActivity(intent)
                activity.finish()
            }
            "com.whatsapp" -> {
                val whatsappIntent = Intent()
                whatsappIntent.action = Intent.ACTION_SEND
                whatsappIntent.setType("text/*")
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, activity.subject)
                // The action is switched to ACTION_VIEW right after this, so the message travels
                // only in the link. Uri.encode escapes it, so "a b&c" becomes a%20b%26c and cannot
                // break the query.
                val uri = Uri.parse("whatsapp://send?text=" + Uri.encode(activity.message))
                whatsappIntent.action = Intent.ACTION_VIEW
                whatsappIntent.setData(uri)
                whatsappIntent.setPackage("com.whatsapp")
                activity.startActivity(whatsappIntent)
                activity.finish()
            }
            "com.whatsapp.w4b" -> {
                val whatsappIntent = Intent()
                whatsappIntent.action = Intent.ACTION_SEND
                whatsappIntent.setType("text/*")
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, activity.subject)
                // This builds the same link as the WhatsApp branch, but setPackage targets the
                // business app, so only that package handles it.
                val uri = Uri.parse("whatsapp://send?text=" + Uri.encode(activity.message))
                whatsappIntent.action = Intent.ACTION_VIEW
                whatsappIntent.setData(uri)
                whatsappIntent.setPackage("com.whatsapp.w4b")
                activity.startActivity(whatsappIntent)
                activity.finish()
            }
            else -> {
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_SUBJECT, activity.subject)
                i.putExtra(Intent.EXTRA_TEXT, activity.message)
                // Limiting the send to the chosen package opens that app directly instead of a
                // chooser.
                i.setPackage("" + resolveInfo.activityInfo.packageName)
                i.setType("text/*")
                activity.startActivity(i)
                activity.finish()
            }
        }
    }
}
