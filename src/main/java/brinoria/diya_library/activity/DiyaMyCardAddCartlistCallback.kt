/*
 * Handles the Retrofit reply to a cart/wishlist request made from DiyaMyCard. A network failure, a
 * null body or a non-"Success" status shows UseString.RESPONSE_MSG as a centred toast. On success,
 * the first element's cartItem is stored in shared preferences as USER_CART_COUNT and the screen
 * reloads through firstLoad. The progress dialog passed in is dismissed on every path.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

import com.google.gson.Gson

import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist

internal class DiyaMyCardAddCartlistCallback(private val card: DiyaMyCard, private val adapter: DiyaMyCard.RecyclerViewAdapter, private val progress: ProgressDialog) : Callback<List<DiyaCartWishlist>> {
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println(("==error " + t.localizedMessage))
        progress.dismiss()
        // The failed call is cancelled after the dialog is closed so the request is not left
        // pending.
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
        println("Response : " + Gson().toJson(response.body()))
        if (response.body() != null) {
            val cartList = response.body() as List<DiyaCartWishlist>?
            if (cartList!![0].status.equals("Success")) {
                card.diyaSharedPreference.putInt(card, "USER_CART_COUNT", cartList[0].cartItem.toInt())
                card.firstLoad(card)
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // Runs after every response branch, so the dialog closes whether the update succeeded or
        // not.
        progress.dismiss()
    }
}
