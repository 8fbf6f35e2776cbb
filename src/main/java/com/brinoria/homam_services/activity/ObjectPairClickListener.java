/*
 * Dispatches a click by the type fixed at construction to one of six actions, casting the two
 * stored objects to what each action needs. Types 0 to 3 forward to static handlers for a photo
 * gallery popup, a payment, a phone number and a slider item. Type 4 moves a month pager to the
 * current month, and any other type resets the income filter on a TransactionFragment. A wrong
 * pairing of type and objects shows up only as a ClassCastException at click time.
 */
package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample;
import com.brinoria.homam_services.model.Homam_GetHome;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

import java.util.Calendar;

import app.databinding.HomeBaseBinding;
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding;
import app.ui.click.AccountCallback;
import app.expense.ui.TransactionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPairClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * What both objects must be depends on type; each case in onClick shows the casts it applies.
     */
    public ObjectPairClickListener(Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Homam_Home_screen.openPhotoGalleryFromPopup((PopupWindow) this.firstArg, (Homam_Home_screen) this.secondArg, view);
                return;
            }
            case 1: {
                // Argument order differs from the other cases: the string held in firstArg is
                // passed second.
                Homam_Home_screen.payWithGooglePay((Homam_Home_screen) this.secondArg, (String) this.firstArg, view);
                return;
            }
            case 2: {
                // Same call and casts as type 1 in MultiActionClickListener2.
                Homam_View_more.dialPopupNumber((String) this.firstArg, (Homam_View_more) this.secondArg, view);
                return;
            }
            case 3: {
                Homam_SliderAdapterExample.onSliderClick((Homam_GetHome.Slider) this.firstArg, (Homam_SliderAdapterExample) this.secondArg, view);
                return;
            }
            case 4: {
                ImageMonthViewActivity activity = (ImageMonthViewActivity) this.firstArg;
                HomeBaseBinding binding = (HomeBaseBinding) this.secondArg;
                int startIndex = ImageMonthViewActivity.DEFAULT_INDEX;
                // Throws at once if either stored object is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // MONTH is 0-based, so January of startYear is page 0. Three years after startYear
                // in April (month 3) gives 3 * 12 + 3 = 39.
                Calendar date = Calendar.getInstance();
                // months elapsed since January of the start year
                activity.currentMonthPosition = (date.get(Calendar.YEAR) - activity.getBaseYear()) * 12 + date.get(Calendar.MONTH);
                // The position is stored on the activity before the pager moves; it is negative if
                // getBaseYear is after the current year. The true flag asks the pager for a smooth
                // scroll instead of a jump.
                binding.pager.setCurrentItem(activity.currentMonthPosition, true);
                // The bottom image keeps its space in the layout while hidden.
                binding.bottomImage.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                TransactionFragment transactionFragment = (TransactionFragment) this.firstArg;
                ExpenseFragmentExpenseBinding fragmentTransactionBinding = (ExpenseFragmentExpenseBinding) this.secondArg;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentTransactionBinding, "$this_with");
                // Acts only when the income filter is active; any other filter type leaves the
                // click without effect.
                if (Intrinsics.areEqual(transactionFragment.getFilterType(), "Income")) {
                    // Colour 0 is transparent, removing any background from the cash-in row.
                    fragmentTransactionBinding.cashinRlay.setBackgroundColor(0);
                    AccountCallback expenseCallbacks = transactionFragment.enable;
                    
                    if (expenseCallbacks != null) {
                        // The callback's filter is reset first, then the fragment's own filters.
                        expenseCallbacks.resetFilter();

                        transactionFragment.resetFilters();

                    } else {
                        // enable must be set before this click. If it is not, this call
                        // always throws UninitializedPropertyAccessException, so the throw below
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("enable");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixes type 1, so a click goes to payWithGooglePay with the string below as firstArg.
     */
    public ObjectPairClickListener(Homam_Home_screen homeScreen) {
        this.type = 1;
        this.secondArg = homeScreen;
        // Every listener built by this constructor passes the same fixed string.
        this.firstArg = "payee@examplebank";
    }
}
