/*
 * Handles two kinds of clicks on an item from ProductAdapter's items list. Type 0 opens a
 * translucent full-screen dialog whose zoomable image Glide loads from the item's image_url; any
 * other type checks the network, shows a toast when it is down, and otherwise hands a built URL, a
 * file name, a fixed label and the stored size text to owner.downloadPdf.
 */
package app.language

import app.payment.QuadeVikUtils
import android.app.Dialog
import android.view.View
import android.view.Window
import com.brinoria.diya_library.touchimageviewnew.TouchImageView
import com.bumptech.glide.Glide
import androidx.browser.helper.DrawableIds
import androidx.browser.helper.LayoutIds
import androidx.browser.helper.StringIds
import androidx.browser.helper.ViewIds
import util.EditTextUtil

class PdfClickListener(val owner: ProductAdapter, val position: Int, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                val context = owner.activity
                // Concatenating with "" turns the map value into text, so a missing or null value
                // becomes the text "null"; items and the entry at position must be non-null or !!
                // throws NullPointerException.
                val image_url = "" + owner.items!![position]!!.get("image_url")
                val dialog = Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val path = LayoutIds.image_view_dialog_pdf
                dialog.setContentView(path)
                val image = dialog.findViewById<TouchImageView>(ViewIds.image)
                // The same drawable serves as placeholder while loading and as error image if the
                // load fails.
                Glide.with(context)
                    .load(image_url)
                    .placeholder(DrawableIds.brinoria_logo_pdf)
                    .error(DrawableIds.brinoria_logo_pdf)
                    .skipMemoryCache(false)
                    .into(image)
                dialog.show()
            }

            else -> {
                if (!QuadeVikUtils.isNetworkAvailable(owner.activity)) {
                    QuadeVikUtils.showToast(owner.activity, owner.activity.resources.getString(StringIds.no_network_pdf))
                } else {
                    if (!EditTextUtil.valueEquals("spdf_filename1", "", owner.items!![position]!!)) {
                        // The URL is the stored path behind a fixed base address. For the file
                        // name, trailing empty parts are dropped before taking the last one, so
                        // "pdfs/book.pdf/" still yields "book.pdf"; a path made only of '/' leaves
                        // no parts and last() throws NoSuchElementException.
                        val spdf_filename1 = "https://www.pdfshop.example/pdf_store/admin/" + owner.items!![position]!!.get("spdf_filename1")
                        // For a stored path "pdfs/book.pdf", the split gives ["pdfs", "book.pdf"].
                        // A path with no '/' gives a single part, which is the file name itself.
                        val storedPath = owner.items!![position]!!.get("spdf_filename1").toString()
                        // the file name is the last '/'-separated part of the stored path
                        val spdf_filename11 = storedPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                        owner.downloadPdf(spdf_filename1, spdf_filename11, "sample_pdf1", owner.items!![position]!!.get("spdf_filename1_size").toString())
                    }
                }
            }
        }
    }
}
