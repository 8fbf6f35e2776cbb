package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import payment.PaymentOption

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    /**
     * Set by NewPaymentDialog from the Paytm SDK result, which then appends the fixed card and net
     * banking entries to it; it stays null if the SDK call throws.
     */
    private var installedUpiAppsList: ArrayList<PaymentOption>? = null
    private var diyaSharedPreference = DiyaSharedPreference()

    companion object {
        // Reports whether a package is installed: getPackageInfo throws for an unknown package,
        // and a null uri fails at the !! inside the try, so both cases return false.
        fun appInstalledOrNot(uri: String?, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed = false
            try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                app_installed = true
                println("=== check gpay try ")
            } catch (e: Exception) {
                app_installed = false
                println("=== check gpay2 ${e.message}")
            }
            return app_installed
        }
    }

    /**
     * Binds the payment-choice listeners; only list_cart[0] is read, so the list must not be empty
     * once cash on delivery is checked.
     */
    private fun onCreate(list_cart: ArrayList<DiyaCartList.ItemDetail>) {

        checkbox_cod.setOnCheckedChangeListener({
                buttonView, isChecked ->
            if (isChecked) {
                layout_cod_charge.visibility = View.GONE
                // Both amounts are parsed as whole-number strings, e.g. proAmt "500" and
                // cod_shipping_amt "40" give 540, shown as "₹540"; a decimal or blank value makes
                // toInt throw.
                var totalamount =
                    list_cart[0].proAmt.toInt() + list_cart[0].cod_shipping_amt.toInt()

                text_shipping_charge.text = "₹" + list_cart[0].cod_shipping_amt

                text_total_amount.text = "₹".plus(totalamount)
                // Clearing the online radio keeps cash on delivery and online payment from both
                // being selected.
                radio_button_online_pay.isChecked = false
            }
        })


        // Tapping the row only ever checks its radio button and never unchecks it, so a second tap
        // changes nothing.
        checkbox_layout_view.setOnClickListener({
            if (!radio_button_online_pay.isChecked) {
                radio_button_online_pay.isChecked = true
            }
        })
        checkbox_layout_view2.setOnClickListener({
            if (!radio_button_cod.isChecked) {
                radio_button_cod.isChecked = true
            }
        })


        // Online payment goes straight to getPaymentType; cash on delivery first needs a network
        // connection, and offline it only shows a toast.
        proceedzaction.setOnClickListener {
            if (radio_button_online_pay.isChecked) {
                getPaymentType(this@DiyaActivityPlaceOrder, it)
            } else {
                if (!UseMe.isNetworkAvailable(it.context)) {
                    UseMe.toast_center(it.context, UseString.NET_CHECK)
                    return@setOnClickListener
                }
                warningDialog()
            }


        }

    }


    /**
     * Builds the option list from the UPI apps the Paytm SDK reports, adds three fixed entries,
     * moves the two named apps to the front and shows them in a picker dialog with the amount.
     */
    fun NewPaymentDialog(context: Activity, amount: String) {
        try {
            Uri.Builder().scheme("upi").authority("pay")
            installedUpiAppsList = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(this@DiyaActivityPlaceOrder)
            if (installedUpiAppsList != null) {
                println("upiAppsInstalled.size  : ${installedUpiAppsList!!.size}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The ?. calls skip these three entries when the SDK gave no list.
        installedUpiAppsList?.add(PaymentOption(null, "Debit Card", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_credit_card)))
        installedUpiAppsList?.add(PaymentOption(null, "Credit Card", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_credit_card)))
        installedUpiAppsList?.add(PaymentOption(null, "Net Banking", ContextCompat.getDrawable(this@DiyaActivityPlaceOrder, R.drawable.diya_image_cashless_payment)))

        // Move GPay to the top, and PhonePe right after it (or to the top when GPay is missing)
        var s: PaymentOption? = null
        for (i in installedUpiAppsList!!.indices) {
            println("upi app name " + installedUpiAppsList!![i].name)
            if (installedUpiAppsList!![i].name == "GPay") {
                s = PaymentOption(installedUpiAppsList!![i].resolveInfo, installedUpiAppsList!![i].name, installedUpiAppsList!![i].icon)

                installedUpiAppsList?.removeAt(i)
                installedUpiAppsList?.add(0, s)
            }
            if (installedUpiAppsList!![i].name == "PhonePe") {
                val phonePeOption = PaymentOption(installedUpiAppsList!![i].resolveInfo, installedUpiAppsList!![i].name, installedUpiAppsList!![i].icon)

                installedUpiAppsList?.removeAt(i)
                if (installedUpiAppsList!!.contains(s)) {
                    installedUpiAppsList?.add(1, phonePeOption)
                } else {
                    installedUpiAppsList?.add(0, phonePeOption)
                }
            }
        }

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        // A transparent window background lets the rounded card in the layout show without the
        // default dialog frame.
        if (dialog.window != null) {
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // The USER_LANGUAGE preference is trimmed of spaces and control characters, and its code
        // picks the logo drawable; any other value, including a blank one, falls through to the
        // English logo.
        val logo = if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "2") {
            R.drawable.diya_app_logo
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "3") {
            R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "5") {
            R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_LANGUAGE")!!.trim { it <= ' ' } == "4") {
            R.drawable.diya_logo_hindi
        } else {
            R.drawable.diya_logo_english
        }

        Glide.with(this@DiyaActivityPlaceOrder).load("").u(logo).l().B(false).g(y3.l.a).into(image_logo)
        amount_txt.text = "PAY NOW ₹ $amount"
        amount_txt_top.text = "₹ $amount"
        plan_name.text = "Sri Diya"
        // One flag per option, in the same order as installedUpiAppsList, all starting false.
        val checklist = ArrayList<Boolean>()
        for (i in installedUpiAppsList!!.indices) {
            checklist.add(i, false)
        }
        payment_list.adapter = NewPaymentAdapter(context, installedUpiAppsList!!, checklist)

        // The pay card dismisses the dialog only when at least one flag in checklist is true; with
        // none set, the tap does nothing.
        pay_crd.setOnClickListener {
            for (i in checklist.indices) {
                if (checklist[i]) {
                    dialog.dismiss()
                    break
                }
            }
        }

        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the labels for the payment picker: the package names of the two checked UPI apps that
     * are installed, then a general UPI entry, then the net banking and card entries.
     */
    private fun paymentLambda(paymentlamb: View) {
        var Payment_list: MutableList<String> = ArrayList<String>()

        println("=== check gpay "+appInstalledOrNot("com.google.android.apps.nbu.paisa.user",this@DiyaActivityPlaceOrder))
        if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this@DiyaActivityPlaceOrder)) {
            Payment_list.add("com.google.android.apps.nbu.paisa.user")
        }
        if (appInstalledOrNot("com.phonepe.app", this@DiyaActivityPlaceOrder)) {
            Payment_list.add("com.phonepe.app")
        }


        // The general UPI label depends on whether a named app was found. With only the second
        // package installed, the list is that package, "Other UPI Pay", "Net Banking", "Credit or
        // Debit Card"; with neither, it starts with "UPI Pay".
        if (Payment_list.size > 0) {
            Payment_list.add("Other UPI Pay")
        } else {
            Payment_list.add("UPI Pay")
        }

        Payment_list.add("Net Banking")

        Payment_list.add("Credit or Debit Card")

        // The amount passed on is the trimmed text of the total label, so it keeps the ₹ prefix
        // that onCreate writes.
        Payment_dialog(paymentlamb.context as Activity, text_total_amount.text.toString().trim{ it <= ' ' }, packageManager, Payment_list)

    }

    private fun upi_activity(upi_id: String, order_id: String, txn_amount: String, upi_package: String) {
        println("== diya response UPI_ID : $upi_id")
        println("== diya response ORDER_ID : $order_id")
        println("== diya response TXN_AMOUNT : $txn_amount")

        // The reference is the current epoch seconds followed by USER_ID, e.g. seconds 1000 and
        // user id 42 give "100042". It is stored under upi_transaction_ref_id and then read back
        // for the tr parameter.
        val transaction_ref_id = (System.currentTimeMillis() / 1000).toString()
        diyaSharedPreference.putString(
            this@DiyaActivityPlaceOrder,
            "upi_transaction_ref_id",
            transaction_ref_id + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_ID")
        )
        println("== diya response transaction_ref_id : $transaction_ref_id")
        println("== diya response userid : " + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_ID"))
        println("== diya response upi_transaction_ref_id : " + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "upi_transaction_ref_id"))

        // pa is the payee address, pn the payee name, tr the transaction reference, tn the note,
        // am the amount and cu the currency, all as query parameters of the UPI link.
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", "" + upi_id)
            .appendQueryParameter("pn", "Diya Store")
            .appendQueryParameter("tr", "" + diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "upi_transaction_ref_id"))
            .appendQueryParameter("tn", "Sri Diya Payment")
            .appendQueryParameter("am", "" + txn_amount)
            .appendQueryParameter("cu", "INR")
            .build()
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri

        println("====upi_package : $upi_package")

        // "others" lets the user pick any UPI app from the chooser
        if (upi_package.trim { it <= ' ' } != "others") {
            // A specific package sends the intent only to that app, so the chooser offers just
            // that app when it can handle the link.
            upiPayIntent.setPackage(upi_package)
        }

        val chooser = Intent.createChooser(upiPayIntent, "Pay with")

        // If no installed app can handle the link, a toast is shown and no activity starts.
        if (chooser.resolveActivity(packageManager) != null) {
            startActivityForResult(chooser, 10001)
        } else {
            UseMe.toast_center(this@DiyaActivityPlaceOrder, "No UPI app found, please install one to continue")
        }
    }

    /**
     * Asks the buyer to confirm cash on delivery before the COD screen opens.
     */
    private fun warningDialog() {
        val dialog = Dialog(this@DiyaActivityPlaceOrder, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val no = dialog.findViewById<TextView>(R.id.text_no)
        val yes = dialog.findViewById<TextView>(R.id.text_yes)
        val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)

        // The labels are swapped on purpose: text_no reads "Proceed" and continues to payment,
        // while text_yes reads "Cancel" and only closes the dialog.
        no.text = "Proceed"
        yes.text = "Cancel"
        text_head.visibility = View.GONE

        text_content.text = Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?")

        // Offline, the dialog stays open and only a toast is shown; online, the dialog is
        // dismissed before DiyaActivityPaymentCod starts.
        no.setOnClickListener { v ->
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return@setOnClickListener
            }
            dialog.dismiss()
            startActivity(Intent(v.context, DiyaActivityPaymentCod::class.java))
        }
        yes.setOnClickListener { dialog.dismiss() }

        dialog.show()

    }
}
