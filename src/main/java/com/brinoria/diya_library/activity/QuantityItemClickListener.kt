package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.model.DiyaLibGetProductList

internal class QuantityItemClickListener(
    private val textDetails: TextView,
    private val text: TextView,
    private val array: ArrayList<String>,
    private val popupWindow: PopupWindow,
    private val textTotalItemsAmount: TextView,
    private val productlist: DiyaLibGetProductList,
    private val textTotalItemsQuantity: TextView,
    private val textTotalAmount: TextView
) : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {

        // Must run before the next line, because it reads the old quantity that the next line
        // overwrites.
        textDetails.text = "Changes detected in Quantity from ${text.text} to ${array[position]}"
        text.text = array[position]
        popupWindow.dismiss()
        // The item amount shows the unit totalAmt unchanged; only the grand total below scales
        // with quantity.
        textTotalItemsAmount.text = "₹" + productlist.totalAmt
        textTotalItemsQuantity.text = array[position]
        // The chosen popup entry must be an integer string, or parseInt throws
        // NumberFormatException.
        val quantity = Integer.parseInt((array[position]))
        val amount = productlist.totalAmt
        // For example, totalAmt "250" with quantity "3" gives 750; a null or non-integer totalAmt
        // throws.
        val t_amount = amount!!.toInt()*quantity
        textTotalAmount.text = "₹"+t_amount.toString()
    }
}
