/*
 * Handles a click on one ProductAdapter row, choosing behaviour by the type fixed at construction.
 * Type 0 opens WebDetails with the row's fields as extras. Type 1 downloads a sample PDF when the
 * network is available. Any other type shares a purchase link: shortened through Firebase Dynamic
 * Links when online, or sent as plain text through a chooser when offline. Every branch reads the
 * map at adapter.items[position], so items and that entry must be non-null at click time or the !!
 * operators throw.
 */
package app.language

import app.payment.QuadeVikUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import app.params.AppUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.StringIds
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import brinoria.pdf.store.library.WebDetails
import share.DynamicLinkListener

/**
 * position indexes adapter.items; type 0 means details, 1 means sample download, and every other
 * value means share.
 */
class PdfItemClickListener(val adapter: ProductAdapter, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Marks "view_pdf" as "yes" in purchaseStore before the details screen starts.
                adapter.purchaseStore.putString(adapter.activity, "view_pdf", "yes")
                var postDetails: String
                try {
                    // Builds a form body such as "action=payment&productid=42"; the id is read
                    // through a string template, so any map value becomes text before encoding.
                    postDetails = "action=" + URLEncoder.encode("payment", "UTF-8") + "&productid=" +
                            URLEncoder.encode("${adapter.items!![position]!!["id"]}", "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // If UTF-8 is reported unsupported, the body falls back to an empty string and
                    // the screen still opens.
                    e.printStackTrace()
                    postDetails = ""
                }
                // A non-empty sample name is appended to the store admin path; an empty name
                // leaves sample1 empty, and it is passed on as "".
                val sample1 = if (adapter.items!![position]!!["spdf_filename"] != "") {
                    "https://www.store.example/pdf_store/admin/" + adapter.items!![position]!!["spdf_filename"]
                } else {
                    ""
                }
                var sample2 = ""
                if (adapter.items!![position]!!["spdf_filename1"] != "") {
                    sample2 = "https://www.store.example/pdf_store/admin/" + adapter.items!![position]!!["spdf_filename1"]
                }
                // Every extra is put as a String, since each value goes through a template or
                // concatenation whatever its type in the map.
                val intent = Intent(adapter.activity, WebDetails::class.java)
                intent.putExtra("details", "${adapter.items!![position]!!["description"]}")
                intent.putExtra("postdetails", "" + postDetails)
                intent.putExtra("sample1", "" + sample1)
                intent.putExtra("sample2", "" + sample2)
                intent.putExtra("title", "${adapter.items!![position]!!["title"]}")
                intent.putExtra("product_id", "${adapter.items!![position]!!["id"]}")
                intent.putExtra("filename", "${adapter.items!![position]!!["filename"]}")
                intent.putExtra("filename1", "${adapter.items!![position]!!["filename1"]}")
                intent.putExtra("filename_size", "${adapter.items!![position]!!["filename_size"]}")
                intent.putExtra("spdf_filename_size", "${adapter.items!![position]!!["spdf_filename_size"]}")
                intent.putExtra("filename1_size", "${adapter.items!![position]!!["filename1_size"]}")
                intent.putExtra("spdf_filename1_size", "${adapter.items!![position]!!["spdf_filename1_size"]}")
                intent.putExtra("amount", "${adapter.items!![position]!!["amount"]}")
                intent.putExtra("discount_amount", "${adapter.items!![position]!!["discount_amount"]}")
                adapter.activity.startActivity(intent)
            }
            1 -> {
                // Offline, only a toast is shown and no download starts.
                if (!QuadeVikUtils.isNetworkAvailable(adapter.activity)) {
                    QuadeVikUtils.showToast(
                        adapter.activity,
                        adapter.activity.resources.getString(StringIds.no_network_pdf)
                    )
                } else {
                    // spdf_filename is tried first; spdf_filename1 is used only when the first is
                    // empty, and if both are empty nothing happens.
                    if (adapter.items!![position]!!["spdf_filename"] != "") {
                        var pdfUrl = "https://www.store.example/pdf_store/admin/" + adapter.items!![position]!!["spdf_filename"]
                        val str = "${adapter.items!![position]!!["spdf_filename"]}"
                        // Takes the last "/"-separated segment, so "pdfs/a.pdf" gives "a.pdf". A
                        // name without a slash is the file name itself.
                        val pdfName =
                            str.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                        // The third argument tells the two samples apart ("sample_pdf" here,
                        // "sample_pdf1" below), and the size is passed as text.
                        adapter.downloadPdf(
                            pdfUrl,
                            pdfName,
                            "sample_pdf",
                            "${adapter.items!![position]!!["spdf_filename_size"]}"
                        )
                    } else {
                        if (adapter.items!![position]!!["spdf_filename1"] != "") {
                            var pdfUrl =
                                "https://www.store.example/pdf_store/admin/" + adapter.items!![position]!!["spdf_filename1"]
                            val str = "${adapter.items!![position]!!["spdf_filename1"]}"
                            val pdfName =
                                str.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                            adapter.downloadPdf(
                                pdfUrl,
                                pdfName,
                                "sample_pdf1",
                                "${adapter.items!![position]!!["spdf_filename1_size"]}"
                            )
                        }
                    }
                }
            }

            else -> {
                // For the title "A & B" this yields "Click below link to purchase PDF A - B\n":
                // trimIndent drops the blank first and last lines, and it cuts the five-space
                // indent, leaving the middle line empty.
                val desc = ("\n     " + "Click below link to purchase PDF " + "${adapter.items!![position]!!["title"]}".replace(
                    "&".toRegex(), "-") + "\n    \n     ").trimIndent()

                var string = "${adapter.items!![position]!!["url"]}"
                val postid = "${adapter.items!![position]!!["id"]}"
                string += "?c=" + adapter.purchaseStore.getString(adapter.activity, "campaign") + "&id=" + postid + "&close=1"
                if (QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                    val progressDialog = QuadeVikUtils.showProgressDialog(
                        adapter.hostActivity,
                        "Sharing...", false
                    )
                    progressDialog.show()

                    val apnUrl = QuadeVikUtils.getMetaDataString(adapter.hostActivity, "apn_for_pdf_store")
                    val deeplink = QuadeVikUtils.getMetaDataString(
                        adapter.hostActivity, "page_link_for_pdf_store"
                    )
                    var longdeeplink = string
                    longdeeplink = Pattern.compile(":").matcher(longdeeplink).replaceAll("%3A")
                    longdeeplink = Pattern.compile("/").matcher(longdeeplink).replaceAll("%2F")
                    longdeeplink = Pattern.compile("\\?").matcher(longdeeplink).replaceAll("%3F")
                    longdeeplink = Pattern.compile("&").matcher(longdeeplink).replaceAll("%26")
                    longdeeplink = Pattern.compile("=").matcher(longdeeplink).replaceAll("%3D")
                    // Forms the long dynamic link deeplink?apn=<package>&link=<encoded link>, with
                    // both values read from manifest metadata.
                    var longLink = "$deeplink?apn=$apnUrl"
                    longLink = longLink + "&link=" + longdeeplink
                    println("---longLink : test 1 $longdeeplink")
                    println("---longLink : test 2 $longLink")

                    val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()

                    dynamicLink.setLongLink(Uri.parse(longLink))

                    // Shortening is asynchronous; DynamicLinkListener receives the result along
                    // with desc, and failures go to AppUtils(18).
                    dynamicLink.buildShortDynamicLink().addOnCompleteListener(
                        adapter.hostActivity, DynamicLinkListener(
                            adapter.hostActivity,
                            desc
                        )
                    )
                        .addOnFailureListener(adapter.hostActivity, AppUtils(18))
                } else {
                    // Offline, the full unshortened link is shared directly.
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.type = "text/plain"
                    // The subject comes from the "quadevik_lib_pref" preferences with an empty
                    // default, not from purchaseStore as in the online branch.
                    val campaign = adapter.hostActivity.getSharedPreferences(
                        "quadevik_lib_pref",
                        android.content.Context.MODE_PRIVATE
                    )
                        .getString("PDF_STORE_LIB_campaign", "")
                    sendIntent.putExtra(
                        "android.intent.extra.SUBJECT",
                        "" + campaign
                    )
                    // The link line starts at column zero, so the common indent is zero.
                    // trimIndent then only removes the blank first and last lines, and the
                    // five-space indents on the other lines remain.
                    val shareMessage = ("\n     " + NetworkUtils.getShareHeader(adapter.hostActivity) +
                            "\n     " +
                            "\n     " + desc +
                            string + "\n     " + "\n     " + "\n     ").trimIndent()
                    sendIntent.putExtra("android.intent.extra.TEXT", shareMessage)
                    adapter.hostActivity.startActivity(Intent.createChooser(sendIntent, "Share Via"))
                }

            }

        }
    }
}
