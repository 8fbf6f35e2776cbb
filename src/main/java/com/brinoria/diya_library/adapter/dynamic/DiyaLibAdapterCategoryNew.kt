/*
 * Shows the categories of a DiyaLibCategoryModelNew in a RecyclerView using a single card layout.
 * Each card shows the title, product count, titles text and a Glide-loaded image. Tapping a card
 * goes through the companion onCategoryClick, which opens DiyaLibCategoryProductListNew with that
 * category's id and title.
 */
package com.brinoria.diya_library.adapter.dynamic

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutCategoryItemBinding
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew

@SuppressLint("SetTextI18n")
class DiyaLibAdapterCategoryNew (val context: Context, val data: DiyaLibCategoryModelNew) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // categoryList must be non-null, or the !! throws. Every other access in this class relies
        // on the same rule.
        return data.categoryList!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is ViewText) {
            val binding = viewHolder.binding
            binding.title.text = data.categoryList!![position].title
            // The count gets a fixed prefix, e.g. a pcount of 12 becomes "Product : 12".
            binding.counttext.text = "Product : ${data.categoryList!![position].pcount}"
            binding.description.text = data.categoryList!![position].titles
            // The placeholder and error share one drawable, so a missing or failed pimage keeps
            // the loading image.
            Glide.with(context).load(data.categoryList!![position].pimage).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(binding.imageView)
            binding.cardview.setOnClickListener {
                // Routes the tap to the companion handler, passing this adapter and the position
                // bound here.
                onCategoryClick(this, position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // There is only one layout, so viewType is ignored.
        viewHolder = ViewText(DiyaLibLayoutCategoryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        return viewHolder
    }

    inner class ViewText(val binding: DiyaLibLayoutCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun onCategoryClick(adapter: DiyaLibAdapterCategoryNew, position: Int, view: View?) {
            val intent = Intent(adapter.context, DiyaLibCategoryProductListNew::class.java)
            intent.putExtra("activity_from", "home")
            intent.putExtra("category_id", adapter.data.categoryList!![position].id)
            intent.putExtra("category_name", adapter.data.categoryList!![position].title)
            adapter.context.startActivity(intent)
        }
    }
}
