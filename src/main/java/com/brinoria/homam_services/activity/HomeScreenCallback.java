/*
 * Adapts one Homam_Home_screen instance to two callbacks: an activity result is passed on to
 * onRestoreResult, and a swipe refresh calls refreshServices. It holds only the activity
 * reference.
 */
package com.brinoria.homam_services.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeScreenCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
  public final Homam_Home_screen activity;

  public HomeScreenCallback(Homam_Home_screen activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult obj) {
    Homam_Home_screen.onRestoreResult(this.activity, obj);
  }

  @Override
  public void onRefresh() {
    Homam_Home_screen.refreshServices(this.activity);
  }
}
