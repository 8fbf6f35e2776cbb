/*
 * Shows product review comments as slider pages and opens a dialog with the full review when a
 * page's view-more label is tapped. Items arrive through addItem or renewItems, and each calls
 * notifyDataSetChanged so the slider rebinds. getCount reports the list size, and onBindViewHolder
 * fills a holder's text views from the item at its position. showMessageBox builds the dialog from
 * a second layout holding the same four fields.
 */
package com.brinoria.diya_library.autoimageslider

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.model.DiyaLibGetProductFullView

class SliderAdapterCommentsView(private val context: Context) : SliderViewAdapter<SliderAdapterCommentsView.SliderAdapterVH>() {
    /**
     * Backing list for the pages, read by both getCount and onBindViewHolder, so every change to
     * it must be followed by notifyDataSetChanged.
     */
    private var mDiyaSliderItems: MutableList<DiyaLibGetProductFullView.Comments> = ArrayList()
    private var sliderarray: ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_comment_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val diyaSliderItem = mDiyaSliderItems[position]

        // A rating of 4 shows as "4 ★"; the other fields are copied as they are.
        viewHolder.starRating.text = "${diyaSliderItem.rating} ★"
        viewHolder.reviewTitle.text = diyaSliderItem.uname
        viewHolder.reviewContent.text = diyaSliderItem.comments
        viewHolder.reviewerDetails.text = diyaSliderItem.cdate
        viewHolder.viewmore.visibility = View.VISIBLE
        // The listener captures this page's item, so when the holder is rebound to another
        // position, the new listener shows that position's item instead.
        viewHolder.viewmore.setOnClickListener {
            showMessageBox(diyaSliderItem)
        }


    }

    fun addItem(diyaSliderItem: DiyaLibGetProductFullView.Comments) {
        mDiyaSliderItems.add(diyaSliderItem)
        // A null comments value makes the !! throw after the item is already in the list but
        // before the slider is notified.
        sliderarray.add(diyaSliderItem.comments!!)
        notifyDataSetChanged()
    }

    fun deleteItem(i: Int) {
        mDiyaSliderItems.removeAt(i)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    fun renewItems(diyaSliderItems: MutableList<DiyaLibGetProductFullView.Comments>) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to it show
        // up on the next rebind.
        mDiyaSliderItems = diyaSliderItems
        notifyDataSetChanged()
    }


    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var starRating: TextView = itemView.findViewById(R.id.starRating)
        var reviewTitle: TextView = itemView.findViewById(R.id.reviewTitle)
        var reviewContent: TextView = itemView.findViewById(R.id.reviewContent)
        var reviewerDetails: TextView = itemView.findViewById(R.id.reviewerDetails)
        var viewmore: TextView = itemView.findViewById(R.id.viewmore)

    }


    // MessageBox to show the message

    fun showMessageBox(dynamiclistItme: DiyaLibGetProductFullView.Comments) {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.diya_layout_comment_layout_fullview, null)
        val builder = AlertDialog.Builder(context).setView(inflate)


        val starRating: TextView = inflate.findViewById<TextView>(R.id.star_rating_fullview)
        val reviewTitle: TextView = inflate.findViewById<TextView>(R.id.review_title_fullview)
        val reviewContent: TextView = inflate.findViewById<TextView>(R.id.review_content_fullview)
        val reviewerDetails: TextView = inflate.findViewById<TextView>(R.id.reviewer_details_fullview)
        starRating.text = "${dynamiclistItme.rating} ★"
        reviewTitle.text = dynamiclistItme.uname
        reviewContent.text = dynamiclistItme.comments
        reviewerDetails.text = dynamiclistItme.cdate
        var dialog: AlertDialog? = null
        dialog = builder.show()
        // Tapping anywhere on the dialog's content dismisses it; show() has assigned the dialog
        // before any tap can reach this listener.
        inflate.setOnClickListener { view: View? -> dialog.dismiss() }
    }
}
