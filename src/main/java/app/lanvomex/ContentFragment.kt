/*
 * Shows one saved content item chosen by the "pos" argument. A comma-separated title and image
 * URL, plus an HTML body, are read from SharedPrefs. The title goes on a bar in the theme color,
 * the body is rendered in a JavaScript-enabled WebView, the image is loaded with Glide, and the
 * share button is given the body.
 */
package app.lanvomex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.db.AppUtils
import app.prefs.SharedPrefs
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import qualetec.lanvomex.horoscope.calendar.R

class ContentFragment : Fragment() {
    /**
     * Created with the fragment; only onCreateView reads from it.
     */
    private val store = SharedPrefs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_content, container, false)
        val img = view.findViewById<ImageView>(R.id.img)
        val web = view.findViewById<WebView>(R.id.description)
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true
        // The same position picks both preference keys: pos 3 reads "val3" for the title and image
        // and "content3" for the body.
        val pos = arguments!!.getInt("pos")
        val activity = requireActivity()
        val value = store.getString(activity, "val$pos")!!
        // Stored as "title,imageUrl"
        val splitOrEmpty = value.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val content = store.getString(requireActivity(), "content$pos")
        val linTitle = view.findViewById<LinearLayout>(R.id.lin_title)
        val posttitle = view.findViewById<TextView>(R.id.posttitle)
        posttitle.text = "" + splitOrEmpty[0]
        posttitle.setBackgroundColor(AppUtils.getThemeColor(activity))
        linTitle.setBackgroundColor(AppUtils.getThemeColor(activity))
        // Wraps the stored body in a minimal HTML document with three line breaks above and below
        // it.
        val builder = StringBuilder()
        builder.append("<!DOCTYPE html> <html> <body>")
        builder.append("<br><br><br>")
        builder.append(content)
        builder.append("<br><br><br>")
        builder.append("</body></html>")
        web.loadDataWithBaseURL("", builder.toString(), "text/html", "utf-8", null)
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        web.setOnLongClickListener { true }
        // Memory and disk caching are both off, so the image is fetched again every time the view
        // is created; the same drawable is shown while loading and on error.
        Glide.with(activity).load("" + splitOrEmpty[1]).placeholder(R.drawable.nodata).error(R.drawable.nodata).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(img)
        // The share listener gets the stored body without the HTML wrapper built above.
        view.findViewById<FloatingActionButton>(R.id.share).setOnClickListener(DialogClickListener(content, this, 0))

        return view
    }

    override fun onResume() {
        super.onResume()
    }
}
