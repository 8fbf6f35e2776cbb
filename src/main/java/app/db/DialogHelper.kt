/*
 * Builds two dialogs from data-bound layouts: a notice with confirm and cancel cards, and a titled
 * three-column grid of items. Each call creates a fresh Dialog, inflates and fills its binding,
 * passes that dialog to the click listeners and shows it at once. Nothing is kept between calls.
 */
package app.db

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.DialogClickListener2
import app.databinding.AbstractCardListBinding
import app.databinding.NoticeDialogBinding
import listeners.ItemClickListener
import app.lanvomex.DialogClickListener
import app.lanvomex.DialogDismissListener
import adapter.MainListAdapter
import qualetec.lanvomex.horoscope.calendar.R

object DialogHelper {
    // Shows [text] with a confirm card that runs [onConfirm] and a cancel card.
    fun showConfirmDialog(context: Context, text: String?, onConfirm: (() -> Any)?) {

        // The cancel card gets a callback that does nothing, so cancelling only involves the
        // dialog.
        val noMethod = EmptyCallback.NO_OP
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        // The cast requires the notice_dialog layout to generate a NoticeDialogBinding, and a
        // mismatch throws ClassCastException.
        val dialogConfirmBinding = DataBindingUtil.inflate<ViewDataBinding>(dialog.layoutInflater, R.layout.notice_dialog, null, false) as NoticeDialogBinding
        dialog.setContentView(dialogConfirmBinding.root)
        dialogConfirmBinding.setMessage(text)
        // Applies the message to the views now rather than on the next frame, so the dialog opens
        // already filled in.
        dialogConfirmBinding.executePendingBindings()
        // The container and both cards use the same background color from AppUtils.
        dialogConfirmBinding.mContainer.setBackgroundColor(AppUtils.getBackgroundColor(context))
        dialogConfirmBinding.mConfirmCard.setCardBackgroundColor(AppUtils.getBackgroundColor(context))
        dialogConfirmBinding.mCancelCard.setCardBackgroundColor(AppUtils.getBackgroundColor(context))
        dialogConfirmBinding.mConfirmCard.setOnClickListener(DialogClickListener(onConfirm, dialog, 16))
        dialogConfirmBinding.mCancelCard.setOnClickListener(DialogDismissListener(noMethod, dialog, 15))

        dialog.show()
    }

    /**
     * background goes through Color.parseColor, so it must be a form such as "#RRGGBB" or a named
     * color, and anything else throws IllegalArgumentException.
     */
    fun showListDialog(
        context: Context,
        background: String,
        list: ArrayList<*>?,
        itemInterface: ItemClickListener,
        header: String
    ) {
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // A transparent window lets the card's own color and shape show as the dialog's visible
        // background.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(dialog.layoutInflater, R.layout.more_list_dialog_lay, null, false) as AbstractCardListBinding
        dialog.setContentView(binding.root)
        binding.mTitle.setText(header)
        binding.mCard.setCardBackgroundColor(Color.parseColor(background))
        // The image view receives the dialog in its click listener.
        binding.mImage.setOnClickListener(DialogClickListener2(dialog, 24))
        val mLayoutManager = GridLayoutManager(context, 3)
        binding.mList.setHasFixedSize(true)
        binding.mList.setLayoutManager(mLayoutManager)
        // The list is cast unchecked to ArrayList<Any?>, and a null list throws at this cast
        // before the adapter is built.
        @Suppress("UNCHECKED_CAST")
        binding.mList.adapter = MainListAdapter(context, list as ArrayList<Any?>, itemInterface, EventItemType.MainListItem)
        dialog.show()
    }
}
