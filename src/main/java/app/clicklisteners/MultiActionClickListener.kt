/*
 * Handles one click in one of three ways, chosen by action, and casts source and extra to the
 * types that way needs. Action 1 deletes a saved clock zone from the database and from the
 * activity's list, then updates the screen and dismisses the dialog. Action 3 works on an adapter
 * row: it opens the PDF, starts the stored purchase flow, or builds a payment dialog. That
 * dialog's OK button gets a new instance of this class with action 4, which falls into the else
 * branch. The else branch reads slot 0 of the holder array it was given and starts payment for the
 * chosen method.
 */
package app.clicklisteners

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.language.OptionSelectClickListener
import app.language.PaymentOptionClickListener
import app.language.PaymentSelectClickListener
import app.language.QuadeVikAdapter
import app.language.SelectionClickListener
import androidx.browser.helper.LayoutIds
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import app.payment.ResourceIds
import app.payment.SelectionClickListener2
import com.brinoria.homam_services.activity.HomamDialogClickDispatcher
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.MainProductView
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

/**
 * action decides the runtime types of source and extra. 1 deletes a saved clock zone, 3 views or
 * buys a PDF, and anything else confirms the chosen payment method. Wrong types throw ClassCastException.
 */
class MultiActionClickListener : View.OnClickListener {
    val action: Int
    val source: Any
    val extra: Any
    /**
     * Index into Clock_Activity.zones for action 1, and into the adapter's items for every other
     * action.
     */
    val position: Int

    /**
     * Parameters run position, action, source, extra, which is not the order the fields are
     * declared in, so callers must keep this order.
     */
    constructor(position: Int, action: Int, source: Any, extra: Any) {
        this.action = action
        this.source = source
        this.extra = extra
        this.position = position
    }

    /**
     * Used for the clock-zone delete dialog; it fixes action to 1 so source and extra match that
     * branch.
     */
    constructor(source: Clock_Activity, position: Int, extra: Dialog) {
        action = 1
        this.source = source
        this.position = position
        this.extra = extra
    }

