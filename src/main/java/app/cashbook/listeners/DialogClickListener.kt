/*
 * Closes or forwards a bottom sheet click: kind 0 dismisses the sheet directly, kind 1 hands it to
 * the product screen's close handler, and any other kind goes to the wish list's handler.
 */
package app.cashbook.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibWishList

class DialogClickListener(
    val dialog: BottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> DiyaLibProductFullViewNew.onBottomSheetCloseClick(dialog, view)
            else -> DiyaLibWishList.dismissBottomSheet(dialog, view)
        }
    }
}
