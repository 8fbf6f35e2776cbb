/*
 * Long-click listener whose kind chooses the handling: kind 0 defers to the payment screen's
 * static method, and any other kind reports the long click as consumed without acting.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                return Homam_AnotherActivityPayment.consumeLongClick(view);
            }
            default: {
                return true;
            }
        }
    }
}
