/*
 * Handles the server reply to a cart quantity update sent from the product view. On a 200
 * response, it dismisses the loading dialog, pushes the product id, cart id and quantity to the
 * cart, category and category-search screens through the function holder, and then opens the
 * address list in checkout mode. On a network failure or any other response code, it dismisses the
 * dialog and shows the generic response toast.
 */
package com.brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuantityUpdateCallback(
    private val context: Context,
    private val productId: String,
    private val cartId: String,
    private val quantity: String,
    private val productFullView: DiyaLibProductFullViewNew
) : Callback<DiyaLibGetStatus?> {
    override fun onFailure(call: Call<DiyaLibGetStatus?>, t: Throwable) {
        println("---retrofit error : ${t.message}")
        call.cancel()
        // isloadingInit is checked first, so loadingDialog is only read once it has been set up,
        // and it is only dismissed if it is showing.
        if (isloadingInit(context) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibGetStatus?>, response: Response<DiyaLibGetStatus?>) {
        println("---retrofit output : ${Gson().toJson(response.body())}")
        if (response.code() == 200 && response.isSuccessful) {
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // Each holder function is nullable, so screens that have not registered one are
            // skipped by the safe call; all three receive "1" as the second argument.
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", cartId, quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId, "1", cartId, quantity, "")
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(productId, "1", cartId, quantity, "")
            productFullView.startActivity(Intent(productFullView, DiyaLibAddressList::class.java).putExtra("activity_from", "checkout"))
        } else {
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
