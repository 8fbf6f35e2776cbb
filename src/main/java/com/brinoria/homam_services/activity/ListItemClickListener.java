/*
 * Passes a click to Homam_SecondUser_Details.removeFamilyMember together with the stored list,
 * position, screen and dialog, plus the clicked view. The only constructor sets kind 0, and other
 * kinds do nothing.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

/**
 * In kind 0, holder is a list, adapter the activity and obj2 the dialog.
 */
public final class ListItemClickListener implements android.view.View.OnClickListener {
    // 0: second user delete confirmation.
    public final int kind;
    public final Object holder;
    public final Object adapter;
    public final Object obj2;
    /**
     * Fixed when the listener is built, so it stays the same for every click on this view.
     */
    public final int position;

    public ListItemClickListener(ArrayList familyMembers, int position, Homam_SecondUser_Details adapter, Dialog dialog) {
        this.kind = 0;
        this.holder = familyMembers;
        this.position = position;
        this.adapter = adapter;
        this.obj2 = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Homam_SecondUser_Details.removeFamilyMember(
                        (ArrayList) holder, position,
                        (Homam_SecondUser_Details) adapter, (Dialog) obj2, view);
                return;
        }
    }
}
