/*
 * Wires the buttons of the add-address form to its static handlers: kind 0 cancels, and any other
 * kind saves, with the form and the clicked view passed on.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

public final class AddAddressClickHandler implements View.OnClickListener {
    public final DiyaLibAddAddress address;
    public final int kind;

    public AddAddressClickHandler(DiyaLibAddAddress diyaLibAddAddress, int kind) {
        this.kind = kind;
        this.address = diyaLibAddAddress;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibAddAddress.onCancelClick(this.address, view);
                break;
            default:
                DiyaLibAddAddress.onSaveClick(this.address, view);
                break;
        }
    }
}
