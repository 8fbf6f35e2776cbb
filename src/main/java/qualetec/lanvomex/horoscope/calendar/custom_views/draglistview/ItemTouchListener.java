/*
 * Touch listener bound to a SmartTools tool view holder. It always returns false, so Android
 * treats every touch as unconsumed and the view's own touch handling still runs.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.view.MotionEvent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

// Item touch listener
public final class ItemTouchListener implements View.OnTouchListener {
    public final DragItemAdapter.ItemActionHandler callback;

    public ItemTouchListener(SmartTools.ToolAdapter.ToolViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.callback.getClass();
        return false;
    }
}
