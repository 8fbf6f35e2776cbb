/*
 * Adapts one Homam_Customer_account instance to both the swipe-refresh and load-more callbacks,
 * forwarding each event to the matching static method with that instance; it holds no state
 * besides the activity.
 */
package com.brinoria.homam_services.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoria.homam_services.Homam_OnLoadMoreListener;

public final class CustomerAccountListener implements SwipeRefreshLayout.OnRefreshListener, Homam_OnLoadMoreListener {
  public final Homam_Customer_account activity;

  public CustomerAccountListener(Homam_Customer_account activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    Homam_Customer_account.onRefresh(this.activity);
  }

  @Override
  public void onLoadMore() {
    Homam_Customer_account.onLoadMore(this.activity);
  }
}
