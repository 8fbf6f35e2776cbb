package app.callbacks

import android.view.View
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.StringIds
import app.language.ProductAdapter

/**
 * Kind 8: a book card's second PDF button (ProductAdapter). Labelled "View PDF2" it downloads the
 * book's second file; any other label starts the purchase as the first button does
 * (ClickHandler kind 8).
 */
class MultiClickListener(val owner: Any, val payload: Any, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = owner as ProductAdapter
        val holder = payload as ProductAdapter.ProductHolder
        val activity = adapter.activity
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            NetworkUtils.showMessage(activity, activity.resources.getString(StringIds.no_network_pdf))
            return
        }
        if (holder.viewPdf1Button!!.text.toString() == "View PDF2") {
            val item = adapter.items!![position]!!
            val filePath = "https://www.quadevik.example/pdf_store/admin/" + item["filename1"]
            // The stored file name is the second "/"-separated segment.
            val fileName = item["filename1"].toString().split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            adapter.downloadPdf(filePath, fileName, "download_pdf1", item["filename1_size"].toString())
        } else {
            ClickHandler(owner, payload, position, 8).onClick(view)
        }
    }
}
