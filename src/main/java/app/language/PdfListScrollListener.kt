package app.language

import app.payment.QuadeVikUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PdfListScrollListener(
    val controller: ProductAdapter,
    val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // totalItemCount holds the item count of the list.
        controller.totalItemCount = layoutManager.itemCount
        controller.lastVisibleItem =
            layoutManager.findLastVisibleItemPosition()

        println("total count : " + controller.totalItemCount)
        println("last count : ${controller.lastVisibleItem}")

        // More items are requested once the last visible index plus visibleThreshold reaches the
        // count. For example, with 20 items, last index 19 and visibleThreshold 1, this fires.
        // isLoading is set only when online, so scrolling while offline retries.
        if (!controller.isLoading && (controller.totalItemCount) <= controller.lastVisibleItem + controller.visibleThreshold) {
            println("inside count : 1")

            controller.listener?.loadMore()
            if (QuadeVikUtils.isNetworkAvailable(controller.activity)) {
                controller.isLoading = true
            }
        }
    }
}
