package app.language;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.QuadeVikUtils;

/**
 * Asks the adapter for more items when the list is scrolled near its end.
 */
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

    owner.maxItems = layoutManager.getItemCount();

    owner.lastPosition = layoutManager.findLastVisibleItemPosition();

    System.out.println("total count : " + owner.maxItems);

    System.out.println("last count : " + owner.lastPosition);

    // productViewType widens the trigger zone. With 20 items, last visible position 17 and
    // productViewType 3, 20 <= 20 fires.
    if (!owner.hasLoaded && owner.maxItems <= owner.lastPosition + owner.productViewType) {
      System.out.println((java.lang.Object)"inside count : 1");

      if (owner.listener != null) {
        owner.listener.onLoadMore();
      }

      // The listener is called even offline. hasLoaded is set only when online, so a later scroll
      // tries again.
      if (QuadeVikUtils.isNetworkAvailable(owner.hostActivity)) {
        owner.hasLoaded = true;
      }
    }
  }
}
