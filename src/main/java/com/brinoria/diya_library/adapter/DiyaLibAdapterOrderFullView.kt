/*
 * Shows the items of one order as a RecyclerView list, with an optional footer row. A null entry
 * in the list stands for the footer. Whether that footer is a progress bar or a message depends on
 * the flag set through setLoadNoData when the footer holder is inflated. Each product row shows
 * its name, unit price, quantity and first image. Tapping the row or its details button opens
 * DiyaLibProductFullViewNew when the network is up. When isreviewStart is 1, a rating label hands
 * the row position to ratehere, and the caller can later write the result back through
 * changerating.
 */
package com.brinoria.diya_library.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * isreviewStart turns the rating label on only when it equals 1. ratehere receives the adapter
 * position of the tapped row.
 */
class DiyaLibAdapterOrderFullView(
    var activity: Context,
    var arrayListAdapter: MutableList<DiyaLibOrderList.ProductDetail>?,
    var isreviewStart: Int,
    var ratehere: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    /**
     * This is not a view type but a flag that picks the footer layout. 0 means a progress bar, and
     * any other value means the no-data message.
     */
    private var VIEW_TYPE_NO_DATA = 0
    /**
     * Stores the new rating and comment in the backing list and rebinds only that row, so the
     * label changes from "Rate Us!" to the star value. The position must be a valid index in
     * arrayListAdapter.
     */
    fun changerating(position: Int, starrating: Double, comments: String) {
        arrayListAdapter!![position].starrating = starrating
        arrayListAdapter!![position].comments = comments
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of failing.
        return arrayListAdapter?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry becomes the footer row. Every other entry is a product row.
        return if (arrayListAdapter!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (viewHolder is DataViewHoldernew) {
            viewHolder.text_title.text = arrayListAdapter!![position].productName
            // Shows the unit price as total amount divided by quantity, both converted to Int
            // first. For example, amount 300 and quantity 3 show "₹100", and 250 with quantity 3
            // shows "₹83" because integer division drops the remainder.
            viewHolder.text_amount.text =
                "₹" + arrayListAdapter!![position].productAmt!!
                    .toInt() / arrayListAdapter!![position].productQty!!
                    .toInt()
            viewHolder.text_quantity.text = "Qty : ".plus(arrayListAdapter!![position].productQty)
            // INVISIBLE keeps the label's space in the layout, so rows line up whether or not
            // rating is on.
            if (isreviewStart == 1 ) {
                Log.e("rating", "rating " + arrayListAdapter!![position].starrating)
                // A rating of 0.0 counts as not rated yet. Both branches still let the user tap to
                // rate again.
                if (arrayListAdapter!![position].starrating == 0.0) {
                    viewHolder.starrating.text = "Rate Us!"
                    viewHolder.starrating.visibility = View.VISIBLE
                    viewHolder.starrating.setOnClickListener {
                        ratehere(position)
                    }
                } else {
                    viewHolder.starrating.text = arrayListAdapter!![position].starrating!!.toString() + "★"
                    viewHolder.starrating.visibility = View.VISIBLE
                    viewHolder.starrating.setOnClickListener {
                        ratehere(position)
                    }
                }
            } else
                viewHolder.starrating.visibility = View.INVISIBLE

            // productImage holds comma-separated URLs, and only the first one is loaded. Trailing
            // empty pieces are dropped, so "a.jpg,b.jpg," becomes two entries.
            val arr = arrayListAdapter!![position].productImage!!.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            // The loading drawable serves as both placeholder and error image. Results are cached
            // in memory and on disk.
            Glide.with(activity)
                .load(
                    arr[0]
                )
                .error(R.drawable.diya_image_loading)
                .placeholder(R.drawable.diya_image_loading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform().into(viewHolder.main_img)


            // Tapping the row goes through onProductClick, which builds the same intent as the
            // details button below.
            viewHolder.itemView.setOnClickListener {
                onProductClick(this, position, it)
            }

            viewHolder.text_view_details.setOnClickListener {

                // When offline, the NET_CHECK toast is shown instead of opening the product
                // screen.
                if (DiyaLibUtils.isNetworkAvailable(activity)) {
                    val intent = Intent(it.context, DiyaLibProductFullViewNew::class.java)
                    intent.putExtra("activity_from", "myorder")
                    intent.putExtra("product_id", arrayListAdapter!![position].id)
                    intent.putExtra(
                        "product_url",
                        arrayListAdapter!![position].producturl!!.replace("%20", " ")
                    )
                    activity.startActivity(intent)

                } else {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                }

            }

        } else if (viewHolder is NoDataViewHolder) {
            // The message depends on connectivity at bind time, not at the time the flag was set.
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                viewHolder.id_no.text = NET_CHECK
            } else {
                viewHolder.id_no.text = "No more admin details"
            }


        } else if (viewHolder is LoadingViewHolder) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(
                R.layout.diya_layout_list_item_myorder,
                parent, false
            )
            DataViewHoldernew(view)
        } else if (viewType == VIEW_TYPE_LOADING) {
            // Footer: progress bar while loading, message once no more data is flagged
            val bottomViewHolder: RecyclerView.ViewHolder
            // The footer type is fixed when the holder is created. A footer that already exists
            // keeps its layout after setLoadNoData changes the flag.
            if (VIEW_TYPE_NO_DATA == 0) {
                view = LayoutInflater.from(activity).inflate(
                    R.layout.diya_layout_cart_bottom,
                    parent, false
                )
                bottomViewHolder = LoadingViewHolder(view)
            } else {
                view = LayoutInflater.from(activity).inflate(
                    R.layout.diya_layout_footer_layout,
                    parent, false
                )
                bottomViewHolder = NoDataViewHolder(view)
            }
            bottomViewHolder
        } else {
            view = LayoutInflater.from(activity).inflate(
                R.layout.diya_layout_list_item_myorder,
                parent, false
            )
            DataViewHoldernew(view)
        }
    }

    /**
     * Looks up the child views once per inflated row so that binding does no repeated findViewById
     * calls.
     */
    inner class DataViewHoldernew(view: View) :
        RecyclerView.ViewHolder(view) {
        var main_img: ImageView = itemView.findViewById(R.id.main_img)
        var text_title: TextView =
            itemView.findViewById(R.id.text_title)
        var text_amount: TextView =
            itemView.findViewById(R.id.text_amount)
        var text_quantity: TextView =
            itemView.findViewById(R.id.text_quantity)
        var starrating: TextView =
            itemView.findViewById(R.id.starrating)
        var text_view_details : TextView = itemView.findViewById(R.id.text_view_details)
    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    inner class NoDataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var id_no: TextView

        init {
            id_no = itemView.findViewById(R.id.id_no)
        }
    }

    /**
     * Call this before the footer row is created or rebuilt, because only newly inflated footers
     * read the flag.
     */
    fun setLoadNoData(viewTypeNoData: Int) {
        VIEW_TYPE_NO_DATA = viewTypeNoData
    }

    companion object {
        /**
         * Exposed as a static method for Java callers. The view must not be null, since its
         * context starts the activity. The position must index a non-null list entry.
         */
        @JvmStatic
        fun onProductClick(adapter: DiyaLibAdapterOrderFullView, position: Int, view: View?) {

            if (DiyaLibUtils.isNetworkAvailable(adapter.activity)) {
                val intent = Intent(view!!.context, DiyaLibProductFullViewNew::class.java)
                intent.putExtra("activity_from", "myorder")
                intent.putExtra("product_id", adapter.arrayListAdapter!![position].id)
                intent.putExtra(
                    "product_url",
                    adapter.arrayListAdapter!![position].producturl!!.replace("%20", " ")
                )
                adapter.activity.startActivity(intent)

            } else {
                DiyaLibUtils.showToastMessage(adapter.activity, NET_CHECK)
            }
        }
    }
}
