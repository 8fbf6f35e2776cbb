/*
 * Handles taps on the second PDF's buttons, using the WebDetails activity as the context, the data
 * source and the download helper. Every path first checks the network and shows a toast when
 * offline. With a connection, the tap either downloads a sample link or a full file path through
 * details.downloadPdf, or starts a purchase. The purchase either writes its data to prefs and
 * opens MainActivity, or calls details.fetchPaymentType, depending on the stored "status" value.
 */
package androidx.browser.helper

import app.payment.QuadeVikUtils
import android.content.Intent
import android.view.View
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetails

/**
 * Click handler for the second PDF. Action 0 downloads the second sample PDF, and any other value
 * runs the view-or-buy flow for fileName1.
 */
class PdfAction2ClickListener(
    val details: WebDetails,
    val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // When offline, the tap only shows the no_network_pdf toast and downloads nothing.
                if (!QuadeVikUtils.isNetworkAvailable(details)) {
                    QuadeVikUtils.showToast(
                        details,
                        details.resources.getString(
                            StringIds.no_network_pdf
                        )
                    )
                } else {
                    // A null or empty sample2 leaves the tap with no effect.
                    if (details.sample2 != null && details.sample2 != "") {
                        // Path segments with trailing empty ones dropped
                        val regex = "/".toRegex()
                        // Splitting with limit 0 keeps every piece. Dropping trailing empties then
                        // lets a link that ends in a slash still yield its file name, e.g.
                        // "docs/book.pdf/" gives "book.pdf" as the last segment.
                        val fileName = details.sample2!!.split(regex, 0)
                        val segments = fileName.dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The arguments are the source link, the local file name, a tag for this
                        // download, and the size value stored for the second sample.
                        details.downloadPdf(
                            details.sample2!!,
                            segments[segments.size - 1],
                            "sample_pdf1",
                            details.spdfFileName1Size
                        )
                    }
                }
                return
            }
            else -> {
                if (!QuadeVikUtils.isNetworkAvailable(details)) {
                    QuadeVikUtils.showToast(
                        details,
                        details.resources.getString(
                            StringIds.no_network_pdf
                        )
                    )
                } else {
                    // The label on txtBuyBook1 decides the flow. Only the exact text "View PDF2"
                    // downloads the full file.
                    if (details.txtBuyBook1!!.text.toString() == "View PDF2") {
                        // fileName1 is a relative path appended to the fixed admin prefix.
                        val url = "https://www.store.example/pdf_store/admin/" + details.fileName1
                        // Path segments with trailing empty ones dropped
                        val regex = "/".toRegex()
                        val fileName = details.fileName1!!.split(regex, 0)
                        val segments = fileName.dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The local name is segments[1], the second piece of the path. For
                        // example, "uploads/book.pdf" splits into "uploads" and "book.pdf", so
                        // "book.pdf" is passed. fileName1 must contain a "/" for index 1 to exist.
                        details.downloadPdf(
                            url,
                            segments[1],
                            "download_pdf1",
                            details.fileName1Size
                        )
                    } else if (details.prefs.getString(details, "status") == "") {

                        // Every purchase key is saved before MainActivity is started, so all of
                        // them are already stored when that activity opens.
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY_url",
                            "https://store.example/pdf_store/paytm/pgRedirect_app.php"
                        )
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY_product_id",
                            details.productId
                        )
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY",
                            "yes"
                        )
                        details.prefs.putString(
                            details,
                            "view_pdf",
                            "yes"
                        )
                        // The amount, the discount amount and the title are saved as strings.
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY_amount",
                            details.amount.toString() + ""
                        )
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY_dis_amount",
                            details.discountAmount.toString() + ""
                        )
                        details.prefs.putString(
                            details,
                            "PDR_STORE_BUY_title",
                            details.title.toString() + ""
                        )
                        // account_click is set to "no" as the last preference written in this
                        // flow.
                        details.prefs.putString(details, "account_click", "no")
                        details.startActivity(
                            Intent(
                                details,
                                MainActivity::class.java
                            )
                        )
                    } else {
                        // This branch runs when the stored status is not empty, and the payment
                        // type lookup is left to WebDetails.
                        details.fetchPaymentType(details)
                    }
                }
                return
            }
        }
    }
}
