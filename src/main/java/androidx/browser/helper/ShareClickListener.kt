/*
 * Handles taps for the first PDF and for the payment dialog, with the behaviour picked by the
 * action value given at construction. Action 0 only closes the payment dialog, and action 1
 * downloads the first sample. Any other value runs the view-or-buy flow for fileName. That flow
 * matches PdfAction2ClickListener step for step, except that it reads txtBuyBook, fileName,
 * sample1 and their size fields, and tags its downloads without the "1" suffix.
 */
package androidx.browser.helper

import app.payment.QuadeVikUtils
import android.content.Intent
import android.view.View
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetails

class ShareClickListener(
    val details: WebDetails,
    val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // paymentDialog must be non-null here, because !! throws otherwise.
                details.paymentDialog!!.dismiss()
                return
            }
            1 -> {
                // When offline, the tap only shows the no_network_pdf toast.
                if (!QuadeVikUtils.isNetworkAvailable(details)) {
                    QuadeVikUtils.showToast(
                        details,
                        details.resources.getString(
                            StringIds.no_network_pdf
                        )
                    )
                } else {
                    // A null or empty sample1 leaves the tap with no effect.
                    if (details.sample1 != null && details.sample1 != "") {
                        // Path segments with trailing empty ones dropped
                        val regex = "/".toRegex()
                        // Trailing empty pieces are dropped so that the last segment is the file
                        // name even when the link ends in "/". For example, "a/b/c.pdf/" yields
                        // "c.pdf".
                        val fileName = details.sample1!!.split(regex, 0)
                        val segments = fileName.dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The "sample_pdf" tag and spdfFileNameSize tie this download to the first
                        // sample.
                        details.downloadPdf(
                            details.sample1!!,
                            segments[segments.size - 1],
                            "sample_pdf",
                            details.spdfFileNameSize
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
                    // Two labels, "View PDF" and "View PDF1", lead to the same download of
                    // fileName. The label text must match exactly.
                    if (details.txtBuyBook!!.text.toString() == "View PDF") {
                        val url = "https://www.store.example/pdf_store/admin/" + details.fileName
                        // Path segments with trailing empty ones dropped
                        val regex = "/".toRegex()
                        val fileName = details.fileName!!.split(regex, 0)
                        val segments = fileName.dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The second path segment becomes the local name, e.g. "files/guide.pdf"
                        // gives "guide.pdf". fileName needs at least one "/" for segments[1] to
                        // exist.
                        details.downloadPdf(
                            url,
                            segments[1],
                            "download_pdf",
                            details.fileNameSize
                        )
                    } else if (details.txtBuyBook!!.text.toString() == "View PDF1") {
                        val url = "https://www.store.example/pdf_store/admin/" + details.fileName
                        // Path segments with trailing empty ones dropped
                        val regex = "/".toRegex()
                        val fileName = details.fileName!!.split(regex, 0)
                        val segments = fileName.dropLastWhile { it.isEmpty() }.toTypedArray()
                        details.downloadPdf(
                            url,
                            segments[1],
                            "download_pdf",
                            details.fileNameSize
                        )
                    } else if (details.prefs.getString(details, "status") == "") {

                        // The checkout data is saved only when the stored status is empty. All
                        // values are written before the activity starts, so MainActivity opens
                        // with them already stored.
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
                        // The amount, the discount amount and the title are converted with
                        // toString() before saving.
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
                        // account_click "no" is the last key written before MainActivity is
                        // launched.
                        details.prefs.putString(details, "account_click", "no")
                        details.startActivity(
                            Intent(
                                details,
                                MainActivity::class.java
                            )
                        )
                    } else {
                        // When the stored status is not empty, control passes to
                        // details.fetchPaymentType instead.
                        details.fetchPaymentType(details)
                    }
                }
                // Every branch ends in return, so onClick does nothing more after the chosen
                // action.
                return
            }
        }
    }
}
