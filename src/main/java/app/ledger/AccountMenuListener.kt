/*
 * Handles the popup menu of one account row, chosen by its position in the adapter's list. Edit
 * opens a dialog filled with the current name, and its card hands the name field, the old name and
 * the dialog to EditAccountListener. Delete opens a bottom sheet. Its delete button passes the
 * account's acID to DialogClickListener2, and its cancel button uses DialogButtonListener with
 * type 0, which only dismisses the sheet. Only the two known menu ids are reported as handled.
 */
package app.ledger

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.cashbook.listeners.DialogClickListener2
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.budget.cashbook.cashbook_lib_new.R
import brinoria.budget.cashbook.cashbook_lib_new.databinding.AddReasonSheetBinding

class AccountMenuListener(
    val adapter: AccountAdapter,
    val position: Int,
    val anchorView: View
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val adapter = adapter
        val position = position
        val itemId = item.getItemId()
        var handled = true
        val context = adapter.context
        val arrayList = adapter.accounts
        if (itemId == R.id.edit_option) {
            // The old name is kept so EditAccountListener can find the database row by it after
            // the field is changed.
            val accountName = arrayList.get(position)["ac_name"]
            val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            val window = dialog.getWindow()!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.expense_add_account)
            // These views come from expense_add_account and are cast without a null check, so the
            // layout must contain all three IDs.
            val nameInput = dialog.findViewById(R.id.acTxt) as EditText
            val updateCard = dialog.findViewById(R.id.addNewAc) as CardView
            val updateButton = dialog.findViewById(R.id.updateButton) as TextView
            nameInput.setText(accountName)
            updateButton.setText("UPDATE  ")
            updateCard.setOnClickListener(EditAccountListener(nameInput, adapter, accountName, dialog, position) as View.OnClickListener?)
            // Any exception thrown while showing is caught and ignored, and the click is still
            // reported as handled.
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        } else if (itemId == R.id.delete_option) {
            // The !! on this value further down throws if the row map has no acID key.
            val accountId = arrayList.get(position)["acID"]
            val bottomSheet = BottomSheetDialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
            val sheetWindow = bottomSheet.getWindow()!!
            sheetWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogBinding = AddReasonSheetBinding.inflate(LayoutInflater.from(context))
            bottomSheet.setContentView(dialogBinding.root as LinearLayout)
            (dialogBinding.deleteButton as TextView).setOnClickListener(DialogClickListener2(adapter, accountId!!, bottomSheet, 1) as View.OnClickListener?)
            (dialogBinding.cancelButton as TextView).setOnClickListener(DialogButtonListener(bottomSheet, 0) as View.OnClickListener?)
            bottomSheet.show()
        } else {
            // Unknown items return false, so the popup menu treats the click as not consumed.
            handled = false
        }
        return handled
    }
}
