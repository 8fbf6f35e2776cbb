/*
 * Scroll listener for the product list that copies the layout manager's item count and last
 * visible position into the adapter on each scroll. When the end is near and isLoading is false,
 * it calls the adapter's load-more listener and sets isLoading, so later scrolls do nothing while
 * it stays true.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Asks the adapter's listener for more items once the last visible item is within visibleThreshold of the end
class RecyclerViewAdapterScrollListener(
    private val linearLayoutManager: LinearLayoutManager?,
    private val adapter: DiyaMyOrderView.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The nullable layout manager is dereferenced with !!, so a null one throws on the first
        // scroll.
        adapter.totalItemCount = linearLayoutManager!!.itemCount
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        System.out.println("total count : " + adapter.totalItemCount)
        System.out.println("last count : " + adapter.lastVisibleItem)
        // Example: 20 items, last visible 15, threshold 5 gives 20 <= 20, which triggers a load.
        if (!adapter.isLoading && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            if (adapter.mDiyaOnLoadMoreListener != null) {
                adapter.mDiyaOnLoadMoreListener?.onLoadMore()
            }
            adapter.isLoading = true
        }
    }
}
