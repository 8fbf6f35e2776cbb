/*
 * Handles the reply to a cart quantity update. A failure or non-200 reply dismisses the shared
 * loading dialog if present and shows the generic response message. A 200 reply dismisses it,
 * passes the new quantity to any registered cart-change callbacks, then opens the address list for
 * checkout.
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

private class DiyaLibSearchProductUpdateQuantity1(
    private val context: Context,
    private val productId: String,
    private val cartId: String,
    private val quentity: String,
    private val product: DiyaLibSearchProduct
) : Callback<DiyaLibGetStatus> {

    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {

        println("---retrofit error : " + t.message)

        call.cancel()

        // The shared dialog is read only when isloadingInit(context) reports it ready.
        if (isloadingInit(context)) {

            if (loadingDialog.isShowing) {

                loadingDialog.dismiss()
            }
        }

        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {

        println("---retrofit output : " + Gson().toJson(response.body()))

        // isSuccessful accepts any 2xx, so only exactly 200 takes this path; e.g. 204 falls to the
        // error branch.
        if (response.code() == 200 && response.isSuccessful) {

            if (isloadingInit(context)) {

                if (loadingDialog.isShowing) {

                    loadingDialog.dismiss()
                }
            }

            // Each registered callback gets position "1" and the same product, cart id and
            // quantity; unset holders are skipped by the safe call.
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", cartId, quentity)

            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId, "1", cartId, quentity, "")

            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(productId, "1", cartId, quentity, "")

            // Launches from the search screen itself rather than the stored context.
            val intent = Intent(product, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            product.startActivity(intent)

        } else {

            if (isloadingInit(context)) {

                if (loadingDialog.isShowing) {

                    loadingDialog.dismiss()
                }
            }

            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
