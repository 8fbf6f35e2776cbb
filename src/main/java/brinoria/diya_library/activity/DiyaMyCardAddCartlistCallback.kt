package brinoria.diya_library.activity

import android.app.ProgressDialog

import app.retrofit.a0_2
import app.retrofit.b_2
import app.retrofit.d_2

import com.google.gson.Gson

import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist

/**
 * Every outcome shown here dismisses the progress dialog; failures and non-success replies show
 * the same toast.
 */
internal class DiyaMyCardAddCartlistCallback(private val card: DiyaMyCard, private val adapter: DiyaMyCard.RecyclerViewAdapter, private val progress: ProgressDialog) : d_2<List<DiyaCartWishlist>> {
    override fun onFailure(call: b_2<List<DiyaCartWishlist>>, t: Throwable) {
        println(("==error " + t.localizedMessage))
        progress.dismiss()
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: b_2<List<DiyaCartWishlist>>, response: a0_2<List<DiyaCartWishlist>>) {
        println("Response : " + Gson().toJson(response.b))
        if (response.b != null) {
            val cartList = response.b as List<DiyaCartWishlist>?
            if (cartList!![0].status.equals("Success")) {
                // The stored count is written before reloading, so the reload sees the new value.
                card.diyaSharedPreference.putInt(card, "USER_CART_COUNT", cartList[0].cartItem.toInt())
                card.firstLoad(card)
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        progress.dismiss()
    }
}
