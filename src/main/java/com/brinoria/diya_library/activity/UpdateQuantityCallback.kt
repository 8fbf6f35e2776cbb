/*
 * Retrofit callback for a cart quantity update. On an HTTP 200 success it closes the shared
 * loading dialog, sends the product id, cart id and new quantity to whichever refresh functions
 * are registered in DiyaLibFunctionHolder, then opens DiyaLibAddressList from the given activity.
 * On any other response, or on a network failure, it closes the dialog and shows the RESPONSE_MSG
 * toast instead.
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

internal class UpdateQuantityCallback (
    private val context: Context,
    private val productid: String,
    private val cartid: String,
    private val quantity: String,
    private val activity : DiyaLibCategoryProductListNew
) : Callback<DiyaLibGetStatus> {

    override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {

        // The body is serialised only for logging; a null body is logged as the string null.
        val statusObject1 = Gson().toJson(response.body())
        println("---retrofit output : $statusObject1")
        // isSuccessful accepts any 2xx code, so the code check narrows this to exactly 200; a 201
        // or 204 goes to the error branch.
        if (response.code() == 200 && response.isSuccessful){

            if (isloadingInit(context)){
                loadingDialog.let {
                    if (it.isShowing){
                        it.dismiss()
                    }
                }
            }

            // Each holder function is optional; ?.invoke skips a null one, so any, all or none of
            // the three may run, each with "1" as the fixed second argument.
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                productid, "1", cartid, quantity
            )

            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                productid, "1", cartid, quantity,""
            )

            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                productid, "1", cartid, quantity,""
            )

            // The intent is built and started on the activity, not on the callback's context, and
            // carries activity_from set to checkout.
            val intent_add = Intent(activity, DiyaLibAddressList::class.java)
            intent_add.putExtra("activity_from", "checkout")
            activity.startActivity(intent_add)

        }
        else{

            if (isloadingInit(context)){
                loadingDialog.let {
                    if (it.isShowing){
                        it.dismiss()
                    }
                }
            }
            // The toast shows the shared RESPONSE_MSG text, not anything from the response body.
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)

        }
    }

    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {

        println("---retrofit error : ${t.message}")
        // Cancelling marks the failed call as cancelled before the dialog is closed and the toast
        // is shown.
        call.cancel()
        if (isloadingInit(context)){
            loadingDialog.let {
                if (it.isShowing){
                    it.dismiss()
                }
            }
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)

    }
}
