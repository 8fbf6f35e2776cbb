package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_add_expense.xml, as the build's view binding would generate it. */
public final class ExpenseAddExpenseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText amountTextInputEditText;
    public final LinearLayout dateLinerLayout;
    public final TextView dateTextView;
    public final TextView deleteButton;
    public final TextInputEditText descriptionTextInputEditText;
    public final TextView save;
    public final CardView updateButton;

    public ExpenseAddExpenseBinding(LinearLayout rootView, TextInputEditText amountTextInputEditText, LinearLayout dateLinerLayout, TextView dateTextView, TextView deleteButton, TextInputEditText descriptionTextInputEditText, TextView save, CardView updateButton) {
        this.rootView = rootView;
        this.amountTextInputEditText = amountTextInputEditText;
        this.dateLinerLayout = dateLinerLayout;
        this.dateTextView = dateTextView;
        this.deleteButton = deleteButton;
        this.descriptionTextInputEditText = descriptionTextInputEditText;
        this.save = save;
        this.updateButton = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExpenseAddExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpenseAddExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expense_add_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpenseAddExpenseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amountTextInputEditText;
            TextInputEditText amountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountTextInputEditText == null) {
                break missingId;
            }
            id = R.id.dateLinerLayout;
            LinearLayout dateLinerLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLinerLayout == null) {
                break missingId;
            }
            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.descriptionTextInputEditText;
            TextInputEditText descriptionTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextInputEditText == null) {
                break missingId;
            }
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.updateButton;
            CardView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            return new ExpenseAddExpenseBinding((LinearLayout) rootView, amountTextInputEditText, dateLinerLayout, dateTextView, deleteButton, descriptionTextInputEditText, save, updateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
