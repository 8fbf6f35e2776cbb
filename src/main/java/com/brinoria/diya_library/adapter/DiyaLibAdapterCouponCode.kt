/*
 * Shows a list of coupon offers inside a bottom sheet and reports the user's pick back to the
 * caller. Each row is highlighted when its code equals couponcode. Tapping apply on that same row
 * only shows a toast. Tapping apply on any other row closes the dialog first and then passes the
 * row index and code to callback.
 */
package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutCouponCodeItemBinding
import com.brinoria.diya_library.model.DiyaLibPlaceOrder
import com.brinoria.diya_library.support.DiyaLibUtils
import java.util.ArrayList

/**
 * couponcode is matched against each row's couponCode by exact, case-sensitive string equality, so
 * the greyed row and the apply guard only fire on an identical string.
 */
class DiyaLibAdapterCouponCode(
    val context: Context,
    val data: ArrayList<DiyaLibPlaceOrder.CouponCode>,
    val dialog: BottomSheetDialog,
    val callback: (Int, String) -> Unit,
    val couponcode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewText(DiyaLibLayoutCouponCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ViewText -> {
                val binder = viewHolder.binding

                // The currently applied coupon is shown greyed out
                if(couponcode == data[position].couponCode)
                    binder.couponparent.setBackgroundColor(context.resources.getColor(R.color.diya_lib_grey))
                else binder.couponparent.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle)

                binder.couponHeading.text = data[position].couponTitle
                binder.couponCode.text = "Code : ${data[position].couponCode}"
                binder.couponDes.text = data[position].couponDescription

                binder.applyCoupon.setOnClickListener {
                    // The same match is re-checked at tap time so the current coupon cannot be
                    // applied again; the dialog stays open in that case.
                    if (couponcode == data[position].couponCode) {
                        DiyaLibUtils.showToastMessage(context, "This coupon Code (${data[position].couponCode}) already Selected.")
                        return@setOnClickListener
                    }
                    // The sheet is dismissed before callback runs, so the caller receives the code
                    // after the list has closed.
                    dialog.dismiss()
                    // position is an index into data as bound for this row, paired with that row's
                    // code.
                    callback.invoke(position, data[position].couponCode)
                }
            }
        }
    }

    inner class ViewText(val binding: DiyaLibLayoutCouponCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