    override fun onClick(view: View) {
        // Each branch casts inside itself, so a wrong action/source pair fails only when the view
        // is clicked, not when the listener is built.
        when (action) {
            // Kinds 0 (the homam account row) and 2 (the time-zone filter's check box) are not routed
            // here: Homam_Customer_account_adapter sets its own listener and Filter_Time_Zone uses
            // app.callbacks.MultiClickListener.
            1 -> {
                val v = source as Clock_Activity
                val m = position
                val w = extra as Dialog
                val x: SQLiteDatabase = v.database
                // The !! on the next line throws when the row has no zoon_id or it is null, before
                // the delete runs, so the table and the list stay unchanged.
                val o = v.zones.get(m)["zoon_id"]
                // The id is bound as a string argument rather than spliced into the SQL text.
                x.execSQL(
                    "delete from time_zoness where zoon_id = ?", arrayOf<Any>(o!!.toString())
                )
                // The row is removed from the list only after execSQL returns, so a failing delete
                // leaves the list and the table in step.
                v.zones.removeAt(m)
                v.adapter.notifyDataSetChanged()
                // When the last zone is gone, the list is hidden and the empty layout is shown
                // instead.
                if (v.zones.size == 0) {
                    v.listView.visibility = View.GONE
                    v.emptyLayout.visibility = View.VISIBLE
                }
                w.dismiss()
            }

            3 -> {
                val v = source as QuadeVikAdapter
                val w = extra as RecyclerView.ViewHolder
                val m = position
                // Without a network only the toast appears; nothing is downloaded, stored or
                // opened.
                if (!QuadeVikUtils.isNetworkAvailable(v.hostActivity)) {
                    QuadeVikUtils.showToast(
                        v.hostActivity,
                        v.hostActivity.resources.getString(PdfStringIds.no_network_pdf)
                    )
                } else {
                    val pvh: QuadeVikAdapter.ProductViewHolder =
                        w as QuadeVikAdapter.ProductViewHolder
                    // Compares with the exact button text; any other label, even with different
                    // case, goes on to the purchase checks.
                    if (pvh.buyPdf2.text.toString() == "View PDF2") {
                        // Downloads from base + filename1, and saves under the second
                        // "/"-separated segment: "pdfs/x.pdf" gives "x.pdf".
                        v.downloadPdf(
                            "https://www.pdf-store.example/pdf_store/admin/" + (v.items!!.get(
                                m
                            ) as HashMap<*, *>)["filename1"].toString(),
                            ((v.items!!.get(m) as HashMap<*, *>)["filename1"].toString()).split(
                                "/".toRegex()
                            ).dropLastWhile { it.isEmpty() }.toTypedArray()[1], "download_pdf1",
                            (v.items!!.get(m) as HashMap<*, *>)["filename1_size"].toString()
                        )
                        // Return keeps the view case from also starting a purchase.
                        return
                    }
                    // An empty stored status picks the redirect flow below; any other value opens
                    // the in-app payment dialog.
                    if (v.sharedPreference.getString(v.hostActivity, "status") == "") {
                        v.sharedPreference.putString(v.hostActivity, "view_pdf", "yes")
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY_url",
                            "https://pdf-store.example/pdf_store/paytm/pgRedirect_app.php"
                        )
                        // Map values go through toString on a nullable value, so a missing key is
                        // stored as the text "null", not as an empty string.
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY_product_id",
                            (v.items!!.get(m) as HashMap<*, *>)["id"].toString()
                        )
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY", "yes"
                        )
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY_amount",
                            (v.items!!.get(m) as HashMap<*, *>)["amount"].toString()
                        )
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY_dis_amount",
                            (v.items!!.get(m) as HashMap<*, *>)["discount_amount"].toString()
                        )
                        v.sharedPreference.putString(
                            v.hostActivity, "PDR_STORE_BUY_title",
                            (v.items!!.get(m) as HashMap<*, *>)["title"].toString()
                        )
                        // All PDR_STORE_BUY values are written before MainActivity starts.
                        v.hostActivity.startActivity(
                            Intent(
                                v.hostActivity,
                                MainActivity::class.java
                            )
                        )
                    } else {
                        // view_pdf is set to "yes" on both purchase paths.
                        v.sharedPreference.putString(v.hostActivity, "view_pdf", "yes")
                        // The dialog is kept on the adapter so the action-4 branch can dismiss it
                        // later through w.dialog.
                        v.dialog = Dialog(
                            v.hostActivity,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                        )
                        v.dialog!!.setContentView(LayoutIds.payment_dialog)
                        // One-element holders shared with the payment option listeners
                        val views = arrayOfNulls<View>(1)
                        // views1 is also the source of the OK button's listener, so whatever sits
                        // in its slot 0 when OK is pressed decides which payment path runs.
                        val views1 = arrayOfNulls<View>(1)
                        val views2 = arrayOfNulls<ImageView>(1)
                        val views3 = arrayOfNulls<ImageView>(1)
                        val img_close: ImageView =
                            v.dialog!!.findViewById(ResourceIds.img_close)
                        val payment_gpay: LinearLayout =
                            v.dialog!!.findViewById(ResourceIds.g_pay)
                        val payment_ppay: LinearLayout =
                            v.dialog!!.findViewById(ResourceIds.p_pay)
                        val other_gpay: LinearLayout =
                            v.dialog!!.findViewById(ResourceIds.other_pay)
                        val net_pay: LinearLayout =
                            v.dialog!!.findViewById(ResourceIds.net_pay)
                        val card_pay: LinearLayout =
                            v.dialog!!.findViewById(ResourceIds.card_pay)
                        val select_gpay: ImageView =
                            v.dialog!!.findViewById(ResourceIds.select_gpay_img)
                        val select_ppay: ImageView =
                            v.dialog!!.findViewById(ResourceIds.select_ppay_img)
                        val select_other: ImageView =
                            v.dialog!!.findViewById(ResourceIds.select_othpay_img)
                        val select_net: ImageView =
                            v.dialog!!.findViewById(ResourceIds.select_netpay_img)
                        val select_card: ImageView =
                            v.dialog!!.findViewById(ResourceIds.select_cardpay_img)
                        val intimate_text: TextView =
                            v.dialog!!.findViewById(ResourceIds.intimate_text)
                        val btn_ok: TextView =
                            v.dialog!!.findViewById(ResourceIds.btn_ok)
                        // The label and the button both show discount_amount, not amount: "199"
                        // gives "₹ 199" and "PAY ₹ 199".
                        intimate_text.text =
                            "₹ " + (v.items!!.get(m) as HashMap<*, *>)["discount_amount"].toString()
                        btn_ok.text =
                            "PAY ₹ " + (v.items!!.get(m) as HashMap<*, *>)["discount_amount"].toString()
                        // The Google Pay row is hidden when that package is not installed. The
                        // next check hides PhonePe the same way. The other, net banking and card
                        // rows always stay visible.
                        if (!QuadeVikUtils.isPackageInstalled(
                                "com.google.android.apps.nbu.paisa.user",
                                v.hostActivity
                            )
                        ) {
                            payment_gpay.visibility = View.GONE
                        }
                        if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", v.hostActivity)) {
                            payment_ppay.visibility = View.GONE
                        }
                        // All five option listeners get the same four holders, the adapter and
                        // btn_ok, plus their own tick image. Only the card listener's last
                        // argument is 1; the others pass 0.
                        payment_gpay.setOnClickListener(
                            SelectionClickListener(
                                views1,
                                views,
                                v,
                                views3,
                                select_gpay,
                                views2,
                                btn_ok,
                                0
                            )
                        )
                        payment_ppay.setOnClickListener(
                            PaymentSelectClickListener(
                                views1,
                                views,
                                v,
                                views3,
                                select_ppay,
                                views2,
                                btn_ok,
                                0
                            )
                        )
                        other_gpay.setOnClickListener(
                            OptionSelectClickListener(
                                views1,
                                views,
                                v,
                                views3,
                                select_other,
                                views2,
                                btn_ok,
                                0
                            )
                        )
                        net_pay.setOnClickListener(
                            PaymentOptionClickListener(
                                views1,
                                views,
                                v,
                                views3,
                                select_net,
                                views2,
                                btn_ok,
                                0
                            )
                        )
                        card_pay.setOnClickListener(
                            SelectionClickListener2(
                                views1,
                                views,
                                v,
                                views3,
                                select_card,
                                views2,
                                btn_ok,
                                1
                            )
                        )
                        img_close.setOnClickListener(
                            HomamDialogClickDispatcher(
                                v,
                                14
                            )
                        )
                        // Action 4 matches no case above, so this click runs the else branch, with
                        // views1 as source and the adapter as extra.
                        btn_ok.setOnClickListener(
                            MultiActionClickListener(
                                m,
                                4,
                                views1,
                                v
                            )
                        )
                        // The dialog is shown only after every row and button has its listener.
                        v.dialog!!.show()
                    }
                }
            }

            else -> {
                val v = source as Array<View?>
                val w: QuadeVikAdapter = extra as QuadeVikAdapter
                val m = position
                // A null slot means no payment method has been chosen yet, so only the toast at
                // the end runs.
                if (v.get(0) != null) {
                    // When the chosen view is tagged "other_payment", payment starts
                    // from a form-encoded query. Otherwise the product details are stored and
                    // MainProductView opens with the chosen view's tag.
                    if (v.get(0)!!.tag == "other_payment") {
                        if (QuadeVikUtils.isNetworkAvailable(w.hostActivity)) {
                            // The URL stays empty if encoding throws. UTF-8 is a charset every
                            // Java platform must support, so that catch is not reached in
                            // practice.
                            var url = ""
                            try {
                                // "" + a null preference gives "null", which is then encoded as
                                // that text.
                                val mob = URLEncoder.encode(
                                    "" + w.sharedPreference.getString(
                                        w.hostActivity,
                                        "mobile_no"
                                    ), "UTF-8"
                                )
                                val bat =
                                    URLEncoder.encode("payment", "UTF-8")

                                val p_id = URLEncoder.encode(
                                    "" + (w.items!!.get(
                                        m
                                    ) as HashMap<*, *>)["id"], "UTF-8"
                                )
                                // With mobile "98 76", id 5 and campaign "abc" this gives
                                // "phonenumber=98+76&action=payment&productid=5&campaign=abc".
                                // URLEncoder turns spaces into "+".
                                url =
                                    "phonenumber=" + mob + "&action=" + bat + "&productid=" + p_id + "&campaign=" + URLEncoder.encode("" + w.sharedPreference.getString(w.hostActivity, "campaign"), "UTF-8")
                            } catch (e1: UnsupportedEncodingException) {
                                e1.printStackTrace()
                            }
                            // The second argument is the raw product id as text;
                            // StringBuilder.append turns a null id into "null".
                            w.startPayment(
                                url,
                                StringBuilder("").append((w.items!!.get(m) as HashMap<*, *>)["id"])
                                    .toString()
                            )
                            // The !! relies on the dialog set in the action-3 branch, which exists
                            // whenever its OK button is clicked.
                            w.dialog!!.dismiss()
                        } else {
                            Toast.makeText(
                                w.hostActivity,
                                "Sorry, You have no internet access",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Only product id, discounted amount and title are stored here, fewer keys
                        // than the redirect flow in action 3 writes.
                        w.sharedPreference.putString(
                            w.hostActivity, "PDR_STORE_BUY_product_id",
                            (w.items!!.get(m) as HashMap<*, *>)["id"].toString()
                        )
                        w.sharedPreference.putString(
                            w.hostActivity, "PDR_STORE_BUY_dis_amount",
                            (w.items!!.get(m) as HashMap<*, *>)["discount_amount"].toString()
                        )
                        w.sharedPreference.putString(
                            w.hostActivity, "PDR_STORE_BUY_title",
                            (w.items!!.get(m) as HashMap<*, *>)["title"].toString()
                        )
                        // The network is checked only after the three values are stored, so an
                        // offline click still overwrites them.
                        if (QuadeVikUtils.isNetworkAvailable(w.hostActivity)) {
                            // The tag is turned into text with "" +, so a null tag would be passed
                            // as "null".
                            MainProductView.startPayment(
                                w.hostActivity,
                                w.dialog,
                                "" + v.get(0)!!.tag
                            )
                        } else {
                            Toast.makeText(
                                w.hostActivity,
                                "Sorry, You have no internet access",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // This toast also appears when OK is pressed before any option row has been
                    // tapped.
                    Toast.makeText(
                        w.hostActivity, "Please select Any One Payment Method",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
