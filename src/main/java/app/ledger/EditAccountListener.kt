/*
 * Saves a renamed account from the edit dialog. If the trimmed input is empty, it shows a toast
 * and leaves the dialog open. Otherwise, when a row with the old name exists, every active account
 * is cleared first and that row is renamed and its isActive column set. After that the in-memory
 * list, the adapter's values map, the listener callback and the list refresh are all updated, even
 * if no row matched.
 */
package app.ledger

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Toast

class EditAccountListener(
    val input: EditText,
    val adapter: AccountAdapter,
    val accountName: String?,
    val dialog: Dialog,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = adapter.context
        var newName = input.text.toString().trim()
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (newName.length == 0) {
            Toast.makeText(context, " Enter account name to create.", Toast.LENGTH_SHORT).show()
            return
        }
        val accounts = adapter.accounts
        // The old name is bound as a parameter; a null name becomes the string "null" through
        // toString.
        val query = adapter.database.rawQuery("SELECT * FROM accountTable where ac_name=?", arrayOf(accountName.toString()))
        if (query.getCount() != 0) {
            // All active flags are cleared before the rename so that the statement below sets the
            // flag on the renamed row alone.
            adapter.database.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")
            val database = adapter.database
            val sb = StringBuilder()
            sb.append("UPDATE accountTable SET ac_name = '")
            // The new name goes inside a quoted SQL literal, so each apostrophe becomes a space,
            // e.g. Bob's is stored as Bob s; the in-memory copies below get the same replacement.
            sb.append(input.text.toString().trim().replace("'", " "))
            sb.append("',isActive = '1  '  where ac_name=?")
            database.execSQL(sb.toString(), arrayOf<Any>(accountName.toString()))
            dialog.dismiss()
        }
        query.close()
        accounts.get(position)["ac_name"] = newName.replace("'", " ")
        adapter.values.put("ac_name", newName.replace("'", " "))
        // The listener receives the shared values map tagged "fromEdit" together with the whole
        // updated list.
        adapter.listener.onAccountSelected(adapter.values, "fromEdit", accounts)
        adapter.notifyDataSetChanged()
        Toast.makeText(context, "Account updated", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
