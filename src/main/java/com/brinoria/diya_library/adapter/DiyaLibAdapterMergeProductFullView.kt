/*
 * A RecyclerView adapter that shows each product entry as a card with its first image and its
 * filterGroup label, and keeps one entry selected. The list is held by reference, so selection is
 * stored in each item's isselect field, which the caller's list also sees. A tap calls changePos
 * with the tapped position, marks only that item as selected, and then rebinds every row so the
 * highlight moves.
 */
package com.brinoria.diya_library.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.model.DiyaLibGetProductFullView

class DiyaLibAdapterMergeProductFullView(var activity: Context, var arrayListAdapter: ArrayList<DiyaLibGetProductFullView>?, var changePos: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataViewHoldernew(LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_mergefullview, parent, false)!!)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DataViewHoldernew) {
            val images = arrayListAdapter!![position].images
            // Each item needs a non-null images list whose first entry has a non-null src, or
            // binding throws.
            val imgsrc = images?.get(0)?.src

            // The source holds comma-separated image URLs; only the first one is shown
            val imgArray = imgsrc!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // The split keeps leading empty parts, so "a,b," gives ["a","b"] and loads "a", while
            // ",b" loads "".
            Glide.with(activity).load(imgArray[0]).error(R.drawable.diya_image_loading)
                .placeholder(R.drawable.diya_image_loading).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(viewHolder.main_img)
            // The listener captures the position from this bind, so it stays correct only because
            // notifyDataSetChanged rebinds every row.
            viewHolder.itemView.setOnClickListener {
                changePos(position)
                // Sets 1 on the tapped item and 0 on every other, so one item is selected after a
                // tap.
                for (pos in 0 until arrayListAdapter!!.size) {
                    if (pos == position) {
                        arrayListAdapter!![pos].isselect = 1
                    } else {
                        arrayListAdapter!![pos].isselect = 0
                    }
                }
                notifyDataSetChanged()
            }
            viewHolder.text_title.text = arrayListAdapter!![position].filterGroup
            // Only the value 1 counts as selected; any other value gets the normal colour and
            // typeface.
            if(arrayListAdapter!![position].isselect==1) {
                viewHolder.card.setCardBackgroundColor(activity.getColor(R.color.diyaButBackground5))
                viewHolder.text_title.setTypeface(null, Typeface.BOLD)
            }else {
                viewHolder.card.setCardBackgroundColor(activity.getColor(R.color.diyaCardBackground2))
                viewHolder.text_title.setTypeface(null, Typeface.NORMAL)
            }

        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return arrayListAdapter?.size?:0
    }

    inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
        var main_img: ImageView = itemView.findViewById(R.id.main_img)
        var text_title: TextView = itemView.findViewById(R.id.text_title)
        var card: CardView = itemView.findViewById(R.id.cardview)
    }
}
