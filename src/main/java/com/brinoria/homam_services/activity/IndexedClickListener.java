/*
 * Ties one list position to a click so the handler learns which row was tapped, while kind picks
 * which receiver gets it.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

import com.brinoria.homam_services.adapter.Homam_Service_adapter;

/** Click listener that forwards the clicked position to its target. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 casts target to Homam_SecondUser_Details and any other kind casts it to
        // Homam_Service_adapter, so target must match kind or the cast throws ClassCastException.
        switch (kind) {
            case 0 -> UserDetailsCallback.onSpinnerClick((com.brinoria.homam_services.activity.Homam_SecondUser_Details) target, index, view);
            default -> Homam_Service_adapter.handleItemClick((Homam_Service_adapter) target, index, view);
        }
    }
}
