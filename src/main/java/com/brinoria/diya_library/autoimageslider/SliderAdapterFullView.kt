/*
 * Shows product images as slider pages loaded by Glide and, on tap, opens a full-screen viewer
 * activity with every image URL and the tapped index. Two parallel lists are kept: the item list
 * drives page count and binding, and the URL list is handed to the viewer. addItem, deleteItem and
 * renewItems each update both lists before calling notifyDataSetChanged.
 */
package com.brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibViewImage
import com.brinoria.diya_library.model.DiyaLibGetImageSlider
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

class SliderAdapterFullView(private val context: Context) : SliderViewAdapter<SliderAdapterFullView.SliderAdapterVH>() {
    private var mDiyaSliderItems: MutableList<DiyaLibGetImageSlider> = ArrayList()
    private var sliderarray: ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_fullview_image_slider_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val diyaSliderItem = mDiyaSliderItems[position]


        // The loading drawable serves as both placeholder and error image, so a failed load looks
        // the same as one still in progress.
        Glide.with(viewHolder.itemView)
            .load(diyaSliderItem.image_url)
            .skipMemoryCache(false)
            .placeholder(R.drawable.diya_image_loading)
            .error(R.drawable.diya_image_loading)
            .centerCrop()
            .into(viewHolder.imageViewBackground)


        viewHolder.itemView.setOnClickListener {
            // Without a network the viewer is not opened, and a toast shows NET_CHECK instead.
            if (!DiyaLibUtils.isNetworkAvailable(it.context)) {
                DiyaLibUtils.showToastMessage(it.context, NET_CHECK)
                return@setOnClickListener
            }
            val i = Intent(context, DiyaLibViewImage::class.java)
            // The viewer gets the tapped index and the URL list to start from. The index points
            // into sliderarray, which is kept in step with mDiyaSliderItems.
            i.putExtra("image_url_pos", position)
            i.putStringArrayListExtra("image_url_array", sliderarray)
            // NEW_TASK lets startActivity work when context is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }
    }

    fun addItem(diyaSliderItem: DiyaLibGetImageSlider) {
        mDiyaSliderItems.add(diyaSliderItem)
        // image_url must be non-null, or the !! throws after the item has already been added to
        // the item list.
        sliderarray.add(diyaSliderItem.image_url!!)
        notifyDataSetChanged()
    }

    fun deleteItem(i: Int) {
        mDiyaSliderItems.removeAt(i)
        // Removing the same index from both lists keeps each page's position equal to its URL's
        // index in the list sent to the viewer.
        sliderarray.removeAt(i)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    fun renewItems(diyaSliderItems: MutableList<DiyaLibGetImageSlider>) {
        mDiyaSliderItems = diyaSliderItems
        // Rebuilds the URL list from the new items and writes an empty string for a null
        // image_url, so indexes stay aligned with the items.
        sliderarray = diyaSliderItems.mapTo(ArrayList()) { it.image_url ?: "" }
        notifyDataSetChanged()
    }

    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var imageViewBackground: ImageView = itemView.findViewById(R.id.iv_auto_image_slider)

    }
}
