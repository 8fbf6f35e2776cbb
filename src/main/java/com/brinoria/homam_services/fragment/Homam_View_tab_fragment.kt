/*
 * Shows an HTML description, passed as the "tabdesc" argument, in a WebView. The text is wrapped
 * with a viewport meta head and trailing line breaks, then loaded as UTF-8 HTML, while long
 * presses are consumed so they trigger no default action.
 */
package com.brinoria.homam_services.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.brinoria.homam_services.R

class Homam_View_tab_fragment : Fragment() {
    lateinit var webview: WebView
    var viewdesc: String = ""
    val mimeType: String = "text/html"
    val encoding = "UTF-8"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.homam_fragment_view_tab_fragment, container, false)
        webview = view.findViewById(R.id.webview)

        viewdesc = requireArguments().getString("tabdesc").toString()
        webview.setOnLongClickListener { view ->
            consumeLongClick(
                view
            )
        }
        // setOnLongClickListener makes a view long-clickable, so turning that off has to come
        // after it.
        webview.isLongClickable = false

        val desc =
            "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>"
        // The eleven trailing breaks add blank space after the last line of content.
        viewdesc = desc + viewdesc + "<br><br><br><br><br><br><br><br><br><br><br>"

        // An empty base URL is passed, and "null" here is a literal history URL string.
        webview!!.loadDataWithBaseURL("", viewdesc, mimeType, encoding, "null")
       return view
    }


    companion object {
        // Swallows long clicks so the web content cannot be selected or copied
        private fun consumeLongClick(v: View?): Boolean {
            return true
        }
    }
}
