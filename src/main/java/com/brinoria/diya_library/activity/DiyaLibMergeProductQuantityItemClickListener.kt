/*
 * Handles a pick from the quantity popup. The picked entry replaces the shown quantity, a message
 * records the old and new values, the popup closes, and the totals are refreshed from the screen's
 * product.
 */
package com.brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import java.util.ArrayList

class DiyaLibMergeProductQuantityItemClickListener(
    private val textdetails: TextView,
    private val text: TextView,
    private val array: ArrayList<String>,
    private val popupWindow: PopupWindow,
    private val textTotalItemsAmount: TextView,
    private val activity: DiyaLibMergeProductFullViewNew,
    private val textTotalItemsQuantity: TextView,
    private val textTotalAmount: TextView
) : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    @SuppressLint("SetTextI18n")
    override fun onItemClick(view: View, position: Int) {
        // Built before text is overwritten on the next line, so it still holds the previous
        // quantity.
        textdetails.text =
            "Changes detected in Quantity from " + text.text + " to " + array[position]
        text.text = array[position]
        popupWindow.dismiss()
        // Shows the product's totalAmt as it is, not multiplied by the quantity.
        textTotalItemsAmount.text =
            "₹" + activity.getProduct.totalAmt
        textTotalItemsQuantity.text = array[position]
        // The total is the picked quantity times totalAmt, both as Int. For example, picking "3"
        // with a totalAmt of 250 shows ₹750. A non-numeric entry or a null totalAmt throws here.
        textTotalAmount.text =
            ("₹" + (array[position].toInt() * activity.getProduct.totalAmt!!.toInt()))
    }
}
