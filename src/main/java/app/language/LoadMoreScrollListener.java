/*
 * Triggers paging for a list whose adapter it shares state with. On every scroll it copies the
 * layout manager's item count and last visible position into the adapter, then checks whether the
 * end of the list is near. Near the end it calls the adapter's load-more listener, if one is set,
 * and marks the adapter loaded only when the network is available, so a call made offline can fire
 * again on the next scroll.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.QuadeVikUtils;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
  public final androidx.recyclerview.widget.LinearLayoutManager layoutManager;

  public final QuadeVikAdapter owner;

  public LoadMoreScrollListener(QuadeVikAdapter QuadeVikAdapter, androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
    owner = QuadeVikAdapter;
    layoutManager = linearLayoutManager;
  }

  @java.lang.Override
  public final void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int i, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

    super.onScrolled(recyclerView, i, dy);

    // Both values are refreshed on every scroll event, before the check, so the adapter always
    // compares the current total against the current position.
    owner.setMaxItems(layoutManager.getItemCount());

    owner.setLastPosition(layoutManager.findLastVisibleItemPosition());

    System.out.println("total count : " + owner.getMaxItems());

    System.out.println("last count : " + owner.getLastPosition());

    // The product view type acts as the look-ahead margin; for example, 20 items, last visible 17
    // and a margin of 3 give 20 <= 20, so loading starts.
    if (!owner.getHasLoaded() && owner.getMaxItems() <= owner.getLastPosition() + owner.getProductViewType()) {
      System.out.println((java.lang.Object)"inside count : 1");

      if (owner.getListener() != null) {
        owner.getListener().onLoadMore();
      }

      if (QuadeVikUtils.isNetworkAvailable(owner.getHostActivity())) {
        owner.setHasLoaded(true);
      }
    }
  }
}
