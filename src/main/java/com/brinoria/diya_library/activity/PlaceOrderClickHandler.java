/*
 * Dispatches clicks on the place-order screen to its static handlers by kind: 0 and 1 select
 * online payment or cash on delivery from their titles, 2 opens the address list, 3 scrolls to the
 * bill breakup, and any other kind calls selectCodIfAvailable.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class PlaceOrderClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibPlaceOrder order;

    public PlaceOrderClickHandler(DiyaLibPlaceOrder diyaLibPlaceOrder, int kind) {
        this.kind = kind;
        this.order = diyaLibPlaceOrder;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibPlaceOrder.selectOnlinePayFromTitle(this.order, view);
                break;
            case 1:
                DiyaLibPlaceOrder.selectCodFromTitle(this.order, view);
                break;
            case 2:
                DiyaLibPlaceOrder.openAddressList(this.order, view);
                break;
            case 3:
                DiyaLibPlaceOrder.scrollToBillBreakup(this.order, view);
                break;
            default:
                DiyaLibPlaceOrder.selectCodIfAvailable(this.order, view);
                break;
        }
    }
}
