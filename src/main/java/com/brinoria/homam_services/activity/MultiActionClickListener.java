/*
 * Forwards a click, with stored arguments and the clicked view, to one of two static handlers
 * chosen by kind. Kind 0 hands a list, an int, the Homam_EditDetails screen and a dialog to
 * removeFamilyItem. Kind 1 hands the adapter, a String, a view holder and an int to
 * Homam_Favourite_adapter.onFavouriteClick. Any other kind does nothing.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;

import java.util.ArrayList;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    // Selects which screen's click handler this shared listener forwards to.
    public final int kind;
    public final Object holder;
    public final Object firstArg;
    public final int firstInt;
    public final Object secondArg;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Homam_EditDetails.removeFamilyItem(
                        (ArrayList) holder, firstInt, (Homam_EditDetails) firstArg, (Dialog) secondArg, view);
                return;
            case 1:
                Homam_Favourite_adapter.onFavouriteClick(
                        (Homam_Favourite_adapter) holder, (String) firstArg,
                        (Homam_Favourite_adapter.ViewHolder) secondArg, firstInt, view);
                return;
        }
    }

    /**
     * The parameter names do not match the fields: the first argument lands in holder and the
     * second in firstArg. The caller must pass objects that match the casts for the chosen kind.
     */
    public MultiActionClickListener(Object listener, Object holder, Object secondArg, int firstInt, int kind) {
        this.kind = kind;
        this.holder = listener;
        this.firstArg = holder;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
    }

    /**
     * Sets kind 0 for the edit details path; firstInt goes as the int after the list.
     */
    public MultiActionClickListener(ArrayList products, int firstInt,
                                    Homam_EditDetails activity, Dialog dialog) {
        this.kind = 0;
        this.holder = products;
        this.firstInt = firstInt;
        this.firstArg = activity;
        this.secondArg = dialog;
    }
}
