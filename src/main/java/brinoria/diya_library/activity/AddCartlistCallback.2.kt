/*
 * Handles the server reply to an add-to-cart request sent from DiyaProductView. When the first
 * item in the reply has status "Success", it saves the returned cart count. In mode 1 it then
 * relabels the button, refreshes the menu badge, sets DiyaMainPage.load_resume and shows a
 * snackbar that can open DiyaMyCard; any other mode opens DiyaMyCard directly. A failed call, a
 * null body or any other status shows a centered toast instead.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddCartlistCallback(private val productView: DiyaProductView, private val context: Context, private val mode: Int, private val textView: TextView?, private val progress: ProgressDialog) : Callback<List<DiyaCartWishlist?>> {

    override fun onFailure(call: Call<List<DiyaCartWishlist?>>, t: Throwable) {
        println("==error " + t.message)
        progress.dismiss()
        // Cancels the call before the toast so the request is marked as finished.
        call.cancel()
        UseMe.toast_center(context, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<List<DiyaCartWishlist?>>, response: Response<List<DiyaCartWishlist?>>) {
        if (response.body() != null) {
            // Only the first element of the list decides the outcome, and its status must match
            // "Success" exactly, including case.
            if ((response.body()!![0]!!).status == "Success") {

                // Saved before the mode branch, so the stored count is updated in both modes;
                // cartItem must parse as an integer or toInt throws.
                productView.diyaSharedPreference.putInt(context, "USER_CART_COUNT", (response.body()!![0]!!).cartItem.toInt())

                // Mode 1 keeps the user on the product page; any other value goes straight to the
                // cart.
                if (mode == 1) {
                    textView!!.text = "Go to cart"
                    if (productView.defaultMenu != null) {
                        productView.updateBadge(productView.defaultMenu!!)
                    }

                    DiyaMainPage.load_resume = 1

                    val snackbar = Snackbar.make(productView.parentLayout!!, "Added to Cart", Snackbar.LENGTH_LONG)

                    snackbar.setAction("Go to Cart") { view -> onGoToCartClick(context, productView, view) }

                    // Center the snackbar vertically in its parent
                    val sbView = snackbar.view
                    // The cast assumes the snackbar view sits inside a FrameLayout; any other
                    // parent type would throw ClassCastException.
                    val params: FrameLayout.LayoutParams = sbView.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.CENTER_VERTICAL

                    // Assigning the params back makes the view apply the new gravity.
                    sbView.layoutParams = (params)

                    snackbar.show()

                } else {
                    val intent = Intent(productView, DiyaMyCard::class.java)
                    productView.startActivity(intent)
                }

            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG)
        }

        // Runs after every handled response, so the dialog closes whether the add succeeded or
        // not.
        progress.dismiss()
    }

    companion object {

        /**
         * Checks the network first, so tapping Go to Cart while offline shows the NET_CHECK toast
         * instead of opening DiyaMyCard.
         */
        private fun onGoToCartClick(context: Context, productView: DiyaProductView, view: View) {

            if (UseMe.isNetworkAvailable(context)) {
                val intent = Intent(context, DiyaMyCard::class.java)
                productView.startActivity(intent)
            } else {
                UseMe.toast_center(context, UseString.NET_CHECK)
            }

        }
    }

}
