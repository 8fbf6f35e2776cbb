/*
 * Handles the gestures that NoteTouchListener's GestureDetector recognises on the notes list. A
 * single tap is reported as consumed, which is what lets NoteTouchListener treat the event as an
 * item click. A long press finds the row under the finger and looks up its adapter position.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final NoteTouchListener.ItemClickListener clickListener;

    public NoteGestureListener(RecyclerView recyclerView, NoteTouchListener.ItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.clickListener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes GestureDetector.onTouchEvent return true for the tap's up event,
        // which is the signal NoteTouchListener waits for before firing onClick.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View child = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null) {
            NoteTouchListener.ItemClickListener listener = this.clickListener;
            if (listener != null) {
                // A long press only resolves the item position; no action follows
                recyclerView.getChildAdapterPosition(child);
            }
        }
    }
}
