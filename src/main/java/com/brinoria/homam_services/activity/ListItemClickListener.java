package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import brinoria.diya_library.fragment.DiyaFragmentProductList;

/**
 * The roles of the fields change with kind. In kind 0, holder is a list, adapter the activity and
 * obj2 the dialog. In kind 1, holder is the fragment, adapter the recycler adapter and obj2 the
 * view holder.
 */
public final class ListItemClickListener implements android.view.View.OnClickListener {
    // 0: second user delete confirmation, otherwise: product list item.
    public final int kind;
    public final Object holder;
    public final Object adapter;
    public final Object obj2;
    public final int position;

    public ListItemClickListener(ArrayList obj, int position, Homam_SecondUser_Details adapter, Dialog dialog) {
        this.kind = 0;
        this.holder = obj;
        this.position = position;
        this.adapter = adapter;
        this.obj2 = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Homam_SecondUser_Details.removeFamilyMember(
                        (ArrayList) holder, position,
                        (Homam_SecondUser_Details) adapter, (Dialog) obj2, view);
                return;
            default:
            {
                DiyaFragmentProductList frag = (DiyaFragmentProductList) holder;
                DiyaFragmentProductList.RecyclerViewAdapter recycler = (DiyaFragmentProductList.RecyclerViewAdapter) adapter;
                // This local hides the field of the same name. From here on, holder means the view
                // holder taken from obj2.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj2;
                DiyaFragmentProductList.RecyclerViewAdapter.onProductClick(frag, recycler, position, holder, view);
                return;
            }
        }
    }

    /**
     * The parameter names are swapped: adapter is the fragment stored in holder, and activity is
     * the recycler adapter.
     */
    public ListItemClickListener(int position, RecyclerView.ViewHolder holder, DiyaFragmentProductList.RecyclerViewAdapter activity, DiyaFragmentProductList adapter) {
        this.kind = 1;
        this.holder = adapter;
        this.adapter = activity;
        this.obj2 = holder;
        this.position = position;
    }
}
