/*
 * Routes a bottom-sheet button click by type: 0 dismisses the sheet, 1 and every other value pass
 * the sheet and view to a library activity's static handler.
 */
package app.ledger

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibSearchProduct

class DialogButtonListener(
    val target: BottomSheetDialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> target.dismiss()
            1 -> DiyaLibCategoryProductListNew.onDismissClick(target, view)
            else -> DiyaLibSearchProduct.onSheetDismissClick(target, view)
        }
    }
}
