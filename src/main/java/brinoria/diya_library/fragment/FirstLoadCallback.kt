/*
 * Handles the result of the first product-page request for a DiyaFragmentProductList and drives
 * what the fragment shows next. onResponse always stops the shimmer and the refresh spinner, then
 * picks one of three outcomes: a filled list, an "empty" warning, or a "something wrong" warning.
 * On success it appends the products, builds a fresh adapter and hooks its load-more event to
 * loadMoreIfConnected. That companion function appends a null footer row and, when online and not
 * already paging, sets load_more to 1 before calling loadMore so repeated scroll events start only
 * one request.
 */
package brinoria.diya_library.fragment

import android.view.View

import com.google.gson.Gson

import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaProduct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fragment whose fields it reads and writes directly, so it must be used while that
 * fragment's views exist.
 */
internal class FirstLoadCallback(private val listFragment: DiyaFragmentProductList): Callback<List<DiyaProduct?>> {
    override fun onResponse(call: Call<List<DiyaProduct?>>, response: Response<List<DiyaProduct?>>) {
        println("==Response : " + Gson().toJson(response.body()))
        listFragment.mShimmerViewContainer.stopShimmer()
        listFragment.mShimmerViewContainer.visibility = View.GONE
        listFragment.swipeRefreshLayout!!.isRefreshing = false
        // A null body, for example from an error status, goes to the "something wrong" warning in
        // the outer else.
        if (response.body() != null)
        {
            println("==send received " + response.body())
            println("==send received " + response.body()!!.firstOrNull()?.status)
            // An empty list is treated as a server problem, not as "no products", and shows the
            // "Try again" warning.
            if (response.body()!!.size > 0)
            {
                // Only the first item's status decides the outcome. For example, a body of three
                // items whose first status is "Success" appends all three, while a first status of
                // anything else shows the empty-cart warning.
                if (response.body()!![0]!!.status == "Success")
                {
                    // Appends without clearing, so any items already in the list stay ahead of the
                    // new ones.
                    listFragment.arrayListDiyaProduct.addAll(response.body()!!)

                    // A new adapter replaces any earlier one on each successful load, which is why
                    // the load-more listener must be attached again below.
                    listFragment.recyclerViewAdapter = listFragment.RecyclerViewAdapter(listFragment.fragmentActivity, listFragment.arrayListDiyaProduct, listFragment.recyclerView)

                    listFragment.recyclerView.adapter = listFragment.recyclerViewAdapter

                    listFragment.recyclerViewAdapter!!.setOnLoadMoreListener { loadMoreIfConnected(listFragment) }

                    listFragment.mShimmerViewContainer.stopShimmer()
                    listFragment.mShimmerViewContainer.visibility = View.GONE
                    listFragment.swipeRefreshLayout!!.isRefreshing = false
                    // Marks that the first page has loaded.
                    listFragment.load = 1

                    listFragment.layout_menu!!.visibility = View.VISIBLE
                    listFragment.layout_warning!!.visibility = View.GONE
                }
                else {
                    listFragment.layout_menu!!.visibility = View.GONE
                    listFragment.layout_warning!!.visibility = View.VISIBLE
                    listFragment.warning_imageView!!.setImageResource(R.drawable.diya_image_cart_empty)
                    listFragment.warning_text!!.text = "Product list is empty!"
                    listFragment.warning_text_click!!.text = "Refresh"
                }
            }
            else {
                listFragment.layout_menu!!.visibility = View.GONE
                listFragment.layout_warning!!.visibility = View.VISIBLE
                listFragment.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
                listFragment.warning_text!!.text = UseString.RESPONSE_MSG
                listFragment.warning_text_click!!.text = "Try again"
            }
        }
        else {
            listFragment.layout_menu!!.visibility = View.GONE
            listFragment.layout_warning!!.visibility = View.VISIBLE
            listFragment.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            listFragment.warning_text!!.text = UseString.RESPONSE_MSG
            listFragment.warning_text_click!!.text = "Try again"
        }
    }

    override fun onFailure(call: Call<List<DiyaProduct?>>, t: Throwable) {
        // Unlike onResponse, failure leaves the product list and adapter untouched and only
        // switches to the retry warning.
        call.cancel()
        listFragment.swipeRefreshLayout!!.isRefreshing = false
        listFragment.layout_menu!!.visibility = View.GONE
        listFragment.layout_warning!!.visibility = View.VISIBLE
        listFragment.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        listFragment.warning_text!!.text = UseString.RESPONSE_MSG
        listFragment.warning_text_click!!.text = "Try again"
    }

    companion object {
        // Load-more handler: adds a footer row and fetches the next page when online.
        fun loadMoreIfConnected(listFragment: DiyaFragmentProductList) {
            // Offline: a null footer row with no-data flag 1 is added and no request is made. With
            // 12 items, the null lands at index 12 and notifyItemInserted(12) is called.
            if (!UseMe.isNetworkAvailable(listFragment.fragmentActivity)) {
                listFragment.arrayListDiyaProduct.add(null)
                listFragment.recyclerViewAdapter!!.setLoadNoData(1)
                listFragment.recyclerViewAdapter!!.notifyItemInserted(listFragment.arrayListDiyaProduct.size - 1)
            } else {
                println("=====load 2 " + listFragment.arrayListDiyaProduct.size)
                // Paging starts only when the list has at least 10 entries and no load-more is
                // pending. Setting load_more to 1 before loadMore blocks further triggers until it
                // is set back to 0.
                if (listFragment.arrayListDiyaProduct.size > 9 && listFragment.load_more == 0) {
                    listFragment.arrayListDiyaProduct.add(null)
                    listFragment.recyclerViewAdapter!!.setLoadNoData(0)
                    listFragment.recyclerViewAdapter!!.notifyItemInserted(listFragment.arrayListDiyaProduct.size - 1)
                    listFragment.load_more = 1
                    listFragment.loadMore()
                }
            }
        }
    }
}
