/*
 * Click handler for a quantity popup: the picked entry becomes the shown quantity, the popup
 * closes, and the item price, count and grand total refresh.
 */
package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.model.DiyaLibGetProductList

private class DiyaLibSearchProductShowQuantity1(
    private val productDetails: TextView,
    private val quantityHolder: TextView,
    private val quantity: ArrayList<String>,
    private val popUpWindow: PopupWindow,
    private val totalItemAmount: TextView,
    private val products: DiyaLibGetProductList,
    private val totalItem: TextView,
    private val grandTotal: TextView
) : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {

        // Built before the holder is overwritten, so the message still shows the old quantity.
        productDetails.text = "Changes detected in Quantity from " + quantityHolder.text + " to " + quantity[position]

        quantityHolder.text = quantity[position]
        popUpWindow.dismiss()
        totalItemAmount.text = "₹" + products.totalAmt

        totalItem.text = quantity[position]
        // Quantity times unit amount, e.g. "3" with totalAmt "250" gives ₹750; both must parse as
        // integers.
        grandTotal.text = "₹" + quantity[position].toInt() * products.totalAmt!!.toInt()
    }
}
