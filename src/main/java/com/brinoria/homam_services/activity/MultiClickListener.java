/*
 * Routes a click to one of five actions picked by kind. Owner and target are stored untyped and
 * cast on each click, so a pair that does not match its kind throws ClassCastException only when
 * clicked. Kinds 0 to 2 hand off to static screen methods, kind 3 runs a callback and then closes
 * its dialog, and any other kind acts on an expense fragment.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import retrofit2.Response;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding;
import app.expense.ui.TransactionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final Object owner;
    public final int kind;

    public MultiClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Shortcut for kind 1 that puts the mobile number in target and the view-more screen in owner,
     * which matches the casts in case 1.
     */
    public MultiClickListener(String mobileNumber, Homam_View_more viewMore) {
        this.kind = 1;
        target = mobileNumber;
        owner = viewMore;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Homam_Home_screen.payWithGooglePay((Homam_Home_screen) this.owner, (String) this.target, view);
                break;
            }
            case 1: {
                Homam_View_more.dialMobileNumber((String) this.target, (Homam_View_more) this.owner, view);
                break;
            }
            case 2: {
                ViewHomamDetailsCallback.onBookTicketClick((Homam_View_more) this.owner, (Response) this.target, view);
                break;
            }
            case 3: {
                Function0 yesMethod = (Function0) this.owner;
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(yesMethod, "$yesMethod");
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                // The callback runs before dismiss, so if it throws, the dialog stays open.
                yesMethod.invoke();
                dialog.dismiss();
                break;
            }
            default: {
                TransactionFragment expenseFragment = (TransactionFragment) this.owner;
                ExpenseFragmentExpenseBinding bindingHolder = (ExpenseFragmentExpenseBinding) this.target;
                Intrinsics.checkNotNullParameter(expenseFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_with");
                // Only the "Month" filter is cleared: the month row's background becomes 0, which
                // is fully transparent, and both enable and the fragment's own filters are reset.
                // Any other filter type makes the click do nothing.
                if (Intrinsics.areEqual(expenseFragment.getFilterType(), "Month")) {
                    bindingHolder.monthRlay.setBackgroundColor(0);
                    expenseFragment.enable.resetFilter();
                    expenseFragment.resetFilters();
                }
            }
        }
    }
}
