/*
 * Handles the reply to the order request sent from the place-order screen. The loading dialog is
 * closed whatever the reply is. A "success" status resets every ordered product's cart state in
 * the other screens, lowers the cart count, refreshes the cart list and opens DiyaLibPaymentCod
 * with the returned redirect URL. Any other status goes to warningOutOfStock.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.brinoria.diya_library.model.DiyaLibCodResponse
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WarningDialogCodCallback(private val placeOrder: DiyaLibPlaceOrder, private val view: View) : Callback<DiyaLibCodResponse?> {
    override fun onFailure(call: Call<DiyaLibCodResponse?>, t: Throwable) {
        Log.e("test", "---retrofit error : ${t.message}")
        call.cancel()
        if (isloadingInit(placeOrder) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(placeOrder, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibCodResponse?>, response: Response<DiyaLibCodResponse?>) {
        // The dialog is dismissed before the body is examined, so it closes on every response,
        // including error codes.
        if (isloadingInit(placeOrder) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        val model = response.body()
        Log.e("test", "---retrofit output : $model")
        // A non-200 reply or an empty body does nothing beyond closing the dialog and, unlike
        // onFailure, shows no toast.
        if (response.code() == 200 && response.isSuccessful && model != null) {
            // The status is lowercased before comparing, so "Success" and "SUCCESS" also match.
            if (model.statuscod.lowercase() == "success") {
                // Reset the cart state of every ordered product in the other screens
                for (i in DiyaLibPlaceOnOrderValues.productIdList.indices) {
                    DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1")
                    DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1", "")
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1", "")
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1", "")
                    DiyaLibFunctionHolder.functionGetProductFullView?.invoke(DiyaLibPlaceOnOrderValues.productIdList[i], "0", "1", "")
                }
                // The cart count drops by one per ordered product id; for example, a count of 5
                // with three ids becomes 2.
                DiyaLibCountValues.cartCount -= DiyaLibPlaceOnOrderValues.productIdList.size
                DiyaLibFunctionHolder.functionOnresumeCartList?.invoke()
                val intent = Intent(view.context, DiyaLibPaymentCod::class.java)
                intent.putExtra("url", model.redirectUrl)
                placeOrder.startActivity(intent)
                // Finishing the place-order screen removes it from the back stack, so leaving the
                // payment screen does not return to it.
                placeOrder.finish()
            } else {
                // The lowercased status is passed on together with the out-of-stock ids and the
                // redirect URL.
                placeOrder.warningOutOfStock(model.outOfstockid, model.statuscod.lowercase(), model.redirectUrl)
            }
        }
    }
}
