/*
 * Sends touches on a RecyclerView's items to one listener: intercepted events feed a
 * GestureDetector, a recognised tap becomes onItemClick, and long presses reach onLongClick
 * through RecyclerGestureListener.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final OnItemLongPressListener listener;
    public final GestureDetector gestureDetector;

    // Receives taps and long presses on list items with their adapter position
    public interface OnItemLongPressListener {

        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemLongPressListener onItemLongPressListener) {
        this.listener = onItemLongPressListener;
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(recyclerView, onItemLongPressListener));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Events go to the detector only while a child is under the finger and a listener is set;
        // a quick down then up on the item at adapter position 3 calls onItemClick with 3.
        if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
            OnItemLongPressListener onItemLongPressListener = this.listener;
            onItemLongPressListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Always false, so the RecyclerView keeps scrolling and item views keep their own touches;
        // onTouchEvent is thus never called here.
        return false;
    }
}
