/*
 * Handles a tap on the purchase button for the product at index in owner.items, using the payment
 * option stored in slot 0 of selectedViews. A view tagged "other_payment" produces a URL-encoded
 * query string that goes to owner.openPayment, after which owner.dialog is dismissed. Any other
 * tag writes three product fields to owner.purchaseStore and calls MainProductView.startPayment
 * with that tag. Both paths need a network connection and show a toast without one, and a tap with
 * no option chosen shows a prompt instead.
 */
package app.language

import app.payment.QuadeVikUtils
import android.view.View
import android.widget.Toast
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import brinoria.pdf.store.library.MainProductView

/**
 * Starts the purchase of the product at [index] with the selected payment method:
 * "other_payment" opens the payment page, any other method stores the product details
 * and hands over to [MainProductView].
 */
class PaymentActionListener(
    val selectedViews: Array<View?>, val owner: ProductAdapter,
    val index: Int, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // caseIndex 0 and every other value run the same steps, so the value does not change the
        // outcome.
        when (caseIndex) {
            0 -> {
                // Slot 0 stays null until a payment option has been tapped, and this check keeps
                // the !! dereferences below from running on an empty choice.
                if (selectedViews[0] != null) {
                    val c = owner.activity
                    if (selectedViews[0]!!.tag == "other_payment") {
                        if (QuadeVikUtils.isNetworkAvailable(c)) {
                            var url = ""
                            try {
                                // Prefixing "" turns a null result into the text "null", which is
                                // then encoded like any other value.
                                val use_mobile = URLEncoder.encode(
                                    "" + owner.purchaseStore.getString(c, "mobile_no"), "UTF-8")
                                val action = URLEncoder.encode("payment", "UTF-8")
                                // Each value is form-encoded, so a space becomes "+" and "+"
                                // becomes "%2B". For example, mobile "5 5", product id 7 and
                                // campaign "a+b" give
                                // "phonenumber=5+5&action=payment&productid=7&campaign=a%2Bb".
                                url = "phonenumber=" + use_mobile + "&action=" + action + "&productid=" + URLEncoder.encode("" + (owner.items!![index]!! as HashMap<*, *>)["id"], "UTF-8") + "&campaign=" + URLEncoder.encode("" + owner.purchaseStore.getString(c, "campaign"), "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                // Every Java platform must support UTF-8, so this handler is not
                                // expected to run; if it did, url would stay empty and still be
                                // passed on.
                                e.printStackTrace()
                            }
                            owner.openPayment(url, "" + (owner.items!![index]!! as HashMap<*, *>)["id"])
                            // The dialog closes only on the online path, after openPayment
                            // returns; when offline it stays open behind the toast.
                            owner.dialog!!.dismiss()
                        } else Toast.makeText(c, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    } else {
                        // These three values are written before the network check, so they stay
                        // stored even when the offline toast replaces the payment start.
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_product_id", "" + (owner.items!![index]!! as HashMap<*, *>)["id"])
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_dis_amount", "" + (owner.items!![index]!! as HashMap<*, *>)["discount_amount"])
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_title", "" + (owner.items!![index]!! as HashMap<*, *>)["title"])
                        if (QuadeVikUtils.isNetworkAvailable(c))
                            // The tag is turned into text with "" +, so a view without a tag
                            // passes "null".
                            MainProductView.startPayment(c, owner.dialog, "" + selectedViews[0]!!.tag)
                        else {
                            Toast.makeText(c, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else Toast.makeText(owner.activity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Repeats the case 0 steps line for line, except that the query string is built
                // with a string template that yields the same text.
                if (selectedViews[0] != null) {
                    val c = owner.activity
                    if (selectedViews[0]!!.tag == "other_payment") {
                        if (QuadeVikUtils.isNetworkAvailable(c)) {
                            var url = ""
                            try {
                                val use_mobile = URLEncoder.encode("" + owner.purchaseStore.getString(c, "mobile_no"), "UTF-8")
                                val action = URLEncoder.encode("payment", "UTF-8")
                                url = "phonenumber=$use_mobile&action=$action&productid=${URLEncoder.encode("" + (owner.items!![index]!! as HashMap<*, *>)["id"], "UTF-8")}&campaign=${URLEncoder.encode("" + owner.purchaseStore.getString(c, "campaign"), "UTF-8")}"
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                            owner.openPayment(url, "" + (owner.items!![index]!! as HashMap<*, *>)["id"])
                            owner.dialog!!.dismiss()
                        } else Toast.makeText(c, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    } else {
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_product_id", "" + (owner.items!![index]!! as HashMap<*, *>)["id"])
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_dis_amount", "" + (owner.items!![index]!! as HashMap<*, *>)["discount_amount"])
                        owner.purchaseStore.putString(c, "PDR_STORE_BUY_title", "" + (owner.items!![index]!! as HashMap<*, *>)["title"])
                        if (QuadeVikUtils.isNetworkAvailable(c))
                            MainProductView.startPayment(c, owner.dialog, "" + selectedViews[0]!!.tag)
                        else Toast.makeText(c, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
                    }
                } else Toast.makeText(owner.activity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
