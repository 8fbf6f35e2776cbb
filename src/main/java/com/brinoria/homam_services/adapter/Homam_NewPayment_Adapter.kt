/*
 * Lists UPI app options as rows of icon and name, and reports a tapped row to the OnClickUpiApp
 * callback given at construction. Each row's click goes through onPaymentClick, which fires the
 * callback first and then records that row as the selected position and redraws the list. Callers
 * can also set or clear the selected position directly.
 */
package com.brinoria.homam_services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.homam_services.R
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel

class Homam_NewPayment_Adapter(
    var appList: ArrayList<UpiOptionsModel>,
    var onClickUpiApp: OnClickUpiApp
) : RecyclerView.Adapter<Homam_NewPayment_Adapter.UpiAppItemHolder>() {

    /**
     * Index of the selected row. It starts at the first row, and -1 means no row is selected (see
     * clearSelected).
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: UpiAppItemHolder, pos: Int) {
        holder.appIcon.setImageDrawable(appList[pos].icon)
        holder.tvAppName.text = appList[pos].name
        // The listener captures the bound index pos and hands this adapter to the shared static
        // handler.
        holder.itemView.setOnClickListener { view -> onPaymentClick(this, pos, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiAppItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.homam_item_upi_app, parent, false)
        return UpiAppItemHolder(view)
    }


    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    fun clearSelected() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        println("Adapter size: ${appList.size}")
        return appList.size
    }

    interface OnClickUpiApp {
        fun onClick(item: UpiOptionsModel, fromSwitch: Boolean)
    }

    companion object {
        @JvmStatic
        fun onPaymentClick(adapter: Homam_NewPayment_Adapter, pos: Int, view: View?) {
            with(adapter) {
                // A row tap always passes fromSwitch = false, and the callback runs before the
                // selection changes.
                onClickUpiApp.onClick(appList[pos], false)
                selectedPosition = pos
                notifyDataSetChanged()
            }
        }
    }

    inner class UpiAppItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appIcon: ImageView = view.findViewById(R.id.iv_appIcon)
        val tvAppName: TextView = view.findViewById(R.id.tv_appName)
    }

}
