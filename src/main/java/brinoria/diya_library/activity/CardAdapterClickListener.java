/*
 * Binds a row's position, view holder, adapter and screen into one click handler and, on click,
 * forwards them to a static handler: the quantity menu for the card list or add-to-cart for search
 * results. The constructor that is called fixes kind, and onClick casts the Object fields back
 * according to kind, so kind and field contents must stay paired.
 */
package brinoria.diya_library.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardAdapterClickListener implements View.OnClickListener {

    public final Object owner;   // DiyaMyCard, DiyaSearchProduct.RecyclerViewAdapter (kind=1)
    public final Object adapter; // RecyclerViewAdapter (kind=0), DiyaSearchProduct (kind=1)
    public final RecyclerView.ViewHolder viewHolder;
    public final int position;

    /**
     * Set only by the constructors, to 0 or 1; any other value would make onClick do nothing.
     */
    public final int kind;    // 0: RecyclerViewAdapter+DiyaMyCard, 1: DiyaSearchProduct.RecyclerViewAdapter+DiyaSearchProduct

    public CardAdapterClickListener(int position, RecyclerView.ViewHolder viewHolder, DiyaMyCard.RecyclerViewAdapter adapter, DiyaMyCard owner) {
        this.kind = 0;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.owner = owner;
        this.position = position;
    }

    public CardAdapterClickListener(int position, RecyclerView.ViewHolder viewHolder, DiyaSearchProduct.RecyclerViewAdapter adapter, DiyaSearchProduct owner) {
        this.kind = 1;
        // Kind 1 stores the screen in adapter and the adapter in owner, the reverse of kind 0, and
        // the case 1 casts in onClick depend on this swap.
        this.adapter = owner;
        this.owner = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The position is the one captured when the listener was built, at bind time, and
                // is not read again from the holder.
                DiyaMyCard.RecyclerViewAdapter.showQuantityMenu((DiyaMyCard.RecyclerViewAdapter) this.adapter, this.viewHolder, (DiyaMyCard) this.owner, this.position, view);
                break;
            case 1:
                // adapter = DiyaSearchProduct ; owner = DiyaSearchProduct.RecyclerViewAdapter
                DiyaSearchProduct.RecyclerViewAdapter.onAddToCartClick((DiyaSearchProduct) this.adapter, (DiyaSearchProduct.RecyclerViewAdapter) this.owner, this.position, this.viewHolder, view);
                break;
        }
    }

}
