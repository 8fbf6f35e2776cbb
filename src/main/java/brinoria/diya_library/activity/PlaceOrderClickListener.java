/*
 * Captures the order screen's item list, activity, check list and dialog so that a dialog button
 * can pass them, with the clicked view, to the place-order screen's static payment dialog handler.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PlaceOrderClickListener implements View.OnClickListener {

    public final List checkList;
    public final Activity activity;
    public final Dialog dialog;
    public final List items;
    public final DiyaActivityPlaceOrder owner;

    /**
     * Items come first and checkList third, and both are Lists, so swapping them would still
     * compile but would hand the handler the wrong lists.
     */
    public PlaceOrderClickListener( ArrayList items, Activity activity, List checkList, Dialog dialog, DiyaActivityPlaceOrder owner) {
        this.items = items;
        this.activity = activity;
        this.checkList = checkList;
        this.dialog = dialog;

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DiyaActivityPlaceOrder.paymentDialogClick(this.items, this.activity, this.checkList, this.dialog, this.owner, view);
    }

}
