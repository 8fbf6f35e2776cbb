/*
 * Confirms an account rename. It rejects a blank name, renames the matching accountTable row and
 * marks it active, then updates the in-memory row and accountValues, notifies the callback and
 * refreshes the list.
 */
package app.expense;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.text.StringsKt;

public final class UpdateAccountListener implements View.OnClickListener {

    public final EditText editText;
    public final String accountName;
    public final Dialog dialog;
    public final int position;
    public final AccountAdapter adapter;

    public UpdateAccountListener(
            final EditText editText,
            final AccountAdapter adapter,
            final String accountName,
            final Dialog dialog,
            final int position) {
        this.editText = editText;
        this.adapter = adapter;
        this.accountName = accountName;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace-only input is rejected with a toast, and the dialog stays open.
        if (StringsKt.trim((CharSequence) editText.getText().toString()).toString().isEmpty()) {
            Toast.makeText(adapter.context, "Enter shop/business name to create.", Toast.LENGTH_SHORT).show();
        } else {
            // Looked up by the old name; when no row matches, no SQL update runs, but the list,
            // callback and toast below still go ahead.
            Cursor acIDCHeckCursor = adapter.database.rawQuery("SELECT * FROM accountTable where ac_name=?", new String[]{String.valueOf(accountName)});
            if (acIDCHeckCursor.getCount() != 0) {
                // Every row whose ac_name equals the old name is renamed, and the untrimmed text
                // is stored, so surrounding spaces are kept.
                adapter.database.execSQL("UPDATE accountTable SET ac_name = ?, isActive = '1'  where ac_name=?", new Object[]{editText.getText().toString(), String.valueOf(accountName)});
                dialog.dismiss();
            }
            acIDCHeckCursor.close();
            adapter.items.get(position).put("ac_name", editText.getText().toString());
            adapter.accountValues.put("ac_name", editText.getText().toString());
            adapter.callback.onAccountSelected(adapter.accountValues, "fromEdit", adapter.items);
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.context, "Account updated", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
