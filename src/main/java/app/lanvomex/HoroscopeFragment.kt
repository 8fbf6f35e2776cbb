/*
 * Shows a horoscope screen in the same layout as the forecast screen and starts the data fetch
 * behind it. onCreateView reads the "title" argument into the shared companion sign, themes the
 * spinner, title and floating button, and enables JavaScript in the WebView. It then derives a
 * mode key from the title and starts a RasiFetchThread2 with that mode and the saved "rasii"
 * preference, handing it a ProfileHandler built for this fragment. AppListAdapter and ViewHolder
 * render ResolveInfo entries from apps as recycled rows.
 */
package app.lanvomex

import app.calendar.fragments.RasiFetchThread2
import qualetec.lanvomex.horoscope.calendar.R
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.callbacks2.LongClickAction
import app.db.AppUtils
import app.prefs.SharedPrefs
import com.google.android.material.floatingactionbutton.FloatingActionButton

class HoroscopeFragment : Fragment() {

    /**
     * Read with !! by every AppListAdapter method, so it has to be assigned before the adapter is
     * used.
     */
    var apps: List<ResolveInfo>? = null
    lateinit var container: LinearLayout
    lateinit var webView: WebView
    var args: Bundle? = null
    lateinit var prefs: SharedPrefs
    lateinit var fab: FloatingActionButton

    companion object {
        var cacheKey = ""
        /**
         * Companion state: one value for all HoroscopeFragment instances, replaced each time
         * onCreateView runs.
         */
        var sign: String? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_message, container, false)
        args = this.arguments
        // Throws when no arguments Bundle was supplied; a Bundle without "title" leaves sign null,
        // which leads to an empty mode.
        sign = args!!.getString("title")
        prefs = SharedPrefs()
        val title: TextView = view.findViewById(R.id.detailTitle)
        this.container = view.findViewById(R.id.articleContainer)
        webView = view.findViewById(R.id.detailWebView)
        val progress: ProgressBar = view.findViewById(R.id.progressBar)
        // The theme colour replaces the spinner drawable's colour under SRC_IN and also colours
        // the title text.
        progress.indeterminateDrawable.setColorFilter(AppUtils.getThemeColor(activity), PorterDuff.Mode.SRC_IN)
        title.setTextColor(AppUtils.getThemeColor(activity))
        val settings: WebSettings = webView.getSettings()
        settings.javaScriptEnabled = true
        webView.setOnLongClickListener(LongClickAction(4))
        // Converts the title into the fetch mode, so "मासिक राशिफल" gives "monthly". Both "दैनिक"
        // and "कल" give "daily", and an unknown or null title gives "".
        val mode: String = when (sign) {
            "दैनिक" -> "daily"
            "साप्ताहिक राशिफल" -> "weekly"
            "मासिक राशिफल" -> "monthly"
            "वार्षिक राशिफल" -> "yearly"
            "गुरु गोचर" -> "guru"
            "शनि गोचर" -> "sani"
            "कल" -> "daily"
            "राहु केतु गोचर" -> "rahukethu"
            else -> ""
        }
        // Looper.myLooper() is non-null because fragment view creation runs on the main thread.
        // The ProfileHandler is constructed with that looper, this fragment and 0, and the array
        // holds the mode and then the stored "rasii" value.
        val horoscopeThread: Thread = RasiFetchThread2(arrayOf(mode,prefs.getString(requireActivity(), "rasii").toString()), ProfileHandler(activity, this@HoroscopeFragment, Looper.myLooper()!!, 0))
        horoscopeThread.start()
        fab = view.findViewById(R.id.composeFab)
        fab.backgroundTintList = ColorStateList.valueOf(AppUtils.getThemeColor(activity))
        fab.hide()
        // Hidden at creation; the listener code 1 distinguishes this screen from
        // ForecastFragment's 2.
        fab.setOnClickListener(ViewClickListener(this, 1))
        return view
    }

    inner class AppListAdapter : BaseAdapter() {
        /**
         * Taken from activity when the adapter is constructed, which throws if the fragment is not
         * attached.
         */
        private val packageManager = activity!!.packageManager

        override fun getCount(): Int {
            return apps!!.size
        }

        override fun getItem(position: Int): Any {
            return apps!![position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * A row is inflated only when none is offered for reuse, and its child views are cached in
         * a ViewHolder tag. Reused rows depend on that tag being present.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val rowView: View
            if (convertView == null) {
                // only inflate the view if it's null
                rowView = LayoutInflater.from(activity!!).inflate(R.layout.list_item_icon_text, parent, false)

                // configure view holder
                holder = ViewHolder()
                holder.icon = rowView.findViewById(R.id.item_icon) as ImageView
                holder.title = rowView.findViewById(R.id.item_title) as TextView
                holder.subtitle = rowView.findViewById(R.id.item_subtitle) as TextView
                rowView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                rowView = convertView
            }

            // fill data
            val info = apps!![position]
            // Icon and label are resolved freshly on each bind; the subtitle is the package name
            // of the entry's activity.
            val icon = info.loadIcon(packageManager)
            holder.icon!!.setImageDrawable(icon)
            holder.title!!.text = info.loadLabel(packageManager)

            holder.subtitle!!.text = info.activityInfo.packageName

            return rowView
        }

    }

    /**
     * getView assigns all three fields before any row is bound.
     */
    class ViewHolder {
        var icon: ImageView? = null
        var title: TextView? = null
        var subtitle: TextView? = null
    }

}
