/*
 * Shows a list of user addresses in a RecyclerView, one card per entry. The selected entry gets a
 * checked radio icon and a theme-colored card, and its delete action is hidden. The card text
 * comes from getAddress. Taps on the row, the radio icon, delete or edit send the entry id and an
 * action string to DiyaLibUpdateAddress. The adapter reads arrayList directly and never calls
 * notify itself, so whoever changes that list must notify the adapter.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddressItemNewBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

import java.util.ArrayList

class DiyaLibRecyclerViewAdapterAddress constructor(
    private val context: Context,
    private val arrayList: ArrayList<DiyaLibGetAddress.GetUserAddress>,
    private val onClickItemListener: DiyaLibUpdateAddress
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolderProduct(val binding: DiyaLibLayoutAddressItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The listener gets the entry's id in productID and one of "AddressSelect", "AddressDelete" or
     * "AddressEdit" in type.
     */
    interface DiyaLibUpdateAddress {
        fun onItemClickPosition(productID: String, type: String)
    }

    /**
     * Builds a multi-line block with door number and street first, then city and district, then
     * state, an optional Landmark line, Pincode and Mobile Number. Each field goes through
     * toString(), so a null field prints as the text "null", not as an empty string.
     */
    private fun getAddress(list: DiyaLibGetAddress.GetUserAddress): String {
        val d_l = list.doorNo.toString()
        val d_lst = list.street.toString()
        val d_c = list.city.toString()
        val d_census = list.district.toString()
        val d_s = list.statename.toString()
        val d_p = list.pincode.toString()
        val d_n = list.mobile.toString()
        val d_ln = list.address.toString()

        val ln = if (d_ln.isNotEmpty()) d_ln else ""
        // The Landmark line appears only when the entry's address text is non-empty.
        val sdggd = if (ln.isNotEmpty()) "\nLandmark : $ln" else ""

        // Each part gets a trailing ", " only when non-empty, so door "12" and street "Main Rd"
        // give "12, Main Rd, ". An empty door number is skipped without leaving a stray comma.
        val _d_l = getText(d_l)
        val _d_lst = getText(d_lst)
        val _d_c = getText(d_c)
        val _d_census = getText(d_census)

        val senas =
            "" + _d_l + _d_lst + "" + "\n" + "" + _d_c + _d_census + "\n" + "" + d_s + sdggd + "\nPincode : " + d_p + "\nMobile Number : " + d_n
        return senas.toString()
    }

    private fun getText(text: String): String {
        return if (text.isNotEmpty()) "$text, " else ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DiyaLibLayoutAddressItemNewBinding =
            DiyaLibLayoutAddressItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolderProduct(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProduct -> {
                val binding: DiyaLibLayoutAddressItemNewBinding = holder.binding
                binding.textViewTitle.text = arrayList[position].name.toString()
                binding.textViewAddresss.text = getAddress(arrayList[position])

                // isSelect must be non-null, since the !! throws on null. Both branches set the
                // icon, color and delete visibility, so a recycled card never keeps the look of
                // its previous entry.
                if (!arrayList[position].isSelect!!) {
                    binding.imageViewCheck.setImageResource(R.drawable.diya_icon_radio_uncheck)
                    binding.cardview.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.textViewDelete.visibility = View.VISIBLE
                } else {
                    binding.imageViewCheck.setImageResource(R.drawable.diya_icon_radio_checked)
                    binding.cardview.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.app_theme_color
                        )
                    )
                    binding.textViewDelete.visibility = View.GONE
                }
                // A tap names the row the holder shows now, not the one it was bound for.
                fun tapped(action: String) {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) onClickItemListener.onItemClickPosition(arrayList[pos].id.toString(), action)
                }
                // The row and the radio icon report the same "AddressSelect" action. Listeners are
                // set again on every bind, so each one replaces the listener left on the recycled
                // view.
                holder.itemView.setOnClickListener { tapped("AddressSelect") }

                binding.imageViewCheck.setOnClickListener { tapped("AddressSelect") }

                binding.textViewDelete.setOnClickListener {
                    // Delete and edit are reported only when a network is available. Otherwise a
                    // toast is shown and the listener is not called.
                    if(!DiyaLibUtils.isNetworkAvailable(context)){
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }
                    tapped("AddressDelete")
                }

                binding.textViewEdit.setOnClickListener{
                    if(!DiyaLibUtils.isNetworkAvailable(context)){
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }
                    tapped("AddressEdit")
                }
            }
        }
    }

    /**
     * The count follows arrayList as it is now, so any change to the list must be followed by a
     * notify call.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }
}
