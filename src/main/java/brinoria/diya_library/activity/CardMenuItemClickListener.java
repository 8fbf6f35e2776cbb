/*
 * Popup-menu item listener for a card-list row: it keeps the row's position, holder, adapter and
 * screen, and hands them with the chosen MenuItem to the adapter's static quantity handler.
 */
package brinoria.diya_library.activity;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same captures and handler as MyCardMenuItemListener (the two row menus' item choices do the same).
 */
public final class CardMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final DiyaMyCard card;
    public final DiyaMyCard.RecyclerViewAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder viewHolder;

    public CardMenuItemClickListener(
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
        // The handler's result goes straight back to PopupMenu, where true marks the item click as
        // consumed.
        return DiyaMyCard.RecyclerViewAdapter.onQuantityMenuItemSelected(
            this.viewHolder,
            this.card,
            this.adapter,
            this.position,
            item
        );
    }

}
