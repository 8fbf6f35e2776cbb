/*
 * Forwards a click to a handler chosen by the type fixed at construction, casting the two stored
 * objects to the types that handler needs. The caller must pair each type with matching objects,
 * or the cast throws ClassCastException when the click arrives, not when the listener is built.
 * Types 0 and 1 delegate to static handlers on Homam_Home_screen and Homam_View_more; type 3
 * resets the expense filter on a TransactionFragment.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding;
import app.ui.click.AccountCallback;
import app.expense.ui.TransactionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener2 implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; with no default case, a value other than 0, 1 or 3 makes a
     * click do nothing.
     */
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    public MultiActionClickListener2(Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Homam_Home_screen.openVideoGalleryFromPopup((PopupWindow) this.firstArg, (Homam_Home_screen) this.secondArg, view);
                return;
            }
            case 1: {
                Homam_View_more.dialPopupNumber((String) this.firstArg, (Homam_View_more) this.secondArg, view);
                return;
            }
            case 3: {
                TransactionFragment transactionFragment = (TransactionFragment) this.firstArg;
                ExpenseFragmentExpenseBinding fragmentTransactionBinding = (ExpenseFragmentExpenseBinding) this.secondArg;
                // Throws at once if either stored object is null.
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentTransactionBinding, "$this_with");
                // Mirrors the income case in ObjectPairClickListener. It acts only when the
                // expense filter is active, and throws UninitializedPropertyAccessException if
                // enable was never set.
                if (Intrinsics.areEqual(transactionFragment.getFilterType(), "Expense")) {
                    // Colour 0 is transparent, so the cash-out row loses any background colour.
                    fragmentTransactionBinding.cashoutRlay.setBackgroundColor(0);
                    AccountCallback expenseCallbacks = transactionFragment.enable;
                    if (expenseCallbacks != null) {
                        expenseCallbacks.resetFilter();
                        transactionFragment.resetFilters();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("enable");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
