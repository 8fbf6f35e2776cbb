/*
 * Turns gestures detected over a RecyclerView into item callbacks: a long press is reported with
 * the child view under the finger and its adapter position, while a finished tap is only flagged
 * as handled.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener.OnItemLongPressListener listener;

    /**
     * Returning true makes GestureDetector.onTouchEvent report a tap's up event as handled, which
     * RecyclerTouchListener treats as its click signal.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    public RecyclerGestureListener(RecyclerView recyclerView, RecyclerTouchListener.OnItemLongPressListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        RecyclerView recyclerView = this.recyclerView;
        // Null when the press lands on empty space, so nothing is reported.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null) {
            RecyclerTouchListener.OnItemLongPressListener onItemLongPressListener = listener;
            if (onItemLongPressListener != null) {
                onItemLongPressListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
            }
        }
    }
}
