package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import brinoria.diya_library.activity.DiyaMyWishList;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
    // 0: second user details screen, otherwise: wish list adapter.
    public final int kind;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 goes to the second-user screen. Every other value uses the wish list path.
        switch (kind) {
            case 0:
                Homam_SecondUser_Details.onDeleteCancelled(dialog, v);
                return;
            default:
                DiyaMyWishList.RecyclerViewAdapter.dismissDialog(dialog, v);
        }
    }
}
