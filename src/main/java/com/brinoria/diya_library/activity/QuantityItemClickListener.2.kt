/*
 * Handles a pick in the quantity popup list. It records the change in a message, shows the chosen
 * quantity, closes the popup, and recomputes the item amount, quantity and total labels from the
 * product's totalAmt.
 */
package com.brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart

class QuantityItemClickListener(
    private val textDetails: TextView,
    private val quantityView: TextView,
    private val quantities: ArrayList<String>,
    private val popupWindow: PopupWindow,
    private val totalItemsAmountView: TextView,
    private val productFullView: DiyaLibProductFullViewNew,
    private val totalItemsQuantityView: TextView,
    private val totalAmountView: TextView
) : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    @SuppressLint("SetTextI18n")
    override fun onItemClick(view: View, position: Int) {
        // The message is built before quantityView is overwritten, so it still shows the old
        // quantity.
        textDetails.text = "Changes detected in Quantity from ${quantityView.text} to ${quantities[position]}"
        quantityView.text = quantities[position]
        popupWindow.dismiss()
        totalItemsAmountView.text = "₹${productFullView.getProduct.totalAmt}"
        totalItemsQuantityView.text = quantities[position]
        val product = productFullView.getProduct
        // The total is the chosen quantity times totalAmt, both parsed as Int; for example,
        // quantity "3" with totalAmt "250" shows ₹750.
        totalAmountView.text = "₹${quantities[position].toInt() * product.totalAmt!!.toInt()}"
    }
}
