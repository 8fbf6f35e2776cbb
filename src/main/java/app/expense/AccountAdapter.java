/*
 * Shows a list of accounts in a RecyclerView, one row per map of string fields, and keeps one
 * writable database handle open for the listeners that act on those rows. Rows are built by
 * looking up each child view of the item layout by id and wrapping them in an AccountItemBinding.
 * Binding then fills the name, entry count, initials, active checkbox and background.
 * AccountMenuListener and UpdateAccountListener reach back into this adapter's public fields for
 * the context, row list, database, accountValues and callback. The helper is closed when the
 * owning activity is destroyed.
 */
package app.expense;

import app.snackbar.ActionClickListener;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.activity.HomamClickListener2;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.budget.cashbook.cashbook_lib_new.R;

import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.AccountItemBinding;

import callbacks.FilterCallback;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Each row map is read by the keys ac_name, entries, position, isActive and acID. The list is
     * held by reference, so changes made through the adapter also show in the caller's list.
     */
    public ArrayList<HashMap<String, String>> items;
    public String sortKey;
    public SQLiteDatabase database;
    public DatabaseHelper dbHelper;
    public FilterCallback callback;
    /**
     * Starts empty; UpdateAccountListener puts the new ac_name here and hands the map to the
     * callback.
     */
    public final HashMap<String, String> accountValues;


    public AccountAdapter(AppCompatActivity activity, ArrayList aName, FilterCallback callback) {
        context = activity;
        items = aName;
        sortKey = "AC_NAME";
        this.callback = callback;
        dbHelper = new DatabaseHelper(context);
        accountValues = new HashMap<>();
        // Opened once per adapter; the update listener runs its SQL on this handle, which is only
        // usable until the activity's ON_DESTROY closes the helper.
        database = dbHelper.getWritableDatabase();
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dbHelper.close();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expense_custom_item, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that was not found, checked in the order entriesTXT, headTxt, item_checkbox,
        // moreOptions, text1.
        int missingId = R.id.entriesTXT;
        final TextView entriesTXT = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (entriesTXT != null) {
            missingId = R.id.headTxt;
            final TextView headTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (headTxt != null) {
                missingId = R.id.item_checkbox;
                final CheckBox itemCheckbox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
                if (itemCheckbox != null) {
                    missingId = R.id.moreOptions;
                    final ImageView moreOptions = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (moreOptions != null) {
                        // The root is passed both as the root view and as itemLayout, so the
                        // layout's root must be a LinearLayout.
                        final LinearLayout layout = (LinearLayout) view;
                        missingId = R.id.text1;
                        final TextView text1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (text1 != null) {
                            // The root LinearLayout fills both the root and itemLayout slots, so
                            // background and click changes on itemLayout apply to the whole row.
                            final AccountItemBinding binding = new AccountItemBinding(layout, entriesTXT, headTxt, itemCheckbox, moreOptions, layout, text1);
                            return new AccountViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, and onBindViewHolder matches on the literal 1 rather than on
        // AccountViewHolder.ViewType, so a change here must be matched there or rows are left
        // unbound.
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AccountViewHolder viewHolder = (AccountViewHolder) holder;
        switch (holder.getItemViewType()) {
            case 1:
                viewHolder.bindData(items.get(position), position);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        public static final int ViewType = 0;
        public final AccountItemBinding binding;

        public AccountViewHolder(final AccountItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public void bindData(final HashMap<String, String> data, final int position) {
            binding.text1.setText(data.get("ac_name"));
            binding.entriesTXT.setText(data.get("entries"));
            // initials of the first two words of the account name
            String shortCASE = "";
            // Takes the first character of the first two space-separated pieces of the shown name,
            // e.g. Cash Book Daily gives CB. A double space yields an empty piece, which adds
            // nothing yet still counts toward the limit, so Main  Shop gives only M.
            final List<String> split = StringsKt.split(binding.text1.getText(), new String[]{" "}, false, 0);
            for (int aa = 0; aa < split.size(); aa++) {
                if (!split.get(aa).isEmpty()) {
                    shortCASE = shortCASE + split.get(aa).charAt(0);
                }
                if (aa == 1) {
                    break;
                }
            }
            binding.headTxt.setText(shortCASE);
            // The tag is the map's own position string, not the adapter position passed in.
            itemView.setTag(data.get("position"));
            binding.text1.setTag(data.get("position"));

            binding.itemCheckbox.setChecked(Objects.equals(data.get("isActive"), "1"));

            // Inactive rows get the grey-line background, except row 0, which always gets the page
            // design background whatever its isActive value. Both branches set a resource, so a
            // recycled row never keeps the previous one.
            if (!Objects.equals(data.get("isActive"), "1") && position != 0)
                binding.itemLayout.setBackgroundResource(R.drawable.expense_bg_gray_line);
            else
                binding.itemLayout.setBackgroundResource(R.drawable.expense_design_page);

            // Listeners are recreated on each bind so they carry this row's map and position,
            // fixed at bind time.
            binding.itemLayout.setOnClickListener(new ActionClickListener(AccountAdapter.this, data, 3));
            binding.itemCheckbox.setOnClickListener(new HomamClickListener2(this, 11));
            binding.moreOptions.setOnClickListener(new ItemClickListener(AccountAdapter.this, position, 1));
        }
    }
}
