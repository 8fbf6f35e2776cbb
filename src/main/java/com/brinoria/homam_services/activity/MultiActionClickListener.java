package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;

import java.util.ArrayList;

import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.activity.DiyaSearchProduct;
import brinoria.diya_library.pojo.DiyaSliderItem;

/**
 * The meaning of each field depends on kind. Every case casts holder, firstArg and secondArg to
 * different types, so each constructor must store them in the order its case expects.
 */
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
                // Kind 0 expects holder to be a list, firstArg the activity and secondArg the
                // dialog, as set by the last constructor.
                Homam_EditDetails.removeFamilyItem(
                        (ArrayList) holder, firstInt, (Homam_EditDetails) firstArg, (Dialog) secondArg, view);
                return;
            case 1:
                Homam_Favourite_adapter.onFavouriteClick(
                        (Homam_Favourite_adapter) holder, (String) firstArg,
                        (Homam_Favourite_adapter.ViewHolder) secondArg, firstInt, view);
                return;
            case 2:
                DiyaProductView.SliderAdapterExample.dispatchItemClick(
                        (DiyaProductView.SliderAdapterExample) holder,
                        (DiyaSliderItem) firstArg, (DiyaProductView) secondArg, firstInt, view);
                return;
            case 3:
            // Any kind other than 0 to 2 is treated as a favourite click in the search list.
            default:
                DiyaSearchProduct.RecyclerViewAdapter.onFavoriteClick(
                        (DiyaSearchProduct) holder, (DiyaSearchProduct.RecyclerViewAdapter) firstArg,
                        firstInt, (RecyclerView.ViewHolder) secondArg, view);
                return;
        }
    }

    /**
     * The parameter names do not match the fields: listener is stored in holder and holder in
     * firstArg. Callers must pass objects in the order the chosen case casts them.
     */
    public MultiActionClickListener(Object listener, Object holder, Object secondArg, int firstInt, int kind) {
        this.kind = kind;
        this.holder = listener;
        this.firstArg = holder;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
    }

    /**
     * The arguments arrive in the reverse order of storage: the view holder goes to secondArg and
     * the search screen to holder.
     */
    public MultiActionClickListener(int firstInt, RecyclerView.ViewHolder holder,
                                    DiyaSearchProduct.RecyclerViewAdapter secondArg, DiyaSearchProduct holderObj) {
        this.kind = 3;
        this.holder = holderObj;
        this.firstArg = secondArg;
        this.firstInt = firstInt;
        this.secondArg = holder;
    }

    public MultiActionClickListener(ArrayList products, int firstInt,
                                    Homam_EditDetails activity, Dialog dialog) {
        this.kind = 0;
        this.holder = products;
        this.firstInt = firstInt;
        this.firstArg = activity;
        this.secondArg = dialog;
    }
}
