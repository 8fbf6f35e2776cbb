/*
 * One click listener for two product views: a slider image on the full product view (kind 0) and a
 * favourite icon in a product list row (kind 1). The constructor picks kind and stores its
 * arguments in shared Object fields, and onClick casts them back to the types that constructor
 * took before calling the matching handler.
 */
package brinoria.diya_library.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.diya_library.fragment.DiyaFragmentProductList;
import brinoria.diya_library.pojo.DiyaSliderItem;

public final class ProductClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item; // DiyaSliderItem, RecyclerViewAdapter
    public final Object host; // DiyaProductFullView, RecyclerView.ViewHolder
    public final int position;

    // SliderAdapterExample+DiyaSliderItem+DiyaProductFullView
    public ProductClickListener(DiyaProductFullView.SliderAdapterExample owner, DiyaSliderItem item, DiyaProductFullView host, int position) {
        this.kind = 0;
        this.owner = owner;
        this.item  = item;
        this.host  = host;
        this.position = position;
    }

    // RecyclerViewAdapter from DiyaFragmentProductList
    public ProductClickListener(int position, RecyclerView.ViewHolder host, DiyaFragmentProductList.RecyclerViewAdapter item, DiyaFragmentProductList owner) {
        // For kind 1, item holds the adapter whose method is called and host holds the row holder.
        this.kind = 1;
        this.owner = owner;
        this.item  = item;
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DiyaProductFullView.SliderAdapterExample) this.owner).onSliderItemClick(
                        (DiyaSliderItem) this.item,
                        this.position,
                        view
                );
            break;
            // The holder must be the adapter's DataViewHoldernew type, because the cast below
            // throws ClassCastException for any other ViewHolder.
            case 1:
                ((DiyaFragmentProductList.RecyclerViewAdapter) this.item).onFavImageClick(
                        (DiyaFragmentProductList.RecyclerViewAdapter.DataViewHoldernew) this.host,
                        this.position
                );
                break;
        }
    }

}
