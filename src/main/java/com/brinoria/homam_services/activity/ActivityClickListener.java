package com.brinoria.homam_services.activity;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity;

/**
 * Shared click listener. The kind fixes which activity type is expected: 0 and 1 are homam
 * screens, and any other value is the date screen. A mismatched activity makes the cast throw.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Homam_Choose_language.onRetryClick((Homam_Choose_language) this.activity, view);
                break;
            }
            case 1: {
                Homam_Payment_Activity.onViewTransactionsClick((Homam_Payment_Activity) this.activity, view);
                break;
            }
            default: {
                // For example, a stored month of 12 opens the picker at month 11.
                Dateplus_MainActivity dateplus = (Dateplus_MainActivity) this.activity;
                // stored month is 1-based, the picker expects 0-based
                new DatePickerDialog(dateplus, new app.lanvomex.DateSetListener(dateplus, 2), dateplus.selectedYear, dateplus.selectedMonth - 1, dateplus.selectedDay).show();
            }
        }
    }
}
