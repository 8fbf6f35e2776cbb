package app.language

import app.payment.QuadeVikUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.params.AppUtils

class PdfListScrollListener(
    val controller: ProductAdapter,
    val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // lastPosition holds the total item count, not a position.
        controller.lastPosition = layoutManager.itemCount
        controller.pendingPosition =
            layoutManager.findLastVisibleItemPosition()

        println(AppUtils.concatIntString(controller.lastPosition, "total count : "))
        println("last count : ${controller.pendingPosition}")

        // More items are requested once the last visible index plus productViewType reaches the
        // count. For example, with 20 items, last index 17 and productViewType 3, this fires.
        // hasPendingUpdate is set only when online, so scrolling while offline retries.
        if (!controller.hasPendingUpdate && (controller.lastPosition) <= controller.pendingPosition + controller.productViewType) {
            println("inside count : 1")

            controller.itemListener?.loadMore()
            if (QuadeVikUtils.isNetworkAvailable(controller.activity)) {
                controller.hasPendingUpdate = true
            }
        }
    }
}
