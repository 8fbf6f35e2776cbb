/*
 * Forwards long presses to an ItemActionHandler's onItemLongClick. Its boolean result is returned
 * to Android, where true marks the long press as consumed and false lets it continue.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

// Item long click listener
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DragItemAdapter.ItemActionHandler callback;

    public ItemLongClickListener(SmartTools.ToolAdapter.ToolViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.callback.onItemLongClick(view);
    }
}
