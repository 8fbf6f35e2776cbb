package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_list_item.xml, as the build's view binding would generate it. */
public final class TransactionItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView amountTextViewrv;
    public final TextView balanceTextViewrv;
    public final TextView categoryTextViewrv;
    public final TextView dateTextViewrv;
    public final TextView descriptionTextViewrv;
    public final TextView descriptionTextViewrv1;
    public final TextView timeTxt;

    public TransactionItemBinding(LinearLayout rootView, TextView amountTextViewrv, TextView balanceTextViewrv, TextView categoryTextViewrv, TextView dateTextViewrv, TextView descriptionTextViewrv, TextView descriptionTextViewrv1, TextView timeTxt) {
        this.rootView = rootView;
        this.amountTextViewrv = amountTextViewrv;
        this.balanceTextViewrv = balanceTextViewrv;
        this.categoryTextViewrv = categoryTextViewrv;
        this.dateTextViewrv = dateTextViewrv;
        this.descriptionTextViewrv = descriptionTextViewrv;
        this.descriptionTextViewrv1 = descriptionTextViewrv1;
        this.timeTxt = timeTxt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
