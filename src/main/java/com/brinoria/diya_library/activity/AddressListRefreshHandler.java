package com.brinoria.diya_library.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One instance serves both the swipe-to-refresh gesture and the activity-result callback for the same
 * address list.
 */
public final class AddressListRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final DiyaLibAddressList list;

    public AddressListRefreshHandler(DiyaLibAddressList diyaLibAddressList) {
        this.list = diyaLibAddressList;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        this.list.onActivityResultReceived(this.list, obj);
    }

    @Override
    public void onRefresh() {
        this.list.onNetworkRetryClick(this.list);
    }
}
