/*
 * Handles the reply to the first product search request for the DiyaSearchProduct screen and sets
 * what that screen shows. A reply whose first item reports status "Success" is appended to the
 * screen's product list, a new adapter is attached, and paging is hooked up through checkLoadMore.
 * Any other outcome shows the warning panel instead. Every path ends by stopping the swipe-refresh
 * spinner and dismissing the progress dialog if it is still showing.
 */
package brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.view.View
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen and the progress dialog so the callback can update both once Retrofit delivers
 * the result.
 */
class FirstLoad2(val linearLayout: DiyaSearchProduct, val progress: ProgressDialog) : Callback<List<DiyaProduct>> {

    /**
     * On a network or conversion failure, the result list is hidden and the warning panel offers
     * "Try again" with the generic response message.
     */
    override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
        call.cancel()
        linearLayout.swipeRefreshLayout!!.setRefreshing(false)
        linearLayout.layout_menu!!.setVisibility(View.GONE)
        linearLayout.layout_warning!!.setVisibility(View.VISIBLE)
        linearLayout.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        linearLayout.warning_text!!.setText(UseString.RESPONSE_MSG)
        linearLayout.warning_text_click!!.setText("Try again")

        if (progress.isShowing) {
            progress.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<List<DiyaProduct>>, response: Response<List<DiyaProduct>>) {
        // Only the status field of the first item decides success, so a reply that is not a
        // success is expected as a list whose first entry carries some other status.
        if (response.body() != null) {
            val list: List<DiyaProduct> = response.body()!!
            val checkSuccess = list[0]
            if (checkSuccess.status == "Success") {
                // Items are appended rather than replacing the list, so rows already in
                // arrayListDiyaProduct stay ahead of this page.
                linearLayout.arrayListDiyaProduct.addAll(response.body()!!)
                linearLayout.recyclerViewAdapter = linearLayout.RecyclerViewAdapter(linearLayout, linearLayout.arrayListDiyaProduct, linearLayout.recyclerView)
                linearLayout.recyclerView!!.setAdapter(linearLayout.recyclerViewAdapter)

                // The listener is set on each new adapter, and it is the only route from scrolling
                // to checkLoadMore.
                linearLayout.recyclerViewAdapter!!.setOnLoadMoreListener { checkLoadMore(linearLayout) }

                linearLayout.mShimmerViewContainer!!.stopShimmer()
                linearLayout.mShimmerViewContainer!!.setVisibility(View.GONE)

                linearLayout.swipeRefreshLayout!!.setRefreshing(false)

                linearLayout.layout_menu!!.setVisibility(View.VISIBLE)
                linearLayout.layout_warning!!.setVisibility(View.GONE)
            } else {
                // A status other than "Success" is shown as no matching products, with the
                // empty-cart image and a "Refresh" prompt.
                linearLayout.layout_menu!!.setVisibility(View.GONE)
                linearLayout.layout_warning!!.setVisibility(View.VISIBLE)
                linearLayout.warning_imageView!!.setImageResource(R.drawable.diya_image_cart_empty)
                linearLayout.warning_text!!.setText("Searched product is not available in our list")
                linearLayout.warning_text_click!!.setText("Refresh")
            }
        } else {
            linearLayout.layout_menu!!.setVisibility(View.GONE)
            linearLayout.layout_warning!!.setVisibility(View.VISIBLE)
            linearLayout.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            linearLayout.warning_text!!.setText(UseString.RESPONSE_MSG)
            linearLayout.warning_text_click!!.setText("Try again")
        }

        // This runs after all three branches, so the spinner also stops on the warning paths.
        linearLayout.swipeRefreshLayout!!.setRefreshing(false)

        if (progress.isShowing) {
            progress.dismiss()
        }
    }

    companion object {
        // Appends a footer row: the no-data footer when offline, otherwise a loading footer before fetching the next page.
        private fun checkLoadMore(linearLayout: DiyaSearchProduct) {
            // A null entry is the footer row; mode 1 makes it the no-data footer and mode 0 the
            // loading footer.
            if (!UseMe.isNetworkAvailable(linearLayout)) {
                linearLayout.arrayListDiyaProduct.add(null)
                linearLayout.recyclerViewAdapter!!.setLoadNoData(1)
                linearLayout.recyclerViewAdapter!!.notifyItemInserted(linearLayout.arrayListDiyaProduct.size - 1)
            } else {
                println("=====load 2 " + linearLayout.arrayListDiyaProduct.size)
                // Paging needs more than nine items and no request in progress. For example, 10
                // items with load_more at 0 add the footer, while 9 items, or load_more at 1, do
                // nothing.
                if ((linearLayout.arrayListDiyaProduct.size > 9) && linearLayout.load_more == 0) {
                    linearLayout.arrayListDiyaProduct.add(null)
                    linearLayout.recyclerViewAdapter!!.setLoadNoData(0)
                    linearLayout.recyclerViewAdapter!!.notifyItemInserted(linearLayout.arrayListDiyaProduct.size - 1)

                    // Set before loadMore, so another scroll event while the request runs fails
                    // the check above and adds no second footer.
                    linearLayout.load_more = 1

                    linearLayout.loadMore()
                }
            }
        }
    }
}
