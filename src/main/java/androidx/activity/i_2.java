/*
 * Packs several unrelated deferred actions into one Runnable. run() casts the stored target to the
 * type its kind expects and performs one action: syncing, animation, sheet settling, resetting a
 * back-press counter, moving a database, showing an OTP error, or closing an expense screen. Any
 * kind outside 0 to 7 takes the default branch. A target of the wrong type throws
 * ClassCastException.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.e_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;

import app.db.CalendarDbHelper;
import database.DatabaseLoader;

import app.inappmessaging.DispatchAdapter;

import drag.DragHelper;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

import resources.Strings;
import androidx.browser.helper.ViewIds;

import shared.Globals;

import sync.ProductSyncTask;

import tasks.DbMoveTask;

import app.db.AppUtils;

public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                j_2.a((j_2) target);
            }
            case 1 -> {
                ProductSyncTask task = (ProductSyncTask) target;
                // The work is handed to the task's own executor as a DispatchAdapter of kind 0.
                task.executor.execute(new DispatchAdapter(task, 0));
            }
            case 2 -> {
                e_2 helper = (e_2) target;
                // The view starts shifted down by its full height before the animator set from
                // g(true) runs.
                helper.c.setTranslationY((float) helper.c.getHeight());

                AnimatorSet animatorSet = helper.g(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(helper));
                animatorSet.start();
            }
            case 3 -> {
                SideSheetBehavior.c_2 settling = (SideSheetBehavior.c_2) target;
                // b is reset before deciding whether settling continues.
                settling.b = false;
                DragHelper dragHelper = settling.this$0.i;
                if (dragHelper != null
                        && dragHelper.continueSettling()) {
                    // While continueSettling() reports more movement, a is called again with the
                    // same value; otherwise s runs only when h equals 2.
                    settling.a(settling.a);
                } else {
                    SideSheetBehavior behavior = settling.this$0;
                    if (behavior.h == 2) {
                        behavior.s(settling.a);
                    }
                }
            }
            case 4 -> {
                Homam_Payment_Activity.runPending((Homam_Payment_Activity) target);
            }
            case 5 -> {
                MainActivityOld activity = (MainActivityOld) target;
                // Resetting the counter to zero means the next back press counts as the first.
                activity.backPressCount = 0;
            }
            case 6 -> {
                DbMoveTask task = (DbMoveTask) target;
                DatabaseLoader db = new DatabaseLoader(task.activity);
                // The database is created, opened and closed before either flag is written, so the
                // flags are set only after those calls return.
                db.createDatabase();
                db.openDatabase();
                ((CalendarDbHelper) db.helper).close();
                SmartTools tools = task.activity;
                // The key gets a suffix from AppUtils.keySuffix, so each suffix has its own flag,
                // while "DB_MOVE_YES" below is one shared flag.
                tools.prefs.putInt(tools.getApplicationContext(), "DB_MOVE_neww" + AppUtils.keySuffix(task.activity), 1);
                SmartTools tools2 = task.activity;
                tools2.prefs.putInt(tools2.getApplicationContext(), "DB_MOVE_YES", 1);
            }
            case 7 -> {
                NativePlusPayActivity activity = (NativePlusPayActivity) target;
                OtpEditText otpEditText = (OtpEditText) activity.R(ViewIds.otpEditText);
                CharSequence text = otpEditText.getText();
                // Empty input shows the empty-OTP message and anything else shows the invalid-OTP
                // message; the label is made visible in both cases.
                if (text.length() == 0) {
                    ((TextView)activity.R(ViewIds.tvInvalidOtpText)).setText(activity.getString(Strings.empty_otp_error));
                } else {
                    ((TextView)activity.R(ViewIds.tvInvalidOtpText)).setText(activity.getString(Strings.paytm_invalid_otp));
                }

                ((TextView)activity.R(ViewIds.tvInvalidOtpText)).setVisibility(View.VISIBLE);
            }
            default -> {
                Expense_AddExpenseActivity activity = (Expense_AddExpenseActivity) target;
                // The dialog is dismissed and the shared flag set before finish(), so the flag is
                // already true when the activity closes.
                activity.getLoadingDialog().dismiss();
                Globals.expenseChanged = true;
                activity.finish();
            }
        }
    }

    public i_2(Object it, int kind) {
        this.kind = kind;
        this.target = it;
    }
}
