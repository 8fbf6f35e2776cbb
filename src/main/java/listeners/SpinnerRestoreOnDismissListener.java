package listeners;

import android.content.DialogInterface;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

import runtime.DialogStatus;
import runtime.NullChecks;

/**
 * On dismiss, puts the spinner back to the activity's selectedPosition unless dialogStatus.value
 * is true.
 */
public final class SpinnerRestoreOnDismissListener implements DialogInterface.OnDismissListener {
    public final Expense_AddExpenseActivity activity;
    public final DialogStatus dialogStatus;

    public SpinnerRestoreOnDismissListener(DialogStatus dialogStatus2, Expense_AddExpenseActivity expense_AddExpenseActivity) {
        this.dialogStatus = dialogStatus2;
        this.activity = expense_AddExpenseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogStatus dialogStatus2 = this.dialogStatus;
        Expense_AddExpenseActivity expense_AddExpenseActivity = this.activity;
        NullChecks.checkNotNullParameter(dialogStatus2, "$dialogStatus");
        NullChecks.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
        // The flag is read when the dialog is dismissed, not when this listener is built, so it
        // must be set before dismissal to keep the new selection.
        if (!dialogStatus2.value) {
            expense_AddExpenseActivity.getSpinner().setSelection(expense_AddExpenseActivity.selectedPosition);
        }
    }
}
