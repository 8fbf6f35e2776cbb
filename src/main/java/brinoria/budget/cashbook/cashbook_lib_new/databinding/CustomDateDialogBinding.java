package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_customdate_dialog.xml, as the build's view binding would generate it. */
public final class CustomDateDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView doneBtn;
    public final TextView endDate;
    public final TextView startDate;
    public final LinearLayout todayFilter;
    public final LinearLayout weekFilter;

    public CustomDateDialogBinding(LinearLayout rootView, TextView doneBtn, TextView endDate, TextView startDate, LinearLayout todayFilter, LinearLayout weekFilter) {
        this.rootView = rootView;
        this.doneBtn = doneBtn;
        this.endDate = endDate;
        this.startDate = startDate;
        this.todayFilter = todayFilter;
        this.weekFilter = weekFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
