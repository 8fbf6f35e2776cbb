package actions;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.expense.AccountAdapter;

/**
 * The delete button of an account's confirmation sheet (AccountMenuListener). Kind 1 deletes the
 * account and its transactions by acID, drops its row from the list, tells the adapter's callback
 * ("fromDelete") and closes the sheet, as the ledger's DialogClickListener2 kind 1 does for its
 * rows. No other kind is built.
 */
public final class DeleteAccountListener implements View.OnClickListener {
    public final AccountAdapter adapter;
    public final String acID;
    public final BottomSheetDialog dialog;
    public final int kind;

    public DeleteAccountListener(AccountAdapter adapter, String acID, BottomSheetDialog dialog, int kind) {
        this.adapter = adapter;
        this.acID = acID;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                adapter.database.execSQL("delete from accountTable where acID=?", new Object[]{acID});
                adapter.database.execSQL("delete from transactionTable where acID=?", new Object[]{acID});
                adapter.accountValues.put("acID", acID);
                // Only the first row with this acID is removed.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (acID.equals(adapter.items.get(i).get("acID"))) {
                        adapter.items.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                adapter.callback.onAccountSelected(adapter.accountValues, "fromDelete", adapter.items);
                Toast.makeText(adapter.context, "Account deleted", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }
}
