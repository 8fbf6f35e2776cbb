package app.util;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

/**
 * One listener serves several buttons. The kind value picks the action, and first and second must
 * hold the types that action casts to.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object first;
    public final Object second;

    public ClickHandler(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // For kind 0, first must be a kotlin.jvm.functions.Function0 and second a Dialog. The action runs before the
            // dialog is dismissed.
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                action.invoke();
                dialog.dismiss();
                break;
            case 1:
                // For kind 1, first is the filter activity and second is its binding. It
                // highlights the month card and filters by "Month".
                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.first;
                FilterBinding expenseFilterBinding = (FilterBinding) this.second;
                CardView cardView = expenseFilterBinding.monthFilter;
                TextView textView = expenseFilterBinding.monthTxt;
                expense_Cashbook_Filter.highlightFilter(cardView, textView, true);
                expense_Cashbook_Filter.applyFilter("Month");
                break;
            // Kind 2 (the expense tab's Today filter, on a binding the tree lacks) and the older shop's
            // card menu are not routed here: nothing builds them.
        }
    }
}
