package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the add-to-cart reply. When i is 1 the user stays on the page and sees a snackbar; any
 * other value opens DiyaMyCard at once. textView is used only when i is 1.
 */
internal class AddCartlistCallback(
    private val fullView: DiyaProductFullView,
    private val context: Context,
    private val i: Int,
    private val textView: TextView?,
    private val mProgress: ProgressDialog
) : Callback<List<DiyaCartWishlist>> {
    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
        if (response.body() != null) {
            val diyaCartWishlists = response.body()!!
            // Only the first element is read, both for its status and for the cart count.
            if (diyaCartWishlists[0].getStatus().equals("Success")) {
                val diyaSharedPreference: DiyaSharedPreference = fullView.getDiyaSharedPreference()
                // Saves the server's cart count so other screens can read it.
                diyaSharedPreference
                    .putInt(context, "USER_CART_COUNT", diyaCartWishlists[0].getCartItem().toInt())
                if (i == 1) {
                    textView!!.setText("Go to cart")
                    val snackbar = Snackbar.make(fullView.getParentLayout()!!, "Added to Cart", Snackbar.LENGTH_SHORT)
                    snackbar.setAction("Go to Cart") {
                        // The network is checked when the action is tapped, which may be long
                        // after the reply arrived.
                        if (UseMe.isNetworkAvailable(context)) {
                            fullView.startActivity(
                                Intent(
                                    context,
                                    DiyaMyCard::class.java
                                )
                            )
                        } else {
                            UseMe.toast_center(context, UseString.NET_CHECK)
                        }
                    }
                    snackbar.view
                    snackbar.show()
                } else {
                    val intent = Intent(fullView, DiyaMyCard::class.java)
                    fullView.startActivity(intent)
                }
            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG)
        }
        // Runs on every response path, successful or not, so the progress dialog never stays open.
        mProgress.dismiss()
    }

    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println("==error $t")
        mProgress.dismiss()
        call.cancel()
        UseMe.toast_center(context, UseString.RESPONSE_MSG)
    }

}
