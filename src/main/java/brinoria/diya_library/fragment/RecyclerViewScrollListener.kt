/*
 * Drives paging for the product list: on each scroll it copies the item count and last visible
 * position into the adapter. When not already loading and within visibleThreshold of the end, it
 * asks the load-more listener for the next page and sets isLoading.
 */
package brinoria.diya_library.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val adapter: DiyaFragmentProductList.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        adapter.totalItemCount = linearLayoutManager.itemCount

        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

        println("total count : " + adapter.totalItemCount)
        println("last count : " + adapter.lastVisibleItem)

        // Close enough to the end of the list: request the next page once
        if (!adapter.isLoading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {

            // Example: with 20 items, last visible index 15 and threshold 5, 20 <= 15 + 5 holds
            // and a load is requested.
            if (adapter.mDiyaOnLoadMoreListener != null) {
                adapter.mDiyaOnLoadMoreListener!!.onLoadMore()
            }

            // isLoading is set even without a listener, and nothing here clears it, so later
            // scrolls stay silent until it is reset.
            adapter.isLoading = true
        }
    }
}
