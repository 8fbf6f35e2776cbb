/*
 * Reacts to a dialog closing by deciding from a shared flag whether to reset the add-expense
 * spinner. The flag is a Ref.BooleanRef that any code holding the same object can flip, and it is
 * read at dismiss time, not when this listener is built.
 */
package listeners;

import android.content.DialogInterface;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * On dismiss, puts the spinner back to the activity's selectedPosition unless dialogStatus.element
 * is true.
 */
public final class SpinnerRestoreOnDismissListener implements DialogInterface.OnDismissListener {
    public final Expense_AddExpenseActivity activity;
    public final Ref.BooleanRef dialogStatus;

    public SpinnerRestoreOnDismissListener(Ref.BooleanRef dialogStatus2, Expense_AddExpenseActivity expense_AddExpenseActivity) {
        this.dialogStatus = dialogStatus2;
        this.activity = expense_AddExpenseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.BooleanRef dialogStatus2 = this.dialogStatus;
        Expense_AddExpenseActivity expense_AddExpenseActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialogStatus2, "$dialogStatus");
        Intrinsics.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
        if (!dialogStatus2.element) {
            // The position comes from getSpinnerPosition at dismiss time, and setSelection is
            // called with it only while the flag is false.
            expense_AddExpenseActivity.getMySpinner().setSelection(expense_AddExpenseActivity.getSpinnerPosition());
        }
    }
}
