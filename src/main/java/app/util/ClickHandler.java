package app.util;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.expense.databinding.ExpenseFilterBinding;
import app.expense.databinding.FragmentTransactionBinding;
import app.expense.ui.TransactionFragment;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.diya_library.activity.DiyaMyCard;
import ui.ExpenseCallbacks;

/**
 * One listener serves several buttons. The kind value picks the action, and first and second must
 * hold the types that action casts to.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object first;
    public final Object second;

    public ClickHandler(Object obj, Object obj2, int kind) {
        this.kind = kind;

        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // For kind 0, first must be a kotlin.jvm.functions.Function0 and second a Dialog. The action runs before the
            // dialog is dismissed.
            case 0:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                function0.invoke();
                dialog.dismiss();
                break;
            case 1:
                // For kind 1, first is the filter activity and second is its binding. It
                // highlights the month card and filters by "Month".
                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.first;
                ExpenseFilterBinding expenseFilterBinding = (ExpenseFilterBinding) this.second;
                // Touches the activity class so its static state is initialised.
                int i = Expense_Cashbook_Filter.FILTER_MODE;
                CardView cardView = expenseFilterBinding.monthFilter;
                TextView textView = expenseFilterBinding.monthTxt;
                expense_Cashbook_Filter.highlightFilter(cardView, textView, true);
                expense_Cashbook_Filter.filterTransactions("Month");
                break;
            case 2:
                TransactionFragment transactionFragment = (TransactionFragment) this.first;
                FragmentTransactionBinding fragmentTransactionBinding = (FragmentTransactionBinding) this.second;
                // Touches the fragment class so its static state is initialised.
                int i2 = TransactionFragment.DEFAULT_FLAGS;
                // This only acts when the filter is "Today". It clears that highlight and resets
                // the callbacks and filters.
                if ("Today".equals(transactionFragment.filterType)) {
                    fragmentTransactionBinding.todayFilter.setBackgroundColor(0);
                    ExpenseCallbacks expenseCallbacks = transactionFragment.enable;
                    expenseCallbacks.reset();
                    transactionFragment.resetFilters();
                }
                break;
            // Any other kind expects a DiyaMyCard and a MenuItem. A mismatched pair throws
            // ClassCastException.
            default:
                DiyaMyCard.onMenuItemViewClick((DiyaMyCard) this.first, (MenuItem) this.second, view);
                break;
        }
    }
}
