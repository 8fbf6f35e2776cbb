/*
 * Handles two buttons on a WebDetailsSingle screen by kind: 0 downloads the sample PDF, and any
 * other value dismisses b_dialog.
 */
package app.payment

import android.view.View
import brinoria.pdf.store.library.WebDetailsSingle

class WebDetailsSingleClickListener(
    val details: WebDetailsSingle,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            val defaultCode = WebDetailsSingle.defaultCode
            // A missing network gives only a toast; otherwise spdf_filename must be non-null and
            // non-empty.
            if (!QuadeVikUtils.isNetworkAvailable(details)) {
                QuadeVikUtils.showToast(details, details.resources.getString(PdfStringIds.no_network_pdf))
            } else if (details.spdf_filename != null && details.spdf_filename != "") {
                // the last non-empty path segment is used as the file name
                val strArr = details.spdf_filename!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // spdf_filename is a relative path appended to a fixed base address; for
                // "files/x.pdf" the saved name is "x.pdf".
                details.downloadPdf("https://www.quadevik.example/pdf_store/admin/" + details.spdf_filename, strArr[strArr.size - 1], "sample_pdf", details.spdf_filename_size)
            }
        } else {
            val defaultCode = WebDetailsSingle.defaultCode
            // Any kind other than 0 only closes b_dialog.
            details.b_dialog.dismiss()
        }
    }
}
