/*
 * Lets one object act as both the swipe-to-refresh listener and the nested-scroll listener of the
 * search screen. Each event goes unchanged to a static method of that screen, and scroll events
 * pass along the scroll view and the old and new offsets exactly as received.
 */
package com.brinoria.diya_library.activity;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchProductScrollRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {
    public final DiyaLibSearchProduct product;

    public SearchProductScrollRefreshHandler(DiyaLibSearchProduct diyaLibSearchProduct) {
        this.product = diyaLibSearchProduct;
    }

    @Override
    public void onRefresh() {
        DiyaLibSearchProduct.onRefreshRequested(this.product);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiyaLibSearchProduct.onScrollChanged(this.product, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
