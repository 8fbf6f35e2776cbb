/*
 * Shows one article passed in through the "title" argument: a cover image, a heading and an HTML
 * body shown in a WebView, all tinted with the app's theme color. A tap on the share button builds
 * a plain-text send intent and looks up every activity that can take it. It stores that list in
 * apps, and AppListAdapter reads apps to fill a chooser dialog. Picking a row aims the intent at
 * that activity and starts it.
 */
package app.lanvomex

import android.content.ComponentName
import qualetec.lanvomex.horoscope.calendar.R
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.db.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

class DetailFragment : Fragment() {
    /**
     * Share targets found by the last share tap, or null before any tap. Each tap replaces it, and
     * the adapter and the dialog's click handler index into it by row position.
     */
    var apps: List<ResolveInfo>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view= inflater.inflate(R.layout.fragment_detail, container, false)

        var coverImage=view.findViewById<View>(R.id.coverImage) as ImageView
        var myWebView=view.findViewById<WebView>(R.id.webview);
        var webSettings = myWebView.getSettings();
        webSettings.javaScriptEnabled = true
        // The title argument holds image url, heading and html body separated by apostrophes
        var items= arguments!!.getString("title")!!.split("\\'".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var collapsingToolbar =view.findViewById<View>(R.id.collapsingToolbar) as CollapsingToolbarLayout
        var mAppBarLayout =view.findViewById<View>(R.id.appbar) as AppBarLayout
        var linear_layout_details =view.findViewById<View>(R.id.linear_layout_details) as LinearLayout
      var mHeroName =view.findViewById<View>(R.id.hero) as TextView

        mHeroName.text = ""+items[1]
        mHeroName.setBackgroundColor(Color.parseColor("#6538B6"));
        collapsingToolbar.setContentScrimColor(Color.parseColor("#6538B6"));
        // The body fragment is wrapped in a full HTML page, with three line breaks ahead of it.
        var mainTag="<!DOCTYPE html> <html><head>  </head> <body ><br><br><br>".plus(items[2]).plus("</body></html>")
        myWebView.loadDataWithBaseURL("", mainTag, "text/html", "utf-8", null);
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        myWebView.setOnLongClickListener { true }
        // A first piece of five characters or fewer, such as an empty one, uses the bundled
        // drawable. A longer one is loaded by Glide with memory and disk caching off, so it is
        // fetched again each time.
        if (items[0].length > 5) {
            Glide.with(requireActivity()).load("" + items[0]).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(coverImage)

        } else {
            coverImage.setImageResource(R.drawable.andha_chanel);
        }
        // These calls run after the fixed purple colors above, so the hero text and the scrim end
        // up in the theme color.
        mHeroName.setBackgroundColor(AppUtils.themeColor(requireActivity()))
        collapsingToolbar.setContentScrimColor(AppUtils.themeColor(requireActivity()))
        mAppBarLayout.setBackgroundColor(AppUtils.themeColor(requireActivity()))
        linear_layout_details.setBackgroundColor(AppUtils.themeColor(requireActivity()))
        var share=view.findViewById<View>(R.id.share) as FloatingActionButton
        share.setBackgroundTintList(ColorStateList.valueOf(AppUtils.themeColor(requireActivity())));
        share.setOnClickListener ({val pm = requireActivity().getPackageManager();
            val sendIntent = Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, items[1]);
            // The shared text is the body with its HTML turned into plain text, followed by the
            // store link joined with this app's package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(items[2]).toString() + "\n" +
                    Constants.play_store_link + requireActivity().getPackageName());
            sendIntent.type = "text/plain";
            // Flag 0 lists the activities that accept a text/plain ACTION_SEND, and the adapter
            // shows this list.
            apps = pm.queryIntentActivities(sendIntent, 0);
            if (apps!!.size > 0) {
                val builderSingle = AlertDialog.Builder(requireActivity());
                builderSingle.setTitle("Select App For Share");

                val arrayAdapter = AppListAdapter()

                // which is the tapped row's position in apps. Setting the component sends the
                // intent straight to that activity, with no system chooser.
                builderSingle.setAdapter(arrayAdapter) { dialog: DialogInterface?, which: Int ->
                    val name = apps!![which].activityInfo.packageName
                    val componentName =
                        ComponentName(name, apps!![which].activityInfo.name)
                    sendIntent.component = componentName
                    requireActivity().startActivity(sendIntent)
                };
                builderSingle.show();
            } else {
                Toast.makeText(requireActivity(),
                    "  share app is not found in Playstore.", Toast.LENGTH_SHORT).show();
            }
        })
        return view;
    }
    /**
     * Keeps a row's icon, label and package views in the row's tag so that a reused row skips
     * findViewById.
     */
    class ViewHolder {
        var ivIcon: ImageView? = null
        var mName: TextView? = null
        var mPackage: TextView? = null
    }
    /**
     * It is an inner class so that it can read apps, which it dereferences with !!. It is
     * therefore built only after apps is filled, and every item id is 0.
     */
    inner class AppListAdapter : BaseAdapter() {
        private val packageManager: PackageManager

        override fun getCount(): Int {
            return apps!!.size
        }

        override fun getItem(position: Int): Any {
            return apps!![position]
        }

        override fun getItemId(i: Int): Long {
            return 0
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val itemView: View
            // With no view to reuse, a row is inflated and gets a new holder; otherwise the holder
            // stored in its tag is used again.
            if (view == null) {
                holder = ViewHolder()
                val inflater: LayoutInflater =
                    LayoutInflater.from(this@DetailFragment.requireActivity())
                itemView = inflater.inflate(R.layout.view_listitem, parent, false)
                holder.ivIcon = itemView.findViewById<View>(R.id.ivIcon) as ImageView
                holder.mName = itemView.findViewById<View>(R.id.tvName) as TextView
                holder.mPackage = itemView.findViewById<View>(R.id.tvPackage) as TextView
                itemView.setTag(holder)
            } else {
                holder = view.tag as ViewHolder
                itemView = view
            }
            val info: ResolveInfo = apps!![position]
            val packageName: String = info.activityInfo.packageName
            holder.ivIcon!!.setImageDrawable(info.loadIcon(packageManager))
            holder.mName!!.text = info.loadLabel(packageManager)
            holder.mPackage!!.text = packageName
            return itemView
        }

        /**
         * The package manager comes from the host activity, so the adapter must be built while the
         * fragment is attached.
         */
        init {
            packageManager = this@DetailFragment.requireActivity().getPackageManager()
        }
    }
}
