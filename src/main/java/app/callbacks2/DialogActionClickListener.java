package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch;

import brinoria.diya_library.register.DiyaActivityMobileVerify;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = this.dialog;
                int i = SmartToolsSearch.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            default:
                DiyaActivityMobileVerify.onNetworkCheckDismiss(this.dialog, view);
                break;
        }
    }
}
