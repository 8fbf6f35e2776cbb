/*
 * Handles two buttons on a WebDetails screen, chosen by kind: 0 downloads the sample PDF named by
 * sample2, and any other value dismisses paymentDialog.
 */
package app.payment

import android.view.View
import brinoria.pdf.store.library.WebDetails

class WebDetailsClickListener(
    val details: WebDetails,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val defaultCode = WebDetails.DEFAULT_FLAG
                // Without a network it only shows a toast. With one, the download needs sample2 to
                // be non-null and non-empty.
                if (!QuadeVikUtils.isNetworkAvailable(details)) {
                    QuadeVikUtils.showToast(details, details.resources.getString(PdfStringIds.no_network_pdf))
                } else if (details.sample2 != null && details.sample2 != "") {
                    // the last non-empty path segment is used as the file name
                    val strArr = details.sample2!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // For example, "a/b/file.pdf/" splits to "a", "b" and "file.pdf", so
                    // "file.pdf" becomes the name, while the full sample2 is passed as the source.
                    details.downloadPdf(details.sample2!!, strArr[strArr.size - 1], "sample_pdf1", details.spdfFileName1Size)
                }
            }

            else -> {
                val defaultCode = WebDetails.DEFAULT_FLAG
                // The !! means paymentDialog must already exist when this button is clicked.
                details.paymentDialog!!.dismiss()
            }
        }
    }
}
