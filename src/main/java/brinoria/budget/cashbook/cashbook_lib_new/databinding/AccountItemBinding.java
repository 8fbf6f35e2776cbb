package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_custom_item.xml, as the build's view binding would generate it. */
public final class AccountItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView entriesTXT;
    public final TextView headTxt;
    public final CheckBox itemCheckbox;
    public final ImageView moreOptions;
    public final LinearLayout itemLayout;
    public final TextView text1;

    public AccountItemBinding(LinearLayout rootView, TextView entriesTXT, TextView headTxt, CheckBox itemCheckbox, ImageView moreOptions, LinearLayout itemLayout, TextView text1) {
        this.rootView = rootView;
        this.entriesTXT = entriesTXT;
        this.headTxt = headTxt;
        this.itemCheckbox = itemCheckbox;
        this.moreOptions = moreOptions;
        this.itemLayout = itemLayout;
        this.text1 = text1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
