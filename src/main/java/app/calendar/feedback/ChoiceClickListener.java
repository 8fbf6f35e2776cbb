/*
 * Handles the confirm button of a two-option dialog in ProfileFragment. With no network it shows a
 * Hindi toast and leaves the dialog open. With network it reads a counter kept per type. If the
 * counter is not 2, it sends a request with a code for the checked option and the stored user id.
 * If the counter is 2, it increments the counter and shows a status dialog locally. Both networked
 * paths then dismiss the dialog.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import app.util.CalendarUtils;
import app.prefs.PrefsHelper;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final Dialog dialog;

    public ChoiceClickListener(ProfileFragment fragment, RadioButton firstOption, RadioButton secondOption, Dialog dialog) {
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (CalendarUtils.isNetworkAvailable(this.fragment.getActivity())) {

        // Each preference key ends with the stored "progithar_type" value, so every type keeps its
        // own counter and its own user id.
        if (this.fragment.prefs.getInt(this.fragment.getActivity(), "progithar_reg_is_dnd_shown" + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_type")) != 2) {
            if (this.firstOption.isChecked()) {
                // The first option sends code "2" and the second sends "1". If neither option is
                // checked, nothing is sent, but the dialog still closes.
                this.fragment.sendDndRequest(new String[]{"2", ""
                        + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_reg_userid" + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_type"))});

            } else if (this.secondOption.isChecked()) {
                this.fragment.sendDndRequest(new String[]{"1", ""
                        + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_reg_userid" + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_type"))});
            }
        } else {
            // Worked example: a stored counter of 2 takes this branch and is saved as 3. On the
            // next click the != 2 test passes, so the request path runs instead.
            PrefsHelper prefsHelper = this.fragment.prefs;
            // the stored counter is incremented by one
            prefsHelper.putInt(this.fragment.getActivity(), "progithar_reg_is_dnd_shown" + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_type"), this.fragment.prefs.getInt(this.fragment.getActivity(), "progithar_reg_is_dnd_shown" + this.fragment.prefs.getString(this.fragment.getActivity(), "progithar_type")) + 1);

            if (this.firstOption.isChecked()) {
                // The status dialog gets 2 for the first option and 1 for the second, the same
                // codes the request path would send.
                this.fragment.showStatusDialog(1, 2);

            } else if (this.secondOption.isChecked()) {
                this.fragment.showStatusDialog(1, 1);
            }
        }
        // Both networked branches reach this dismiss. The offline branch skips it, so the dialog
        // stays up for another try.
        this.dialog.dismiss();
        } else {
            CalendarUtils.showCenteredToast(this.fragment.getActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
        }
    }
}
