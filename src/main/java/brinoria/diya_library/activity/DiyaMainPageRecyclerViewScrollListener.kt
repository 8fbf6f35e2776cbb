/*
 * On every scroll event, copies the layout manager's item count and last visible position into the
 * adapter, then asks the adapter's load-more listener for more items once the end of the list
 * comes within the threshold. The adapter's isLoading flag is the shared state that stops repeated
 * requests; this listener only ever sets it, never clears it.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class DiyaMainPageRecyclerViewScrollListener(private val linearLayoutManager: LinearLayoutManager, private val adapter: DiyaMainPage.RecyclerViewAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        adapter.totalItemCount = linearLayoutManager.itemCount
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        println("total count : " + adapter.totalItemCount)
        println("last count : " + adapter.lastVisibleItem)
        if (!adapter.isLoading) {
            // With total 20, last visible position 17 and threshold 3, 20 <= 20 triggers a load;
            // with last visible 16 it does not.
            if (adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
                if (adapter.mDiyaOnLoadMoreListener != null) {
                    adapter.mDiyaOnLoadMoreListener!!.onLoadMore()
                }
                // Set even when no listener is attached, so later scrolls skip the check until
                // something else resets the flag.
                adapter.isLoading = true
            }
        }
    }
}
