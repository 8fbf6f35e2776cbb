/*
 * Handles the overflow menu of one account row. The edit item opens a dialog prefilled with the
 * account name, and its confirm card runs UpdateAccountListener. The delete item opens a bottom
 * sheet whose delete and cancel buttons get their own listeners. The row is picked by the position
 * captured when the listener was made, read from the adapter's list at click time.
 */
package app.expense;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ledger.DialogButtonListener;

import brinoria.budget.cashbook.cashbook_lib_new.R;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.AddReasonSheetBinding;

import actions.DeleteAccountListener;

public final class AccountMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final View view;
    public final int position;
    public final AccountAdapter adapter;

    public AccountMenuListener(
            final AccountAdapter adapter,
            final int position,
            final View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Stays false for any other menu id, so the click is reported as not handled.
        boolean result = false;
        if (menuItem.getItemId() == R.id.edit_option) {
            //edit option
            final String accountName = adapter.items.get(position).get("ac_name");
            final Dialog dialog = new Dialog(adapter.context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            final Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.expense_add_account);

            final EditText editText = (EditText) dialog.findViewById(R.id.acTxt);
            final CardView addNewAc = (CardView) dialog.findViewById(R.id.addNewAc);
            final TextView updateButton = (TextView) dialog.findViewById(R.id.updateButton);

            editText.setText(accountName);
            // The add-account layout is reused; only the button label changes to mark it as an
            // edit.
            updateButton.setText("Update");

            addNewAc.setOnClickListener(new UpdateAccountListener(editText, adapter, accountName, dialog, position));

            // Any exception thrown by show is dropped, and the item still counts as handled.
            try {
                dialog.show();
            } catch (Exception ignored) {
            }
            result = true;
        } else if (menuItem.getItemId() == R.id.delete_option) {
            //delete option
            final String idCheck = adapter.items.get(position).get("acID");
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            final Window window = bottomSheetDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final AddReasonSheetBinding bindingg = AddReasonSheetBinding.inflate(LayoutInflater.from(adapter.context));
            bottomSheetDialog.setContentView(bindingg.rootView);
            bindingg.deleteButton.setOnClickListener(new DeleteAccountListener(adapter, idCheck, bottomSheetDialog, 1));
            bindingg.cancelButton.setOnClickListener(new DialogButtonListener(bottomSheetDialog, 0));
            bottomSheetDialog.show();
            result = true;
        }
        return result;
    }
}
