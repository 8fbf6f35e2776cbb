/*
 * Handles taps on a PDF details screen, with the action chosen by the mode fixed at construction.
 * Modes 0 and 1 download one of two sample PDFs named by fields on the WebDetailsSingle activity.
 * Mode 2 either downloads the bought PDF or starts a purchase, depending on the buy button's text.
 * Any other mode dismisses the activity's b_dialog. Every download path first checks the network
 * and shows a toast instead when offline.
 */
package androidx.browser.helper

import app.payment.QuadeVikUtils
import brinoria.pdf.store.library.R
import android.content.Intent
import android.view.View
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetailsSingle

class PdfActionClickListener(val activity: WebDetailsSingle, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // When offline, the toast replaces the download and nothing else happens for this tap.
            0 -> if (!QuadeVikUtils.isNetworkAvailable(activity)) {
                QuadeVikUtils.showToast(activity, activity.resources.getString(R.string.no_network_pdf))
            } else {
                // A null or empty name skips the download silently, with no toast.
                if (activity.spdf_filename != null && activity.spdf_filename != "") {
                    // Splitting on "/" and dropping trailing empty pieces leaves the bare file
                    // name last, e.g. "docs/a.pdf/" gives ["docs", "a.pdf"] and so "a.pdf".
                    val pdfname =
                        activity.spdf_filename?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()

                    // The full stored path is appended to the server prefix, while only the last
                    // segment is passed as the file name; the size comes from the matching _size
                    // field.
                    activity.downloadPdf(
                        "https://www.store.example/pdf_store/admin/" + activity.spdf_filename, pdfname!![pdfname.size - 1],
                        "sample_pdf", activity.spdf_filename_size
                    )
                }
            }
            1 -> if (!QuadeVikUtils.isNetworkAvailable(activity)) {
                QuadeVikUtils.showToast(activity, activity.resources.getString(R.string.no_network_pdf))
            } else {
                if (activity.spdf_filename1 != null && activity.spdf_filename1 != "") {
                    val pdfname =
                        activity.spdf_filename1?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                    activity.downloadPdf(
                        "https://www.store.example/pdf_store/admin/" + activity.spdf_filename1, pdfname!![pdfname.size - 1],
                        "sample_pdf1", activity.spdf_filename1_size
                    )
                }
            }
            2 -> if (!QuadeVikUtils.isNetworkAvailable(activity)) {
                QuadeVikUtils.showToast(activity, activity.resources.getString(R.string.no_network_pdf))
            } else {
                // The branch is chosen by the button's visible text, so changing that label
                // changes taps from downloading to buying.
                if (activity.txt_buybook1.text.toString() == "View PDF2") {
                    val pdfname =
                        activity.filename1?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                    // This takes the last segment, so "x/book.pdf" gives "book.pdf".
                    activity.downloadPdf(
                        "https://www.store.example/pdf_store/admin/" + activity.filename1, pdfname!!.last(),
                        "download_pdf1", activity.filename1_size
                    )
                } else {
                    val prefs = activity.prefs
                    // An empty "status" value leads to saving the purchase in preferences and
                    // opening MainActivity; any other value fetches payment types instead.
                    if (prefs.getString(activity, "status") == "") {
                        // Every purchase field is written before startActivity, so all of them are
                        // stored by the time MainActivity is launched.
                        prefs.putString(
                            activity, "PDR_STORE_BUY_url",
                            "https://store.example/pdf_store/paytm/pgRedirect_app.php"
                        )
                        prefs.putString(activity, "PDR_STORE_BUY_product_id", activity.productId)
                        prefs.putString(activity, "PDR_STORE_BUY", "yes")
                        prefs.putString(activity, "view_pdf", "yes")
                        // The "" + prefix turns the value into a String; a null value would be
                        // stored as the text "null".
                        prefs.putString(activity, "PDR_STORE_BUY_amount", "" + activity.amount)
                        prefs.putString(activity, "PDR_STORE_BUY_dis_amount", "" + activity.discount_amount)
                        prefs.putString(activity, "PDR_STORE_BUY_title", "" + activity.title)
                        prefs.putString(activity, "account_click", "no")
                        val intent = Intent(activity, MainActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        activity.fetchPaymentTypes(activity)
                    }
                }
            }
            else -> activity.b_dialog.dismiss()
        }
    }

}
