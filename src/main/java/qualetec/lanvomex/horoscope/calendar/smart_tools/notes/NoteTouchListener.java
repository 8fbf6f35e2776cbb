/*
 * Turns single taps on RecyclerView rows into ItemClickListener.onClick calls that carry the
 * tapped view and its adapter position. Each intercepted event goes to a GestureDetector built
 * over NoteGestureListener, and the click fires only on the event the detector reports as a single
 * tap up. Interception always returns false, so every event still reaches the RecyclerView and its
 * rows for scrolling and normal handling.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteTouchListener implements RecyclerView.OnItemTouchListener {
    public final ItemClickListener gestureListener;
    public final GestureDetector gestureDetector;

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    public NoteTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        this.gestureListener = listener;
        this.gestureDetector = new GestureDetector(context, new NoteGestureListener(recyclerView, listener));
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The conditions short-circuit, so the detector is fed only events that land on a row
        // while a listener is set. A gesture that starts over empty space is never tracked.
        if (child != null && this.gestureListener != null && this.gestureDetector.onTouchEvent(motionEvent)) {
            int position = recyclerView.getChildAdapterPosition(child);
            this.gestureListener.onClick(child, position);
        }
        // Returning false even after a click keeps the RecyclerView from routing later events to
        // this listener's empty onTouchEvent.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
