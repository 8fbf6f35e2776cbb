/*
 * Handles a tap on one entry of a share dialog's list and acts on it according to kind, with
 * target cast to the screen that opened the dialog. For kinds 0 to 3, position picks a ResolveInfo
 * from that screen's app list, and the String data is wrapped in a fixed message before it is
 * sent. Any other kind places a picked speech result in a search box. Every branch dismisses the
 * dialog as its last step.
 */
package app.lanvomex

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import java.io.Serializable
import java.util.ArrayList

// Shares a text result through the app picked in the share dialog; WhatsApp is opened via its send URI.
class ShareItemClickListener2(
    val target: Any,
    val data: Serializable,
    val dialog: Dialog,
    val kind: Int
) : AdapterView.OnItemClickListener {

    /**
     * The dialog's list must be in the same order as the target's app list or speech list, since
     * position indexes straight into it; a null list or a mismatch fails with an NPE or an index
     * error. data is a String for kinds 0 to 3 and an ArrayList otherwise, and a wrong type throws
     * ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val data = data
        when (kind) {
            0 -> {
                val fragment = target as LanvomexDetailFragment
                val finalResult = data as String
                val resolveInfo = fragment.resolveInfos!![position]
                // Detection goes by package name only, so every other app, messaging apps
                // included, takes the explicit-component path below.
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/*"
                    share.putExtra(Intent.EXTRA_SUBJECT, "समय कैलेंडर")
                    // The whole message, result included, is percent-encoded with Uri.encode so
                    // that spaces, newlines and Devanagari characters survive as the text query
                    // parameter. The fragment's year appears twice in it.
                    val url =
                        "whatsapp://send?text=" + Uri.encode("यह जानकारी समय कैलेंडर " + fragment.year + " से लि गई है इस एप को डाउनलोड करें  https://links.example/app1\n\n" + finalResult + " \n  समय कैलेंडर " + fragment.year + " को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app1")
                    // This replaces the SEND action set above, so the app receives a VIEW intent
                    // whose data URI carries the text; the subject extra is attached, but the text
                    // travels only in the URI.
                    share.action = Intent.ACTION_VIEW
                    share.data = Uri.parse(url)
                    // Limiting the intent to this package keeps the URI from being offered to any
                    // other handler.
                    share.setPackage("com.whatsapp")
                    fragment.startActivity(share)
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, "समय कैलेंडर")
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "यह जानकारी समय कैलेंडर " + fragment.year + " से लि गई है इस एप को डाउनलोड करें  https://links.example/app1\n\n" + finalResult + " \n" + " समय कैलेंडर " + fragment.year + " को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app1"
                    )
                    var appName = resolveInfo.activityInfo.packageName
                    var className = resolveInfo.activityInfo.name
                    // Naming the exact activity from the ResolveInfo sends the intent straight
                    // there, with no system chooser.
                    share.component = ComponentName(appName, className)
                    share.type = "text/*"
                    fragment.startActivity(share)
                }
                // Runs only after startActivity returns; if starting throws, the dialog stays
                // open.
                dialog.dismiss()
            }

            1 -> {
                // Kinds 1 and 2 run the same steps against different fragment types. Both read
                // their app list from apps and their subject from the stored fess_title
                // preference.
                val fragment = target as HoroscopeFragment
                val finalResult = data as String
                val resolveInfo = fragment.apps!![position]
                // The subject is whatever was last saved under fess_title. DateSetListener's kind
                // 0 path, for example, writes a fixed title there before opening Main_panchag.
                val text = fragment.prefs!!
                    .getString(fragment.requireActivity(), "fess_title").toString()
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/*"
                    share.putExtra(Intent.EXTRA_SUBJECT, text)
                    val url =
                        "whatsapp://send?text=" + Uri.encode("समय कैलेंडर के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए https://links.example/app2\n\n" + finalResult + " \n" + "हिंदी में सबसे शानदार कैलेंडर हमरे समय कैलेंडर  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे। \n" + "https://links.example/app2")
                    share.action = Intent.ACTION_VIEW
                    share.data = Uri.parse(url)
                    share.setPackage("com.whatsapp")
                    fragment.startActivity(share)
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, text)
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "समय कैलेंडर के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए  https://links.example/app2\n\n" + finalResult + " \n" + "हिंदी में सबसे शानदार कैलेंडर हमरे समय कैलेंडर  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे। \n" + " https://links.example/app2"
                    )
                    var appName = resolveInfo.activityInfo.packageName
                    var className = resolveInfo.activityInfo.name
                    share.component = ComponentName(appName, className)
                    share.type = "text/*"
                    fragment.startActivity(share)
                }
                dialog.dismiss()
            }

            2 -> {
                // This branch matches kind 1 except for the ForecastFragment cast, so any change
                // to the message text must be made in both branches to keep them the same.
                val fragment = target as ForecastFragment
                val finalResult = data as String
                val resolveInfo = fragment.apps!![position]
                val text = fragment.prefs!!
                    .getString(fragment.requireActivity(), "fess_title").toString()
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/*"
                    share.putExtra(Intent.EXTRA_SUBJECT, text)
                    val url =
                        "whatsapp://send?text=" + Uri.encode("समय कैलेंडर के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए https://links.example/app2\n\n" + finalResult + " \n" + "हिंदी में सबसे शानदार कैलेंडर हमरे समय कैलेंडर  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे। \n" + "https://links.example/app2")
                    share.action = Intent.ACTION_VIEW
                    share.data = Uri.parse(url)
                    share.setPackage("com.whatsapp")
                    fragment.startActivity(share)
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, text)
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "समय कैलेंडर के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए  https://links.example/app2\n\n" + finalResult + " \n" + "हिंदी में सबसे शानदार कैलेंडर हमरे समय कैलेंडर  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे। \n" + " https://links.example/app2"
                    )
                    var appName = resolveInfo.activityInfo.packageName
                    var className = resolveInfo.activityInfo.name
                    share.component = ComponentName(appName, className)
                    share.type = "text/*"
                    fragment.startActivity(share)
                }
                dialog.dismiss()
            }

            3 -> {
                // The app list and subject come from the activity's apps and title fields.
                val activity = target as notiview_Activity
                val finalResult = data as String
                val resolveInfo = activity.apps!![position]
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/*"
                    share.putExtra(Intent.EXTRA_SUBJECT, activity.title)
                    val url =
                        "whatsapp://send?text=" + Uri.encode(" समय कैलेंडर से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें  https://links.example/app3\n\n" + finalResult + " \n " + "समय कैलेंडर डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app3")
                    share.action = Intent.ACTION_VIEW
                    share.data = Uri.parse(url)
                    share.setPackage("com.whatsapp")
                    activity.startActivity(share)
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, activity.title)
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        " समय कैलेंडर से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें https://links.example/app3\n\n" + finalResult + " \n " + "समय कैलेंडर डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app3"
                    )
                    var appName = resolveInfo.activityInfo.packageName
                    var className = resolveInfo.activityInfo.name
                    share.component = ComponentName(appName, className)
                    share.type = "text/*"
                    // As in the other kinds, the explicit component bypasses the system chooser.
                    activity.startActivity(share)
                }
                dialog.dismiss()
            }

            else -> {
                // A picked speech result goes into the search field, as the search page's own list does.
                val activity = target as DiyaLibSearchProduct
                // Speech results arrive as an untyped list, and each item is cast to String when
                // read, so a non-String entry throws.
                val speechList = data as ArrayList<*>
                activity.binding.searchEdit.setText(speechList[position] as String)
                // Moving the cursor to the end of the text lets the user keep typing after the
                // inserted phrase.
                activity.binding.searchEdit.setSelection((speechList[position] as String).length)
                dialog.dismiss()
            }
        }
    }
}
