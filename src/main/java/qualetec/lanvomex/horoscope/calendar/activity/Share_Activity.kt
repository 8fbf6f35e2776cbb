/*
 * Lists the apps that can receive plain-text shares and lets the user pick one. onCreate makes the
 * window fullscreen and untitled, reads the "title" and "message" extras, and queries the package
 * manager with a sample ACTION_SEND intent. It filters two packages out of the result and stores
 * it through setResolveList. ResolveInfoAdapter renders that stored list row by row, and
 * ShareTargetClickListener, built with this activity, handles taps.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.calendar.ui.ShareTargetClickListener
import qualetec.lanvomex.horoscope.calendar.R
import app.db.AppUtils

class Share_Activity : AppCompatActivity() {

    companion object {
        /**
         * Zero passes no match flags to queryIntentActivities.
         */
        val defaultFlags = 0
    }

    private var resolveList: List<ResolveInfo>? = null
    /**
     * Stays "" when the intent has no extras, and becomes null when extras exist but lack the key.
     */
    var subject: String? = ""
    var message: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_chooser)
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false)

        intent.extras?.let {
            subject = it.getString("title")
            message = it.getString("message")
        }

        val listView = findViewById<ListView>(R.id.chooser_list_view)
        findViewById<TextView>(R.id.chooser_text).setBackgroundColor(AppUtils.getThemeColor(this))

        // The intent only serves as a query template: its text/plain type decides which activities
        // match, and its extra text is not sent from here.
        val shareIntent = Intent(Intent.ACTION_SEND, null)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        shareIntent.type = "text/plain"
        val packageManager = packageManager
        val findActivities = packageManager.queryIntentActivities(shareIntent, defaultFlags)
        // Drop Maps and the system package from the share targets
        var i = 0
        // i advances only when the current entry is kept, because removeAt shifts the next entry
        // into slot i. Example: [maps, A, android, B] removes maps at 0, keeps A, removes android
        // at 1, then keeps B, leaving [A, B].
        while (i < findActivities.size) {
            val resolveInfo = findActivities[i]
            if (resolveInfo.activityInfo.packageName == "com.google.android.apps.maps") {
                findActivities.removeAt(i)
            } else if (resolveInfo.activityInfo.packageName == "android") {
                findActivities.removeAt(i)
            } else {
                i++
            }
        }
        // The list must be stored before the adapter is attached, because the adapter's methods
        // dereference it with !!.
        setResolveList(findActivities)

        val adapter = ResolveInfoAdapter()
        listView.adapter = adapter
        listView.onItemClickListener = ShareTargetClickListener(this)
    }

    fun getResolveList(): List<ResolveInfo>? { return resolveList }
    fun setResolveList(list: List<ResolveInfo>) { this.resolveList = list }

    inner class ResolveInfoAdapter : BaseAdapter() {
        private val packageManager: PackageManager = this@Share_Activity.packageManager

        override fun getCount(): Int { return getResolveList()!!.size }
        override fun getItem(position: Int): Any { return getResolveList()!![position] }
        /**
         * Every row reports id 0; positions are not mapped to stable ids.
         */
        override fun getItemId(position: Int): Long { return 0 }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val view: View
            // A new row inflates item_chooser_row and caches its three views in a ViewHolder on
            // the view's tag; a recycled convertView reuses that holder and skips the findViewById
            // lookups.
            if (convertView == null) {
                holder = ViewHolder()
                view = LayoutInflater.from(this@Share_Activity)
                    .inflate(R.layout.item_chooser_row, parent, false)
                holder.icon = view.findViewById(R.id.chooser_icon)
                holder.label = view.findViewById(R.id.chooser_label)
                holder.packageName = view.findViewById(R.id.chooser_package)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            val info = getResolveList()!![position]
            // Icon and label are loaded through the activity's PackageManager, captured once when
            // the adapter is created.
            holder.icon!!.setImageDrawable(info.loadIcon(packageManager))
            holder.label!!.text = info.loadLabel(packageManager)
            holder.packageName!!.text = info.activityInfo.packageName
            return view
        }
    }

    internal class ViewHolder {
        var icon: ImageView? = null
        var label: TextView? = null
        var packageName: TextView? = null
    }
}
