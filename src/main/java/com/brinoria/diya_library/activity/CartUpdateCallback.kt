/*
 * Handles the result of a Retrofit call that returns DiyaLibGetStatus for one product, cart entry
 * and quantity. On failure or a non-200 reply, it closes the shared loading dialog if one is set
 * up and showing, then shows RESPONSE_MSG as a toast. On a 200 reply, it closes the dialog and
 * notifies every cart listener registered in DiyaLibFunctionHolder. It then opens
 * DiyaLibAddressList with activity_from set to checkout.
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

internal class CartUpdateCallback(
    private val context: Context,
    private val productId: String,
    private val cartId: String,
    private val quantity: String,
    private val activity: DiyaLibCategoryProductListNew
) : Callback<DiyaLibGetStatus> {

    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
        println("---retrofit error : ${t.message}")
        call.cancel()
        if (isloadingInit(context) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<DiyaLibGetStatus>,
        response: Response<DiyaLibGetStatus>
    ) {
        println("---retrofit output : ${Gson().toJson(response.body())}")
        // isSuccessful alone accepts any 2xx code, so the extra check limits success to exactly
        // 200; for example, a 201 reply takes the error branch.
        if (response.code() == 200 && response.isSuccessful) {
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }

            // Each listener is optional, so a null entry in the holder is skipped by the safe
            // call. The change is reported with the flag "1", and the last argument is left empty
            // where a listener takes five arguments.
            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", cartId, quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId, "1", cartId, quantity, "")
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                productId,
                "1",
                cartId,
                quantity,
                ""
            )

            val intent = Intent(activity, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            activity.startActivity(intent)
        } else {
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
