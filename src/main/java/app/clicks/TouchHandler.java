/*
 * Routes touches by kind without any target: kind 0 consumes every touch, and any other kind
 * returns the result of DiyaMainPage.handleTouch with the event and view.
 */
package app.clicks;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import brinoria.diya_library.activity.DiyaMainPage;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public TouchHandler(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                int i = SearchView.W;
                // Returning true stops the event from reaching the view's own touch handling.
                return true;
            default:
                return DiyaMainPage.handleTouch(motionEvent, view);
        }
    }
}
