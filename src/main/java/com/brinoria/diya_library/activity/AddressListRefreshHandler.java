package com.brinoria.diya_library.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One instance serves both the swipe-to-refresh gesture and the h.b_2 callback for the same
 * address list.
 */
public final class AddressListRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, h.b_2 {
    public final DiyaLibAddressList list;

    public AddressListRefreshHandler(DiyaLibAddressList diyaLibAddressList) {
        this.list = diyaLibAddressList;
    }

    @Override
    public void b(Object obj) {
        // obj must be an h.a_2, or the cast throws ClassCastException.
        DiyaLibAddressList.handleActivityResult(this.list, (h.a_2) obj);
    }

    @Override
    public void onRefresh() {
        DiyaLibAddressList.handleRefresh(this.list);
    }
}
