/*
 * Handles the done button of the custom date sheet. On click it highlights the custom filter entry
 * in the FilterBinding it was built with, writes the chosen range into the activity's current
 * binding, passes a comma-joined filter string to applyFilter and closes the sheet.
 * FilterStartDateListener and FilterEndDateListener rewrite the sheet fields it reads.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFilterApplyListener implements View.OnClickListener {
    public final Expense_Cashbook_Filter activity;
    public final CustomDateDialogBinding dialogBinding;
    public final BottomSheetDialog dialog;
    public final FilterBinding filterBinding;

    public CustomFilterApplyListener(Expense_Cashbook_Filter expense_Cashbook_Filter, FilterBinding expenseFilterBinding, CustomDateDialogBinding customDateDialogBinding, BottomSheetDialog bottomSheetDialog) {
        this.activity = expense_Cashbook_Filter;
        this.filterBinding = expenseFilterBinding;
        this.dialogBinding = customDateDialogBinding;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        Expense_Cashbook_Filter expense_Cashbook_Filter = this.activity;
        FilterBinding expenseFilterBinding = this.filterBinding;
        CustomDateDialogBinding customDateDialogBinding = this.dialogBinding;
        AppCompatDialog appCompatDialog = this.dialog;
        int i = Expense_Cashbook_Filter.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(expense_Cashbook_Filter, "this$0");
        Intrinsics.checkNotNullParameter(expenseFilterBinding, "$this_with");
        Intrinsics.checkNotNullParameter(customDateDialogBinding, "$this_with$1");
        Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
        CardView customFilter = expenseFilterBinding.customFilter;
        Intrinsics.checkNotNullExpressionValue(customFilter, "customFilter");
        TextView customTxt = expenseFilterBinding.customTxt;
        Intrinsics.checkNotNullExpressionValue(customTxt, "customTxt");
        // The highlight runs before the binding check below, so a missing binding throws after the
        // custom entry is already highlighted and leaves the sheet open.
        expense_Cashbook_Filter.highlightFilter(customFilter, customTxt, true);
        FilterBinding expenseFilterBinding2 = expense_Cashbook_Filter.binding;
        if (expenseFilterBinding2 != null) {
            // selectedRangeTxt comes from activity.binding as read at this moment, which may be a
            // different object from the filterBinding used for the highlight.
            expenseFilterBinding2.selectedRangeTxt.setText(customDateDialogBinding.startDate.getText() + " to " + customDateDialogBinding.endDate.getText());
            // The string is Custom, then the start tag, the end tag and the shown range, joined by
            // commas. A tag prints as millis whether it holds a Long from opening or a String from
            // a picker, and a date format whose output has a comma adds extra fields.
            expense_Cashbook_Filter.applyFilter("Custom," + customDateDialogBinding.startDate.getTag() + "," + customDateDialogBinding.endDate.getTag() + "," + customDateDialogBinding.startDate.getText()
                    + " to " + customDateDialogBinding.endDate.getText());
            appCompatDialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
