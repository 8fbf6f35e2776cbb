package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_fragment_expense.xml, as the build's view binding would generate it. */
public final class ExpenseFragmentExpenseBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView amountForExpenseTextView;
    public final TextView amountForIncomeTextView;
    public final RelativeLayout cashinRlay;
    public final RelativeLayout cashoutRlay;
    public final RelativeLayout customdateRlay;
    public final TextView customdateTxt;
    public final LinearLayout emptyLay;
    public final TextView entries;
    public final RelativeLayout filtersRlay;
    public final ImageView imageview;
    public final RelativeLayout monthRlay;
    public final TextView noDataTxt;
    public final RelativeLayout todayRlay;
    public final RecyclerView transactionRecyclerView;
    public final RelativeLayout weekRlay;

    public ExpenseFragmentExpenseBinding(RelativeLayout rootView, TextView amountForExpenseTextView, TextView amountForIncomeTextView, RelativeLayout cashinRlay, RelativeLayout cashoutRlay, RelativeLayout customdateRlay, TextView customdateTxt, LinearLayout emptyLay, TextView entries, RelativeLayout filtersRlay, ImageView imageview, RelativeLayout monthRlay, TextView noDataTxt, RelativeLayout todayRlay, RecyclerView transactionRecyclerView, RelativeLayout weekRlay) {
        this.rootView = rootView;
        this.amountForExpenseTextView = amountForExpenseTextView;
        this.amountForIncomeTextView = amountForIncomeTextView;
        this.cashinRlay = cashinRlay;
        this.cashoutRlay = cashoutRlay;
        this.customdateRlay = customdateRlay;
        this.customdateTxt = customdateTxt;
        this.emptyLay = emptyLay;
        this.entries = entries;
        this.filtersRlay = filtersRlay;
        this.imageview = imageview;
        this.monthRlay = monthRlay;
        this.noDataTxt = noDataTxt;
        this.todayRlay = todayRlay;
        this.transactionRecyclerView = transactionRecyclerView;
        this.weekRlay = weekRlay;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ExpenseFragmentExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpenseFragmentExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expense_fragment_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpenseFragmentExpenseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amountForExpenseTextView;
            TextView amountForExpenseTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountForExpenseTextView == null) {
                break missingId;
            }
            id = R.id.amountForIncomeTextView;
            TextView amountForIncomeTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountForIncomeTextView == null) {
                break missingId;
            }
            id = R.id.cashin_rlay;
            RelativeLayout cashinRlay = ViewBindings.findChildViewById(rootView, id);
            if (cashinRlay == null) {
                break missingId;
            }
            id = R.id.cashout_rlay;
            RelativeLayout cashoutRlay = ViewBindings.findChildViewById(rootView, id);
            if (cashoutRlay == null) {
                break missingId;
            }
            id = R.id.customdate_rlay;
            RelativeLayout customdateRlay = ViewBindings.findChildViewById(rootView, id);
            if (customdateRlay == null) {
                break missingId;
            }
            id = R.id.customdate_txt;
            TextView customdateTxt = ViewBindings.findChildViewById(rootView, id);
            if (customdateTxt == null) {
                break missingId;
            }
            id = R.id.empty_lay;
            LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
            if (emptyLay == null) {
                break missingId;
            }
            id = R.id.entries;
            TextView entries = ViewBindings.findChildViewById(rootView, id);
            if (entries == null) {
                break missingId;
            }
            id = R.id.filters_rlay;
            RelativeLayout filtersRlay = ViewBindings.findChildViewById(rootView, id);
            if (filtersRlay == null) {
                break missingId;
            }
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }
            id = R.id.month_rlay;
            RelativeLayout monthRlay = ViewBindings.findChildViewById(rootView, id);
            if (monthRlay == null) {
                break missingId;
            }
            id = R.id.no_data_txt;
            TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (noDataTxt == null) {
                break missingId;
            }
            id = R.id.today_rlay;
            RelativeLayout todayRlay = ViewBindings.findChildViewById(rootView, id);
            if (todayRlay == null) {
                break missingId;
            }
            id = R.id.transactionRecyclerView;
            RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecyclerView == null) {
                break missingId;
            }
            id = R.id.week_rlay;
            RelativeLayout weekRlay = ViewBindings.findChildViewById(rootView, id);
            if (weekRlay == null) {
                break missingId;
            }
            return new ExpenseFragmentExpenseBinding((RelativeLayout) rootView, amountForExpenseTextView, amountForIncomeTextView, cashinRlay, cashoutRlay, customdateRlay, customdateTxt, emptyLay, entries, filtersRlay, imageview, monthRlay, noDataTxt, todayRlay, transactionRecyclerView, weekRlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
