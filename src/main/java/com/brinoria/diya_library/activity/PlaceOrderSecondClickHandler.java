/*
 * A second dispatcher for the same place-order screen, covering other click targets: kind 0
 * selects online payment from its layout, 1 toggles the product list, 2 selects online payment,
 * and any other kind runs the pay-click handler.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class PlaceOrderSecondClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibPlaceOrder order;

    public PlaceOrderSecondClickHandler(DiyaLibPlaceOrder diyaLibPlaceOrder, int kind) {
        this.kind = kind;
        this.order = diyaLibPlaceOrder;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibPlaceOrder.selectOnlinePayFromLayout(this.order, view);
                break;
            case 1:
                DiyaLibPlaceOrder.toggleProductList(this.order, view);
                break;
            case 2:
                DiyaLibPlaceOrder.selectOnlinePay(this.order, view);
                break;
            default:
                DiyaLibPlaceOrder.handlePayClick(this.order, view);
                break;
        }
    }
}
