package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_filter.xml, as the build's view binding would generate it. */
public final class FilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView addNewAc;
    public final ImageView backBtn;
    public final CardView cashinFilter;
    public final TextView cashinTxt;
    public final CardView cashoutFilter;
    public final TextView cashoutTxt;
    public final CardView customFilter;
    public final TextView customTxt;
    public final TextView customViewTxt;
    public final ViewPager mainViewPager;
    public final CardView monthFilter;
    public final TextView monthTxt;
    public final ImageView pdfBtn;
    public final TextView selectedRangeTxt;
    public final CardView todayFilter;
    public final TextView todayTxt;
    public final TextView toolbarTitle;
    public final CardView weekFilter;
    public final TextView weekTxt;

    public FilterBinding(LinearLayout rootView, ImageView addNewAc, ImageView backBtn, CardView cashinFilter, TextView cashinTxt, CardView cashoutFilter, TextView cashoutTxt, CardView customFilter, TextView customTxt, TextView customViewTxt, ViewPager mainViewPager, CardView monthFilter, TextView monthTxt, ImageView pdfBtn, TextView selectedRangeTxt, CardView todayFilter, TextView todayTxt, TextView toolbarTitle, CardView weekFilter, TextView weekTxt) {
        this.rootView = rootView;
        this.addNewAc = addNewAc;
        this.backBtn = backBtn;
        this.cashinFilter = cashinFilter;
        this.cashinTxt = cashinTxt;
        this.cashoutFilter = cashoutFilter;
        this.cashoutTxt = cashoutTxt;
        this.customFilter = customFilter;
        this.customTxt = customTxt;
        this.customViewTxt = customViewTxt;
        this.mainViewPager = mainViewPager;
        this.monthFilter = monthFilter;
        this.monthTxt = monthTxt;
        this.pdfBtn = pdfBtn;
        this.selectedRangeTxt = selectedRangeTxt;
        this.todayFilter = todayFilter;
        this.todayTxt = todayTxt;
        this.toolbarTitle = toolbarTitle;
        this.weekFilter = weekFilter;
        this.weekTxt = weekTxt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expense_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addNewAc;
            ImageView addNewAc = ViewBindings.findChildViewById(rootView, id);
            if (addNewAc == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.cashinFilter;
            CardView cashinFilter = ViewBindings.findChildViewById(rootView, id);
            if (cashinFilter == null) {
                break missingId;
            }
            id = R.id.cashinTxt;
            TextView cashinTxt = ViewBindings.findChildViewById(rootView, id);
            if (cashinTxt == null) {
                break missingId;
            }
            id = R.id.cashoutFilter;
            CardView cashoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (cashoutFilter == null) {
                break missingId;
            }
            id = R.id.cashoutTxt;
            TextView cashoutTxt = ViewBindings.findChildViewById(rootView, id);
            if (cashoutTxt == null) {
                break missingId;
            }
            id = R.id.customFilter;
            CardView customFilter = ViewBindings.findChildViewById(rootView, id);
            if (customFilter == null) {
                break missingId;
            }
            id = R.id.customTxt;
            TextView customTxt = ViewBindings.findChildViewById(rootView, id);
            if (customTxt == null) {
                break missingId;
            }
            id = R.id.customViewTxt;
            TextView customViewTxt = ViewBindings.findChildViewById(rootView, id);
            if (customViewTxt == null) {
                break missingId;
            }
            id = R.id.mainViewPager;
            ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }
            id = R.id.monthFilter;
            CardView monthFilter = ViewBindings.findChildViewById(rootView, id);
            if (monthFilter == null) {
                break missingId;
            }
            id = R.id.monthTxt;
            TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
            if (monthTxt == null) {
                break missingId;
            }
            id = R.id.pdfBtn;
            ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
            if (pdfBtn == null) {
                break missingId;
            }
            id = R.id.selectedRangeTxt;
            TextView selectedRangeTxt = ViewBindings.findChildViewById(rootView, id);
            if (selectedRangeTxt == null) {
                break missingId;
            }
            id = R.id.todayFilter;
            CardView todayFilter = ViewBindings.findChildViewById(rootView, id);
            if (todayFilter == null) {
                break missingId;
            }
            id = R.id.todayTxt;
            TextView todayTxt = ViewBindings.findChildViewById(rootView, id);
            if (todayTxt == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.weekFilter;
            CardView weekFilter = ViewBindings.findChildViewById(rootView, id);
            if (weekFilter == null) {
                break missingId;
            }
            id = R.id.weekTxt;
            TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekTxt == null) {
                break missingId;
            }
            return new FilterBinding((LinearLayout) rootView, addNewAc, backBtn, cashinFilter, cashinTxt, cashoutFilter, cashoutTxt, customFilter, customTxt, customViewTxt, mainViewPager, monthFilter, monthTxt, pdfBtn, selectedRangeTxt, todayFilter, todayTxt, toolbarTitle, weekFilter, weekTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
