/*
 * Binds a list of strings into quantity rows built from a view-binding layout. Each row shows its
 * text, and a dot separator appears on every row except the last.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.databinding.DiyaLibLayoutSpinnerQuantityItemBinding

class DiyaLibAdapterQuantity(val context: Context, val data: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewText(val binding: DiyaLibLayoutSpinnerQuantityItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewText) {
            viewHolder.binding.apply {
                // Hiding the dot on the last row and showing it on all others matters because
                // recycled holders keep their old visibility.
                if (position == data.size - 1) {
                    imageDot.visibility = View.GONE
                }else{
                    imageDot.visibility = View.VISIBLE
                }
                title.text = data[position]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutSpinnerQuantityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewText(binding)
    }
}
