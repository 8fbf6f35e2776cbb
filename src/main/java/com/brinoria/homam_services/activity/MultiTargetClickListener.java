/*
 * Dispatches a list-item click to one of three handlers, keeping a target object, a row position
 * and a data object fixed at construction. The first constructor always builds type 0 for a
 * Homam_View_Completetrans screen with a HashMap row; the second takes an adapter and an explicit
 * type.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import brinoria.diya_library.activity.DiyaMyOrderView;
import brinoria.diya_library.fragment.DiyaFragmentProductList;

public final class MultiTargetClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;
    public final Object data;

    public MultiTargetClickListener(Homam_View_Completetrans homam_View_Completetrans, HashMap hashMap, int position) {
        this.type = 0;
        this.target = homam_View_Completetrans;
        this.data = hashMap;
        this.position = position;
    }

    /**
     * Type 1 needs a DiyaMyOrderView.RecyclerViewAdapter with a DiyaMyOrderView as bean; any other
     * value except 0 needs a DiyaFragmentProductList.RecyclerViewAdapter, and bean is then not
     * read. Type 0 here would make onClick cast the adapter to Homam_View_Completetrans and throw
     * ClassCastException.
     */
    public MultiTargetClickListener(RecyclerView.Adapter adapter, int position, Object bean, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
        this.data = bean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Homam_View_Completetrans.onTransactionClick((Homam_View_Completetrans) this.target, (HashMap) this.data, this.position, view);
                return;
            }
            case 1: {
                DiyaMyOrderView.onDetailsClick((DiyaMyOrderView.RecyclerViewAdapter) this.target, this.position, (DiyaMyOrderView) this.data, view);
                return;
            }
            default: {
                ((DiyaFragmentProductList.RecyclerViewAdapter) this.target).onRecyclerViewItemClick(view, this.position);
                return;
            }
        }
    }
}
