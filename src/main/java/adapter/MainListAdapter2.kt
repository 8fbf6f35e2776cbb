/*
 * Lists items in a RecyclerView through the abstract_text data-binding layout, one row per item.
 * Holders are created from the inflater built at construction, and each one is rebound with the
 * item at its current position as rows scroll.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractTextBinding
import app.model.OthersEntityOne
import app.db.EventItemType

import qualetec.lanvomex.horoscope.calendar.R

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class MainListAdapter2<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val items: List<T>
    val inflater: LayoutInflater

    constructor(context: FragmentActivity?, type: EventItemType, mainListItems: List<T>) : super() {
        items = mainListItems
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite the generic T, every item is cast to OthersEntityOne here, so a list of any
        // other type throws ClassCastException when its first row binds.
        val item: OthersEntityOne = items[position] as OthersEntityOne
        (holder as MainListViewHolder).binding.setItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AbstractTextBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.abstract_text, parent, false) as AbstractTextBinding
        return MainListViewHolder(binding)
    }

    class MainListViewHolder(val binding: AbstractTextBinding) : RecyclerView.ViewHolder(binding.root)
}
