/*
 * Sends a long press to one of two static handlers, chosen by the type fixed at construction, and
 * returns that handler's result; any other type returns true and consumes the press.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class DiyaLongClickListener implements View.OnLongClickListener {
    public final int type;

    public DiyaLongClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return DiyaActivityPaymentUpiNew.handleLongClick(view);
            case 1:
                return DiyaPrivacyPolicy.handleLongClick(view);
            default:
                return true;
        }
    }
}
