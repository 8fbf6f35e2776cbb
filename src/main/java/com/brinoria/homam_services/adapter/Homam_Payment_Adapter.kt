/*
 * Backs a list of payment choices where each entry is either an installed app's package name or a
 * plain option label, with a check mark on the rows marked true in check_list. getView reuses row
 * views through a tag holding Payment_ViewHolder, fills icon and text by the kind of entry, and
 * wires each card's tap to onPaymentItemClick. That handler saves the row's shown text to shared
 * preferences and leaves the tapped row as the only checked one. check_list is read by the same
 * index as listApp, so it needs at least as many entries.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R

public  class Homam_Payment_Adapter(
    val context: Context,
     val listApp: List<String>,
     var check_list: MutableList<Boolean>,
     val pm: PackageManager?
) :
    BaseAdapter() {
    var sp = Homam_SharedPreference()
    override fun getView(position: Int, convertView1: View?, parent: ViewGroup?): View {
        val viewHolder: Payment_ViewHolder
        var convertView = convertView1
        // A new row is inflated and its child views are cached in its tag once, so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = Payment_ViewHolder()
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.homam_payment_list_item, parent, false)
            viewHolder.item_crd = convertView.findViewById(R.id.item_crd)
            viewHolder.item_text = convertView.findViewById(R.id.item_text)
            viewHolder.item_img = convertView.findViewById(R.id.item_img)
            viewHolder.item_check = convertView.findViewById(R.id.item_check)
            convertView.tag = viewHolder

        } else {
            viewHolder = convertView.tag as Payment_ViewHolder

        }
        // Entries starting with "com." are treated as package names. The row shows the app's icon
        // and its label from PackageManager, so "com.example.pay" shows that app's display name
        // rather than the package string.
        if (listApp[position].startsWith("com.", false)) {
            try {
                val ic = context.packageManager.getApplicationIcon(listApp[position])
                viewHolder.item_img!!.setImageDrawable(ic)
                val label = pm!!.getApplicationLabel(
                    pm.getApplicationInfo(
                        listApp[position],
                        PackageManager.GET_META_DATA
                    )
                ).toString()
                viewHolder.item_text!!.text = label
                println("item app : $label")
            } catch (e: PackageManager.NameNotFoundException) {
                viewHolder.item_img!!.setImageDrawable(null)
                viewHolder.item_text!!.text = listApp[position]
                e.printStackTrace()
            }

        } else {
            // Plain labels pick a drawable by their wording. A label matching none of the three
            // checks gets no new image set here.
            if (listApp[position].startsWith("Credit or ",false)) {
                viewHolder.item_img!!.setImageResource(R.drawable.homam_image_credit_card)
            }
            if (listApp[position].startsWith("Net Banking",false)){
                viewHolder.item_img!!.setImageResource(R.drawable.homam_image_cashless_payment)
            }
            if (listApp[position].endsWith("UPI Pay",false)){
                viewHolder.item_img!!.setImageResource(R.drawable.homam_iamge_upi)
            }
            viewHolder.item_text!!.text = listApp[position]
            viewHolder.item_text!!.text.toString()
        }

        // Only the check mark's visibility follows check_list. GONE removes it from the layout
        // rather than leaving a blank space.
        if (check_list[position]) {
            viewHolder.item_check!!.visibility = View.VISIBLE
        } else viewHolder.item_check!!.visibility = View.GONE

        viewHolder.item_crd!!.setOnClickListener { view -> onPaymentItemClick(viewHolder, this, position, view) }
        return convertView
    }

    override fun getCount(): Int = listApp.size

    override fun getItem(position: Int): Any = listApp[position]

    override fun getItemId(position: Int): Long = 0

    class Payment_ViewHolder {
        var item_text: TextView? = null
        var item_img: ImageView? = null
        var item_check: ImageView? = null
        var item_crd: CardView? = null
    }

    companion object {
        /** A payment option's tap: stores its shown text and leaves only this row checked. */
        @JvmStatic
        fun onPaymentItemClick(viewHolder: Payment_ViewHolder, adapter: Homam_Payment_Adapter, position: Int, view: View?) {
            with(adapter) {
                // The stored value is the displayed text, so for an installed app it is the app's
                // label, not its package name.
                val text = "" + viewHolder.item_text!!.text
                println("check position : $text")
                sp.putString(context, "check_list_position", text)
                for (b in check_list.indices) check_list[b] = false
                check_list[position] = true
                notifyDataSetChanged()
            }
        }
    }
}
