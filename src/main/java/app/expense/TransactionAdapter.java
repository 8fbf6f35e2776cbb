/*
 * Lists transactions in a RecyclerView, one row each, with a closing balance taken from a parallel
 * list of strings at the same index. Binding formats the amount in the en-IN currency style, with
 * a sign and color chosen by transaction type. It prints the date and time and shows the date only
 * on the first row of each day. Row views are found by id and wrapped in a TransactionItemBinding,
 * and creation fails fast when one is absent. Each holder attaches its click listener once, at
 * creation.
 */
package app.expense;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.activity.TaggedClickListener;

import androidx.viewbinding.ViewBindings;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import brinoria.budget.cashbook.cashbook_lib_new.R;

import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper;

import model.TransactionEntry;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.TransactionItemBinding;

public class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports no rows. Rows for the same day must be adjacent,
     * since the date is hidden by comparing each row only with the one before it.
     */
    public final List<TransactionEntry> transactions;
    public DatabaseHelper dbHelper;
    public final Context context;
    /**
     * Must hold at least as many entries as transactions, because row i reads balances.get(i).
     */
    public final ArrayList<String> balances;

    public TransactionAdapter(AppCompatActivity activity, List<TransactionEntry> transactionList, ArrayList<String> balanceAmtt) {
        context = activity;
        transactions = transactionList;
        balances = balanceAmtt;
        dbHelper = new DatabaseHelper(activity);
    }

    public final void loadTotal(String type) {
        final Cursor planCursor = dbHelper.rawQuery("select sum(amount) from transactionTable where transactionType ='" + type + "' and acID =(select acID from accountTable where isActive = '1')");
        if (planCursor != null && planCursor.getCount() != 0) {
            planCursor.moveToPosition(0);
            planCursor.getFloat(0);
        }
        if (planCursor != null) {
            planCursor.close();
        }
    }

    @Override
    public final int getItemCount() {
        int size;
        if (transactions != null && !transactions.isEmpty()) {
            size = transactions.size();
        } else {
            size = 0;
        }
        return size;
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        // getItemViewType is not overridden, so every holder has the default type 0, which is what
        // TransactionViewHolder.viewType matches.
        switch (holder.getItemViewType()) {
            case TransactionViewHolder.viewType: {
                transactionViewHolder.binding.categoryTextViewrv.setText(transactions.get(position).category);
                // Only the exact string Income takes the plus sign and green text; any other type,
                // null included, is shown with a minus sign in red.
                if (Objects.equals(transactions.get(position).transactionType, "Income")) {
                    // The float is turned into a string and parsed back before formatting, e.g.
                    // 250.0 becomes "250.0" and then the en-IN currency form of 250 with two
                    // decimals, after the plus sign.
                    String toBeSetAmount = transactions.get(position).amount + "";
                    transactionViewHolder.binding.amountTextViewrv.setText("+ " + NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Float.parseFloat(toBeSetAmount)));
                    transactionViewHolder.binding.amountTextViewrv.setTextColor(Color.parseColor("#28C32E"));
                    float amount = transactions.get(position).amount;
                } else {
                    String toBeSetAmount = transactions.get(position).amount + "";
                    transactionViewHolder.binding.amountTextViewrv.setText("- " + NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Float.parseFloat(toBeSetAmount)));
                    transactionViewHolder.binding.amountTextViewrv.setTextColor(Color.parseColor("#E3291B"));
                    float amount = transactions.get(position).amount;
                }

                // The balance string is shown as stored, after a fixed Rs prefix.
                transactionViewHolder.binding.balanceTextViewrv.setText("Closing Balance : Rs " + balances.get(position));
                DateFormat sdf;
                // Both patterns use the default locale and time zone. hh:mm a is the 12-hour clock
                // with a day-half marker, lowercased below, e.g. 09:05 PM becomes 09:05 pm.
                DateFormat sdft = new SimpleDateFormat("hh:mm a");
                sdf = new SimpleDateFormat("dd MMM yyyy");
                String dateToBeSet = sdf.format((transactions.get(position)).date);
                String timeToBeSet = sdft.format((transactions.get(position)).date);
                Log.e("=====timeee", timeToBeSet);
                transactionViewHolder.binding.timeTxt.setText(timeToBeSet.toLowerCase(Locale.ROOT));
                transactionViewHolder.binding.dateTextViewrv.setText(dateToBeSet);
                transactionViewHolder.binding.descriptionTextViewrv.setText(transactions.get(position).description);
                transactionViewHolder.binding.descriptionTextViewrv1.setText(transactions.get(position).reason);
                // The first row always shows its date; later rows hide it when their dd MMM yyyy
                // text equals the previous row's, e.g. entries at 10:00 and 18:00 on the same day
                // show the date once. Visibility is set in every branch because a recycled view
                // may still be GONE from an earlier row.
                if (position == 0) {
                    transactionViewHolder.binding.dateTextViewrv.setVisibility(View.VISIBLE);
                } else if (sdf.format((transactions.get(position)).date).equals(sdf.format(transactions.get(position - 1).date))) {
                    transactionViewHolder.binding.dateTextViewrv.setVisibility(View.GONE);
                } else {
                    transactionViewHolder.binding.dateTextViewrv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.expense_list_item, parent, false);
        // missingId follows each lookup, so the exception below names the first child view not
        // found in the item layout.
        int missingId = R.id.amountTextViewrv;
        final TextView amountTextViewrv = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (amountTextViewrv != null) {
            missingId = R.id.balanceTextViewrv;
            final TextView balanceTextViewrv = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (balanceTextViewrv != null) {
                missingId = R.id.categoryTextViewrv;
                final TextView categoryTextViewrv = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (categoryTextViewrv != null) {
                    missingId = R.id.dateTextViewrv;
                    final TextView dateTextViewrv = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (dateTextViewrv != null) {
                        missingId = R.id.descriptionTextViewrv;
                        final TextView descriptionTextViewrv = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (descriptionTextViewrv != null) {
                            missingId = R.id.descriptionTextViewrv1;
                            final TextView descriptionTextViewrv1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (descriptionTextViewrv1 != null) {
                                missingId = R.id.timeTxt;
                                final TextView timeTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (timeTxt != null) {
                                    // The layout root must be a LinearLayout for this cast to
                                    // hold.
                                    final LinearLayout layout = (LinearLayout) view;
                                    final TransactionItemBinding binding = new TransactionItemBinding(layout, amountTextViewrv, balanceTextViewrv, categoryTextViewrv, dateTextViewrv, descriptionTextViewrv, descriptionTextViewrv1, timeTxt);
                                    return new TransactionViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TransactionItemBinding binding;

        public TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            loadTotal("Income");
            loadTotal("Expense");

            // The listener gets the holder itself, so it is set once here rather than on every
            // bind.
            itemView.setOnClickListener(new TaggedClickListener(TransactionAdapter.this, this, 4));
        }
    }
}
