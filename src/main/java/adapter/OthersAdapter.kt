/*
 * Shows a flat list in which every row uses one single-text data-binding layout.
 * onCreateViewHolder ignores the view type. onBindViewHolder casts the item at each position to
 * OthersEntityOne and hands it to the binding, so the list must contain only that class.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.model.almanac.OthersEntityOne
import qualetec.lanvomex.horoscope.calendar.R

class OthersAdapter<T>(activity: FragmentActivity?, private val mainListItems: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the activity, which may be null in the signature and is not kept after this.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding: SingleTextBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.other_moogurtham_list_item_one,
            parent,
            false
        )

        return OthersViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only OthersViewHolder is ever created, so this cast always succeeds.
        holder as OthersAdapter<*>.OthersViewHolder

        val currentItem = mainListItems[position] as OthersEntityOne

        holder.binding.setItem(currentItem)
    }

    /**
     * The list is held by reference, so this reports its current size.
     */
    override fun getItemCount(): Int {
        return mainListItems.size
    }

    inner class OthersViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
