/*
 * Shows a list of transaction records in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the row layout and gathers its six TextViews into a binding, stopping with an exception
 * if any of them is absent. onBindViewHolder then fills those views from the item at the position
 * and from the balanceAmt entry at the same index. Each new holder also runs two sum queries
 * through the DatabaseHelper created in the constructor.
 */
package app.expense;

import app.codec.BuildersKt;

import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper;

import databinding.ExpenseItemBinding;

import qualetec.lanvomex.horoscope.calendar.R;

import listener.DialogCancelListener;

import model.ExpenseItem;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ExpenseAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ExpenseItem> items;
    /**
     * Read with the same position as items, so it needs at least as many entries as items or
     * binding throws.
     */
    public final ArrayList<String> balanceAmt;
    public DatabaseHelper database;

    public final void sumByType(String type) {
        // Sums the amount column over rows whose transactionType matches the given text, which is
        // joined directly into the query string.
        final Cursor c = this.database.rawQuery("select sum(amount) from transactionTable_new where transactionType ='" + type + "'");
        if (c != null && c.getCount() != 0) {
            c.moveToPosition(0);
            float total = c.getFloat(0);
        }
        // The cursor is closed whether or not it held a row.
        if (c != null) {
            c.close();
        }
    }

    @Override
    public final int getItemCount() {
        List mL = this.items;
        // A null list counts as zero rows instead of throwing.
        return mL != null && !mL.isEmpty() ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String transactionType;
        ExpenseHolder myViewHolder = (ExpenseHolder) holder;
        ExpenseItemBinding binding = myViewHolder.binding;
        ((TextView) binding.categoryText).setText((this.items.get(position)).category);
        transactionType = (this.items.get(position)).transactionType;
        // When the check against "Income" passes the amount is drawn green, otherwise red; both
        // branches format the amount the same way.
        if (sj.i_2.a(transactionType, "Income")) {
            String amtInc = (this.items.get(position)).amount + "" + "";
            ((TextView) binding.amountText).setText(BuildersKt.formatAmount(Float.parseFloat(amtInc)));
            ((TextView) binding.amountText).setTextColor(Color.parseColor("#28C32E"));
            float oldAmount = (this.items.get(position)).amount;
        } else {
            String amtInc = (this.items.get(position)).amount + "" + "";
            ((TextView) binding.amountText).setText(BuildersKt.formatAmount(Float.parseFloat(amtInc)));
            ((TextView) binding.amountText).setTextColor(Color.parseColor("#E3291B"));
            float oldAmount = (this.items.get(position)).amount;
        }

        ((TextView) binding.balanceText).setText((this.balanceAmt.get(position)) + "" + "");
        // A new formatter is built on every bind and prints a two-digit day and month, then a
        // four-digit year, separated by dashes.
        String formattedDate = (new SimpleDateFormat("dd-MM-yyyy")).format((this.items.get(position)).date);
        ((TextView) binding.dateText).setText(formattedDate);
        ((TextView) binding.descriptionText).setText(this.items.get(position).description);
        ((TextView) binding.noteText).setText(this.items.get(position).note);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.expense_list_item, parent, false);
        // missingId moves ahead before each lookup, so the exception names the first view not
        // found; if amount and balance exist but category does not, it names categoryTextViewrv.
        int missingId = R.id.amountTextViewrv;
        TextView amountView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextViewrv);
        if (amountView != null) {
            missingId = R.id.balanceTextViewrv;
            TextView balanceView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTextViewrv);
            if (balanceView != null) {
                missingId = R.id.categoryTextViewrv;
                TextView categoryView = (TextView) ViewBindings.findChildViewById(view, R.id.categoryTextViewrv);
                if (categoryView != null) {
                    missingId = R.id.dateTextViewrv;
                    TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.dateTextViewrv);
                    if (dateView != null) {
                        missingId = R.id.descriptionTextViewrv;
                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextViewrv);
                        if (descriptionView != null) {
                            missingId = R.id.descriptionTextViewrv1;
                            TextView noteView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextViewrv1);
                            if (noteView != null) {
                                // The cast assumes the layout's root view is a RelativeLayout.
                                RelativeLayout layout = (RelativeLayout) view;
                                return new ExpenseHolder(new ExpenseItemBinding(layout, amountView, balanceView, categoryView,
                                        dateView, descriptionView, noteView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class ExpenseHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ExpenseItemBinding binding;

        public ExpenseHolder(ExpenseItemBinding viewBinding) {
            super((RelativeLayout) viewBinding.root);
            this.binding = viewBinding;
            // The totals are queried here but not shown anywhere.
            sumByType("Income");
            sumByType("Expense");
            // Row clicks go to a DialogCancelListener built with this adapter, the code 3 and this
            // holder.
            this.itemView.setOnClickListener(new DialogCancelListener(ExpenseAdapter.this, 3, this));
        }
    }

    /**
     * The lists are held by reference, so changes the caller makes to them show up at the next
     * bind.
     */
    public ExpenseAdapter(FragmentActivity context, List mL, ArrayList balanceAmt) {
        super();
        this.context = context;
        this.items = mL;
        this.balanceAmt = balanceAmt;
        // One helper per adapter, reused by every holder's queries.
        this.database = new DatabaseHelper(context);
    }
}
