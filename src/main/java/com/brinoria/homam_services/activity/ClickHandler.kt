/*
 * Routes a click to one of several screen handlers based on the numeric mode, casting the untyped
 * target and payload to the types that mode expects. Modes 0 to 2 delegate directly to static
 * handlers. Mode 3 drives a product button in the PDF store: it downloads an owned PDF, starts a
 * purchase screen, or asks the server for payment types. Any other mode confirms a chosen payment
 * option from a dialog. Product data always comes from the adapter's item map at the given
 * position.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.brinoria.homam_services.adapter.Homam_Service_adapter
import brinoria.diya_library.activity.DiyaMyOrderView
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.MainProductView
import app.language.PaymentResponseCallback
import app.language.QuadeVikAdapter
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

// Shared click listener; mode selects which screen's handler runs.
class ClickHandler(val  position : Int, val  mode : Int, val target: Any,val  payload: Any) : View.OnClickListener {

    /**
     * Swaps the argument order so that adapter becomes target and data becomes payload, letting
     * adapter-based callers pass the adapter first.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, data: Any, mode: Int) : this(position, mode, adapter, data)

    /**
     * Each branch casts target and payload without checking, so a mode paired with the wrong
     * objects throws ClassCastException, and a null view throws at the view!! calls.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Mode 0 expects target to be a Homam_View_Completetrans and payload a list of
                // maps, passed unchanged with the position.
                val adapter = target as Homam_View_Completetrans
                val items = payload as ArrayList<HashMap<Any, Any>>
                Homam_View_Completetrans.onTransactionListClick(adapter, items, position, view!!)
            }
            1 -> {
                // Mode 1 expects the service adapter plus the ViewHolder that was clicked.
                val adapter = target as Homam_Service_adapter
                val holder = payload as Homam_Service_adapter.ViewHolder
                Homam_Service_adapter.handleItemClick(adapter, position, holder, view!!)
            }
            2 -> {
                // Mode 2 expects the order screen's adapter as target and the screen itself as
                // payload.
                val adapter = target as DiyaMyOrderView.RecyclerViewAdapter
                val orderView = payload as DiyaMyOrderView
                DiyaMyOrderView.onDetailsClick(adapter, position, orderView, view!!)
            }
            3 -> {
                val adapter = target as QuadeVikAdapter
                val holderView = payload as RecyclerView.ViewHolder
                // With no network, mode 3 only shows a toast and none of the branches below run.
                if (!QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                    QuadeVikUtils.showToast(adapter.hostActivity, adapter.hostActivity.resources.getString( PdfStringIds.no_network_pdf))
                } else {
                    val holder = holderView as QuadeVikAdapter.ProductViewHolder
                    // The button's current label picks the action; "View PDF" and "View PDF1" both
                    // lead to the same download call, and any other label starts the buy flow.
                    if (holder.buyPdf.text.toString() == "View PDF") {
                        val fileUrl =
                            "https://www.store.example/pdf_store/admin/" + (adapter.items!![position] as HashMap<String?, Any?>)["filename"] + ""
                        // The last element is used as the local name, so "files/abc.pdf" splits
                        // into ["files", "abc.pdf"] and gives "abc.pdf".
                        val fileNameList =
                            (adapter.items!![position] as HashMap<String?, Any?>)["filename"].toString()
                                .split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // Passes the full URL, the last path segment as the local name, a fixed
                        // "download_pdf" tag and the stored size as text.
                        adapter.downloadPdf(
                            fileUrl,
                            fileNameList.last(),
                            "download_pdf",
                            (adapter.items!![position] as HashMap<String?, Any?>)["filename_size"].toString()
                        )
                    } else {
                        if (holder.buyPdf.text.toString() == "View PDF1") {
                            val fileUrl =
                                "https://www.store.example/pdf_store/admin/" + (adapter.items!![position] as HashMap<String?, Any?>)["filename"] + ""
                            val fileNameList =
                                (adapter.items!![position] as HashMap<String?, Any?>)["filename"].toString()
                                    .split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            adapter.downloadPdf(
                                fileUrl,
                                fileNameList.last(),
                                "download_pdf",
                                (adapter.items!![position] as HashMap<String?, Any?>)["filename_size"].toString()
                            )
                        } else {
                            // When the stored "status" string is empty, the product is staged in
                            // preferences and the purchase screen opens; otherwise payment types
                            // are requested from the server.
                            if (adapter.sharedPreference.getString(adapter.hostActivity, "status") == "") {
                                adapter.sharedPreference.putString(adapter.hostActivity, "view_pdf", "yes")
                                adapter.sharedPreference.putString(
                                    adapter.hostActivity,
                                    "PDR_STORE_BUY_url",
                                    "https://store.example/pdf_store/paytm/pgRedirect_app.php"
                                )
                                // A missing map key yields the text "null" through toString, while
                                // a null item at this position throws at the !! operator.
                                adapter.sharedPreference.putString(
                                    adapter.hostActivity,
                                    "PDR_STORE_BUY_product_id",
                                    adapter.items!![position]!!["id"].toString()
                                )
                                adapter.sharedPreference.putString(adapter.hostActivity, "PDR_STORE_BUY", "yes")
                                adapter.sharedPreference.putString(
                                    adapter.hostActivity,
                                    "PDR_STORE_BUY_amount",
                                    adapter.items!![position]!!["amount"].toString()
                                )
                                adapter.sharedPreference.putString(
                                    adapter.hostActivity,
                                    "PDR_STORE_BUY_dis_amount",
                                    adapter.items!![position]!!["discount_amount"].toString()
                                )
                                adapter.sharedPreference.putString(
                                    adapter.hostActivity,
                                    "PDR_STORE_BUY_title",
                                    adapter.items!![position]!!["title"].toString()
                                )
                                adapter.sharedPreference.putString(adapter.hostActivity, "account_click", "no")
                                // All preference values are written before this activity is
                                // started.
                                adapter.hostActivity.startActivity(
                                    Intent(adapter.hostActivity, MainActivity::class.java)
                                )
                            } else {
                                // The loading dialog is shown before the request and handed to
                                // nothing here; PaymentResponseCallback receives only the adapter
                                // and position.
                                val dialog_pd = QuadeVikUtils.showLoadingDialog(adapter.hostActivity, "Loading...")
                                dialog_pd.show()

                                val map = HashMap<String, String>()

                                // The request body holds only the action key, for example
                                // {action=get_payment_type}.
                                map.put("action", "get_payment_type")

                                println("==== map input : $map")
                                ApiClient.getService()
                                    .getPaymentType(map).enqueue(PaymentResponseCallback(adapter, position))
                            }
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 to 3 lands here: target is an array whose first slot holds
                // the selected payment option view, and payload is the store adapter.
                val selectedView = target as Array<View?>
                val adapter = payload as QuadeVikAdapter

                if (selectedView[0] != null) {
                    // The view's tag identifies the option; "other_payment" builds a form-encoded
                    // request, and any other tag goes through MainProductView.startPayment.
                    if (selectedView[0]!!.tag == "other_payment") {
                        if (QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                            // If encoding throws, this stays empty and startPayment is still
                            // called with an empty parameter string.
                            var urlParameters = ""
                            try {
                                // Concatenating with "" turns a null preference into the text
                                // "null" before encoding.
                                val phonenumber = URLEncoder.encode(
                                    "" + adapter.sharedPreference.getString(adapter.hostActivity, "mobile_no"), "UTF-8"
                                )
                                val action = URLEncoder.encode("payment", "UTF-8")
                                val productid = URLEncoder.encode("" + adapter.items!![position]!!["id"], "UTF-8")
                                val campaign = URLEncoder.encode(
                                    "" + adapter.sharedPreference.getString(adapter.hostActivity, "campaign"), "UTF-8"
                                )

                                // For example, mobile 98765, product 12 and campaign "a b" give
                                // phonenumber=98765&action=payment&productid=12&campaign=a+b,
                                // since URLEncoder turns spaces into "+".
                                urlParameters = "phonenumber=$phonenumber&action=$action&productid=$productid&campaign=$campaign"
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            // The second argument is the product id as text, taken again from the
                            // item map rather than from the encoded value.
                            adapter.startPayment(urlParameters, "${adapter.items!![position]!!["id"]}")

                            // The payment dialog closes only after startPayment returns; a null
                            // dialog throws here.
                            adapter.dialog!!.dismiss()
                        } else {
                            Toast.makeText(adapter.hostActivity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // These three product fields are written before the network check, so they
                        // are saved even when the toast below reports no connection.
                        adapter.sharedPreference.putString(adapter.hostActivity, "PDR_STORE_BUY_product_id", adapter.items!![position]!!["id"].toString())
                        adapter.sharedPreference.putString(adapter.hostActivity, "PDR_STORE_BUY_dis_amount", adapter.items!![position]!!["discount_amount"].toString())
                        adapter.sharedPreference.putString(adapter.hostActivity, "PDR_STORE_BUY_title", adapter.items!![position]!!["title"].toString())
                        if (QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                            // The selected view's tag is passed as a string, so a null tag arrives
                            // as "null".
                            MainProductView.startPayment(
                                adapter.hostActivity,
                                adapter.dialog,
                                "" + selectedView[0]!!.tag
                            )
                        } else {
                            Toast.makeText(adapter.hostActivity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // No option was selected, since the first array slot is still null.
                    Toast.makeText(adapter.hostActivity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
