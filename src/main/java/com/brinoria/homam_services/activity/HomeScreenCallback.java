package com.brinoria.homam_services.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeScreenCallback implements h.b_2, SwipeRefreshLayout.OnRefreshListener {
  public final Homam_Home_screen activity;

  public HomeScreenCallback(Homam_Home_screen activity) {
    this.activity = activity;
  }

  /**
   * obj is cast to h.a_2 without a check.
   */
  @Override
  public void b(Object obj) {
    Homam_Home_screen.onRestoreResult(this.activity, (h.a_2) obj);
  }

  @Override
  public void onRefresh() {
    Homam_Home_screen.refreshServices(this.activity);
  }
}
