/*
 * Same capture-and-dispatch shape as the card click listener, bound to a second control in each
 * row: for the card list it opens the layout quantity menu, and for search results it runs
 * buy-now. Kind is fixed by the constructor and decides how the Object fields are cast back in
 * onClick.
 */
package brinoria.diya_library.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardAdapterMenuClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final int position;

    public final int kind;

    public CardAdapterMenuClickListener(int position, RecyclerView.ViewHolder viewHolder, DiyaMyCard.RecyclerViewAdapter adapter, DiyaMyCard owner) {
        this.kind = 0;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.owner = owner;
        this.position = position;
    }

    public CardAdapterMenuClickListener(int position, RecyclerView.ViewHolder viewHolder, DiyaSearchProduct.RecyclerViewAdapter adapter, DiyaSearchProduct owner) {
        this.kind = 1;
        // As in kind 1 of the card click listener, the screen goes into adapter and the adapter
        // into owner, and case 1 below casts them that way.
        this.adapter = owner;
        this.owner = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaMyCard.RecyclerViewAdapter.showLayoutQuantityMenu((DiyaMyCard.RecyclerViewAdapter) this.adapter, this.viewHolder, (DiyaMyCard) this.owner, this.position, view);
                break;
            case 1:
                DiyaSearchProduct.RecyclerViewAdapter.onBuyNowClick((DiyaSearchProduct) this.adapter, (DiyaSearchProduct.RecyclerViewAdapter) this.owner, this.position, this.viewHolder, view);
                break;
        }
    }

}
