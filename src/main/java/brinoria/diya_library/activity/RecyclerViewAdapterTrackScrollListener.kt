/*
 * Same trigger for the track list: each scroll copies the item count and last visible position
 * into the track adapter, and onLoadMore runs when the end is near and isLoading is false.
 * isLoading is then set, blocking further triggers while it stays true.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Asks the track adapter's listener for more items once the last visible item is within visibleThreshold of the end
class RecyclerViewAdapterTrackScrollListener(
    val  linearLayoutManager: LinearLayoutManager?,
    private val track: DiyaMyOrderView.RecyclerViewAdapterTrack) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerViewTrack: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerViewTrack, dx, dy)
        track.totalItemCount = linearLayoutManager!!.itemCount
        track.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        System.out.println("total count : " + track.totalItemCount)
        System.out.println("last count : " + track.lastVisibleItem)
        // Example: 12 items, last visible 9, threshold 3 gives 12 <= 12, so it triggers.
        if (!track.isLoading && track.totalItemCount <= (track.lastVisibleItem + track.visibleThreshold)) {
            if (track.mDiyaOnLoadMoreListener != null) {
                track.mDiyaOnLoadMoreListener?.onLoadMore()
            }
            // Set even when no listener is attached, so later scrolls stay blocked as well.
            track.isLoading = true
        }
    }
}
