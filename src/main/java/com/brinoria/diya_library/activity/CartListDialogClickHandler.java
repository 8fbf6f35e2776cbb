/*
 * Handles the buttons of a remove-from-cart confirmation dialog by passing both the cart list and
 * the dialog to a static cart-list method. Kind 0 runs the removal confirmation, and every other
 * kind runs the refresh that follows it.
 */
package com.brinoria.diya_library.activity;

import android.app.Dialog;
import android.view.View;

public final class CartListDialogClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;
    public final DiyaLibCartList list;

    /**
     * The dialog is stored next to the list because both target methods take it as an argument.
     */
    public CartListDialogClickHandler(DiyaLibCartList diyaLibCartList, Dialog dialog, int kind) {
        this.kind = kind;
        this.list = diyaLibCartList;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibCartList.onRemoveCartConfirmClick(this.list, this.dialog, view);
                break;
            default:
                DiyaLibCartList.refreshCartAfterRemoveConfirm(this.list, this.dialog, view);
                break;
        }
    }
}
