package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainEvent;
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity;


/**
 * One listener class serves several screens. The kind value picks the action; a value outside 1 to
 * 3 does nothing.
 */
public final class DialogClickListener implements android.view.View.OnClickListener {
    // Selects which screen's dialog action this shared listener performs.
    public final int kind;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Homam_EditDetails.dismissExitDialogOnClick(dialog, v);
                return;
            case 1: {
                int i = MainEvent.DEFAULT_TAB;
                dialog.dismiss();
                return;
            }
            case 2: {
                int i = SmartTools.DEFAULT_POS;
                dialog.dismiss();
                return;
            }
            case 3: {
                int i = Clock_Activity.needsRefresh;
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The arguments are dialog first, then kind. This is the reverse of the order of the field
     * declarations.
     */
    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
