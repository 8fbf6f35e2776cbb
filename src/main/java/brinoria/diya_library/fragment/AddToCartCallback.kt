/*
 * Handles the server reply to an add-to-cart request made from one row of the product list. On
 * success it rebuilds that row's DiyaProduct with cart_list_in set to "1", stores the returned
 * cart count in shared preferences and fires the fragment's click callback. It then either shows a
 * snackbar and stays on the list (position 0) or opens DiyaMyCard straight away. The progress
 * dialog is dismissed on the failure path and at the end of every response path.
 */
package brinoria.diya_library.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pos indexes both the adapter's list and the fragment's list, so the two must hold the same
 * product at that index; position only chooses between the snackbar flow and immediate navigation.
 */
class AddToCartCallback(private val adapter: DiyaFragmentProductList.RecyclerViewAdapter, private val pos: Int, private val productList: DiyaFragmentProductList, private val position: Int, private val textView: TextView, private val progress: ProgressDialog) : Callback<List<DiyaCartWishlist>> {
    override fun onFailure(
        call: Call<List<DiyaCartWishlist>>,
        t: Throwable
    ) {
        println("==error " + t.message)

        // The dialog is dismissed before the toast so the message is not left behind a spinner.
        progress.dismiss()

        call.cancel()

        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<List<DiyaCartWishlist>>,
        response: Response<List<DiyaCartWishlist>>
    ) {


        // A null or empty body counts as a failure and gets the generic response toast.
        if (!response.body().isNullOrEmpty()) {

            // Only the first element's status is checked, and it must equal "Success" exactly.
            if (response.body()!![0].status == "Success") {

                // Each field is copied from the adapter item at pos, so the adapter list and that
                // item must be non-null or the !! throws.
                val pro = DiyaProduct()

                pro.id = (adapter.arrayListAdapter!![pos]!!.id)

                pro.card_id = adapter.arrayListAdapter!![pos]!!.card_id

                pro.wishlist_in = adapter.arrayListAdapter!![pos]!!.wishlist_in

                pro.cart_list_in = "1"

                pro.discountAmt = adapter.arrayListAdapter!![pos]!!.discountAmt

                pro.discountPercentage = adapter.arrayListAdapter!![pos]!!.discountPercentage

                pro.discription = adapter.arrayListAdapter!![pos]!!.discription

                pro.image = adapter.arrayListAdapter!![pos]!!.image

                pro.proAmt = adapter.arrayListAdapter!![pos]!!.proAmt

                pro.qty = adapter.arrayListAdapter!![pos]!!.qty

                pro.shippingAmt = adapter.arrayListAdapter!![pos]!!.shippingAmt

                pro.shippingCharges = adapter.arrayListAdapter!![pos]!!.shippingCharges

                pro.status = adapter.arrayListAdapter!![pos]!!.status

                pro.subtags = adapter.arrayListAdapter!![pos]!!.subtags

                pro.title = adapter.arrayListAdapter!![pos]!!.title

                pro.totalAmt = adapter.arrayListAdapter!![pos]!!.totalAmt

                pro.weight = adapter.arrayListAdapter!![pos]!!.weight

                // Replaces the fragment's entry in place, so the row keeps its index and now
                // reports itself as in the cart.
                productList.arrayListDiyaProduct[pos] = pro

                if (position == 0) {

                    val snackbar = Snackbar.make(productList.parentLayout!!, "Added to Cart", Snackbar.LENGTH_SHORT)

                    // The action goes through openCartOnClick, which checks the network before
                    // leaving the list.
                    snackbar.setAction("Go to Cart") { view -> openCartOnClick(productList, view) }
                    snackbar.view
                    snackbar.show()
                    textView.text = "Go to cart"

                    // The cart count comes from the first response element and is stored under
                    // USER_CART_COUNT.
                    productList.diyaSharedPreference.putInt(
                        adapter.activity,
                        "USER_CART_COUNT",
                        response.body()!![0].cartItem.toInt()
                    )

                    // onClickCallbackFromFragment must already be set, since the !! throws if it
                    // is null.
                    productList.onClickCallbackFromFragment!!.onClick()
                } else {

                    textView.text = "Go to cart"

                    productList.diyaSharedPreference.putInt(
                        adapter.activity,
                        "USER_CART_COUNT",
                        response.body()!![0].cartItem.toInt()
                    )

                    productList.onClickCallbackFromFragment!!.onClick()

                    productList.startActivity(
                        Intent(
                            adapter.activity, DiyaMyCard::class.java
                        )
                    )
                }
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }

        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }

        progress.dismiss()
    }

    companion object {
        /**
         * Opens the cart only when a network is available; otherwise it shows the NET_CHECK toast
         * and stays on the list.
         */
        private fun openCartOnClick(productList: DiyaFragmentProductList, view: View?) {
            if (UseMe.isNetworkAvailable(productList.fragmentActivity)) {

                productList.startActivity(
                    Intent(
                        productList.activity, DiyaMyCard::class.java
                    )
                )
            } else {
                UseMe.toast_center(productList.activity, UseString.NET_CHECK)
            }
        }
    }
}
