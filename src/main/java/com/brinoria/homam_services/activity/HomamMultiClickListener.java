/*
 * Forwards a save click from a member dialog to one of three screens chosen by selector. The list,
 * flag, position and dialog are passed on unchanged, together with the clicked view. The activity
 * is cast to that screen's own type, so it must match the selector: 0 for edit details, 1 for
 * second-user details, and any other value for the complete-transaction view.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Click listener for member dialogs of several screens; {@code selector} picks the screen.
 */
public final class HomamMultiClickListener implements View.OnClickListener {
    public final ArrayList list;
    public final AppCompatActivity activity;
    public final boolean flag;
    public final int position;
    public final Dialog dialog;
    public final int selector;

    public HomamMultiClickListener(ArrayList list, AppCompatActivity activity, boolean z, int position, Dialog dialog, int selector) {
        this.selector = selector;
        this.list = list;
        this.activity = activity;
        this.flag = z;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                Homam_EditDetails.saveFamilyMember(list, (Homam_EditDetails) activity, flag, position, dialog, view);
                return;
            case 1:
                Homam_SecondUser_Details.onMemberDialogSaved(list, (Homam_SecondUser_Details) activity, flag, position, dialog, view);
                return;
            // Selectors other than 0 and 1 also land here.
            case 2:
            default:
                Homam_View_Completetrans.saveExtraMember(list, (Homam_View_Completetrans) activity, flag, position, dialog, view);
                return;
        }
    }
}
