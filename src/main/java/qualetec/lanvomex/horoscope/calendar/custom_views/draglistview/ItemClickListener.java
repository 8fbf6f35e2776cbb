/*
 * Forwards each click on a view to an ItemActionHandler's onItemClick with the clicked view. The
 * handler is supplied as a SmartTools tool view holder, which is stored under the handler type.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

// Item click listener
public final class ItemClickListener implements View.OnClickListener {
    public final DragItemAdapter.ItemActionHandler callback;

    public ItemClickListener(SmartTools.ToolAdapter.ToolViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(view);
    }
}
