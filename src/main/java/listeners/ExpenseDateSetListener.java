/*
 * Copies the date picked in a dialog into the add-expense activity's calendar, one field at a
 * time, then asks the activity to redraw its date text. Fields it doesn't set, such as the time of
 * day, keep their earlier values.
 */
package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Expense_AddExpenseActivity activity;

    public ExpenseDateSetListener(Expense_AddExpenseActivity expense_AddExpenseActivity) {
        this.activity = expense_AddExpenseActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Expense_AddExpenseActivity expense_AddExpenseActivity = this.activity;
        Intrinsics.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
        // MONTH arrives zero-based from the picker and is stored unchanged, so January is 0.
        expense_AddExpenseActivity.getMyCalendar().set(Calendar.YEAR, year);
        expense_AddExpenseActivity.getMyCalendar().set(Calendar.MONTH, month);
        expense_AddExpenseActivity.getMyCalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
        expense_AddExpenseActivity.updateDateText();
    }
}
