/*
 * Routes touches by kind: kind 0 treats target as a SearchView and calls f() only when g() returns
 * true, and any other kind passes the event to DiyaMyAccount.handleTouch and returns its result.
 */
package app.clicks;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import brinoria.diya_library.activity.DiyaMyAccount;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public TouchDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                int i = SearchView.W;
                if (!searchView.g()) {
                    return false;
                }
                searchView.f();
                // Kind 0 returns false in both paths, so the touch is never consumed and the view
                // still handles it normally.
                return false;
            default:
                return DiyaMyAccount.handleTouch((DiyaMyAccount) this.target, view, motionEvent);
        }
    }
}
