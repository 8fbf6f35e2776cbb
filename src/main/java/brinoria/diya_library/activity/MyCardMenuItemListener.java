/*
 * Popup-menu item listener that carries a card-list row's position, holder, adapter and screen,
 * and routes the chosen item to the same static quantity handler the card menu item listener uses.
 */
package brinoria.diya_library.activity;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

public final class MyCardMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final DiyaMyCard card;
    public final DiyaMyCard.RecyclerViewAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder viewHolder;

    public MyCardMenuItemListener(
            int position,
            RecyclerView.ViewHolder viewHolder,
            DiyaMyCard.RecyclerViewAdapter adapterObject,
            DiyaMyCard mycardObject
    ) {
        this.viewHolder = viewHolder;
        this.card = mycardObject;
        this.adapter = adapterObject;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The argument order here (holder, screen, adapter, position, item) differs from the
        // constructor's, and the boolean result is returned to PopupMenu.
        return DiyaMyCard.RecyclerViewAdapter.onQuantityMenuItemSelected(
                this.viewHolder,
                this.card,
                this.adapter,
                this.position,
                item
        );
    }

}
