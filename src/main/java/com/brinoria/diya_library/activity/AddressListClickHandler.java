/*
 * Routes a click on an address-list view to one of two actions on the address list, chosen by the
 * kind fixed at construction: kind 0 starts checkout, and every other kind, such as 1 or -1, opens
 * the add-address flow.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class AddressListClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibAddressList list;

    public AddressListClickHandler(DiyaLibAddressList diyaLibAddressList, int kind) {
        this.kind = kind;
        this.list = diyaLibAddressList;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.list.onCheckoutClick(this.list, view);
                break;
            default:
                this.list.onAddAddressClick(this.list, view);
                break;
        }
    }
}
