/*
 * Retrofit callback for a quantity update sent from the merge-product screen. On a 200 response it
 * closes the shared loading dialog and passes the updated cart row to each cart-change function
 * registered in DiyaLibFunctionHolder. It then opens DiyaLibAddressList with activity_from set to
 * checkout. A network failure ends the same way as a non-200 response: dialog closed, toast shown,
 * no listeners notified.
 */
package com.brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.DiyaLibUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaLibMergeProductUpdateQuantityCallback(
    private val context: Context,
    private val productId: String,
    private val cartId: String,
    private val quantity: String,
    private val activity: DiyaLibMergeProductFullViewNew
) : Callback<DiyaLibGetStatus?> {
    override fun onResponse(
        call: Call<DiyaLibGetStatus?>,
        response: Response<DiyaLibGetStatus?>
    ) {
        // The body may be null, in which case Gson writes the text null.
        println("---retrofit output : " + Gson().toJson(response.body()))
        // Any other response closes the dialog, shows RESPONSE_MSG and does not open checkout.
        if (response.code() == 200 && response.isSuccessful()) {
            // loadingDialog is read only when isloadingInit(context) returns true, and it is
            // dismissed only if it is showing.
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // Each holder function is optional and is skipped when null. All three get the product
            // id, a fixed "1", the cart id and the new quantity. The two category functions also
            // get an empty string as a fifth argument.
            if (DiyaLibFunctionHolder.functionChageCartListFromCart != null) DiyaLibFunctionHolder.functionChageCartListFromCart!!.invoke(
                productId,
                "1",
                cartId,
                quantity
            )
            if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory != null) DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory!!.invoke(
                productId,
                "1",
                cartId,
                quantity,
                ""
            )
            if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch != null) DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch!!.invoke(
                productId,
                "1",
                cartId,
                quantity,
                ""
            )
            // Checkout opens only after every registered function above has been called.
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

    /**
     * Runs for network or conversion failures, where no HTTP response exists. The failed call is
     * cancelled, and then the dialog and toast are handled as in the non-200 branch.
     */
    override fun onFailure(call: Call<DiyaLibGetStatus?>, t: Throwable) {
        println("---retrofit error : " + t)
        call.cancel()
        if (isloadingInit(context) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }
}
