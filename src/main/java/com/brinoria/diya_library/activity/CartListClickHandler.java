/*
 * Sends a click on the cart list to a static handler of that list, keyed by kind: kind 0 goes back
 * to shopping, and any other kind proceeds to checkout, with the list and the clicked view passed
 * on.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class CartListClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibCartList list;

    public CartListClickHandler(DiyaLibCartList diyaLibCartList, int kind) {
        this.kind = kind;
        this.list = diyaLibCartList;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibCartList.onBackToShopClick(this.list, view);
                break;
            default:
                DiyaLibCartList.onCheckoutClick(this.list, view);
                break;
        }
    }
}
