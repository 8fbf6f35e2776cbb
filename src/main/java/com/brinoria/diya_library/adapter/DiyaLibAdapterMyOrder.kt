/*
 * Shows a user's orders in a RecyclerView, binding each order row's ID, tracking ID, status and
 * date, and choosing which track, invoice and rate-review controls to show. The view type of a row
 * comes from its list entry: a null entry gets the loading type, and any other entry gets an order
 * row. Binding and the click listeners read the same arrayListAdapter by position. Tapping a row
 * opens DiyaLibMyorderFullView, and the track and invoice links open in custom tabs, each only
 * when the network is available. A scroll listener added at construction records the item count
 * and the last visible position.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibMyorderFullView
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

import java.util.ArrayList

/**
 * The RecyclerView's layout manager must already be set to a LinearLayoutManager when this is
 * constructed, because the scroll listener captures it once and dereferences it with !! on every
 * scroll.
 */
class DiyaLibAdapterMyOrder(
    var activity: Context,
    var arrayListAdapter: ArrayList<DiyaLibOrderList>,
    list: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Written by the scroll listener on each scroll event.
     */
    internal var lastVisibleItem = 0
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Chooses the layout for the loading view type in onCreateViewHolder: 0 gives the progress
     * row, and any other value gives the footer row.
     */
    private var VIEW_TYPE_NO_DATA = 0
    internal var totalItemCount = 0

    private var isLoading = false
    private val visibleThreshold = 1

    override fun getItemCount(): Int = arrayListAdapter.size


    /**
     * A null entry marks a loading row. For example, [order, order, null] gives the types 0, 0 and
     * 1.
     */
    override fun getItemViewType(position: Int): Int = if (arrayListAdapter[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    init {
        val layoutManager = list.layoutManager as LinearLayoutManager?
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager's count includes any null loading entries, as well as real
                // orders.
                totalItemCount = layoutManager!!.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                println("total count : $totalItemCount")
                println("last count : $lastVisibleItem")
            }
        })
    }


    /**
     * Each branch sets visibility explicitly in both directions, because recycled holders keep
     * whatever state their previous row left behind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DataViewHoldernew) {


            viewHolder.text_order_id.text = "Order ID : ${arrayListAdapter[position].orderId}"
            viewHolder.text_track_id.text = "${arrayListAdapter[position].trackId}"

            viewHolder.text_status.text = "${arrayListAdapter[position].orderStatus}"
            viewHolder.text_date_time.text = "${arrayListAdapter[position].orderDate}"


            // An empty tracking ID hides both the tracking ID row and the track button card.
            if (arrayListAdapter[position].trackId == "") {
                viewHolder.layout_track_id.visibility = View.GONE
                viewHolder.card_track.visibility = View.GONE
            } else {
                viewHolder.layout_track_id.visibility = View.VISIBLE
                viewHolder.card_track.visibility = View.VISIBLE
            }
            if (arrayListAdapter[position].invoice == "") {
                viewHolder.text_invoice.visibility = View.GONE
                viewHolder.card_invoice.visibility = View.GONE
            } else {
                viewHolder.text_invoice.visibility = View.VISIBLE
                viewHolder.card_invoice.visibility = View.VISIBLE
            }
            // This check runs after the track and invoice checks, so a "Returned" order hides both
            // of them even when it has a tracking ID or an invoice.
            if (arrayListAdapter[position].orderStatus == "Returned") {
                viewHolder.layout_track_id.visibility = View.GONE
                viewHolder.card_track.visibility = View.GONE
                viewHolder.text_invoice.visibility = View.GONE
                viewHolder.card_invoice.visibility = View.GONE
            }

            // The prompt appears only while reviewing is open (isreviewstart is 1) and no review
            // has been submitted (reviewdone is 0). When shown, the prompt starts the blink
            // animation.
            if (arrayListAdapter[position].isreviewstart == 1 && arrayListAdapter[position].reviewdone == 0) {
                viewHolder.layout_rate_review.visibility = View.VISIBLE
                val blink: Animation = AnimationUtils.loadAnimation(
                    activity,
                    R.anim.diya_lib_blink_rating
                )
                viewHolder.rate_this_product.startAnimation(blink)

            } else {
                viewHolder.layout_rate_review.visibility = View.GONE
            }

            // The listeners capture the position from this bind and read the entry again when
            // tapped.
            viewHolder.itemView.setOnClickListener {
                if (DiyaLibUtils.isNetworkAvailable(activity)) {
                    val orderfullview =
                        Intent(activity, DiyaLibMyorderFullView::class.java)
                    // The whole order goes to the detail screen under "orderdetails", together
                    // with its row index under "orderpos".
                    orderfullview.putExtra("orderdetails", arrayListAdapter[position])
                    orderfullview.putExtra("orderpos", position)
                    activity.startActivity(orderfullview)
                } else {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                }

            }
            viewHolder.text_track.setOnClickListener {
                openTrackUrl(this, position, it)
            }

            viewHolder.text_invoice.setOnClickListener {
                // When offline, a toast is shown and no tab opens.
                if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                    DiyaLibUtils.showToastMessage(it.context, NET_CHECK)
                    return@setOnClickListener
                }
                val invoice = if (!arrayListAdapter[position].invoice!!.startsWith("https://")) {
                    "https://" + arrayListAdapter[position].invoice

                } else {
                    arrayListAdapter[position].invoice
                }

                DiyaLibUtils.custom_tabs_without_openwith(
                    activity,
                    "$invoice"
                )
            }

        } else if (viewHolder is NoDataViewHolder) {
            // The footer text depends on connectivity at bind time.
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                viewHolder.id_no.text = NET_CHECK
            } else {
                viewHolder.id_no.text = "No more admin details"

            }

        } else if (viewHolder is LoadingViewHolder) {
            (viewHolder).progressBar.visibility = View.GONE
        }
    }


    /**
     * Any type other than loading falls through to the order row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val listItems =
                LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, parent, false)
            return DataViewHoldernew(listItems)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val viewHolder: RecyclerView.ViewHolder
            if (VIEW_TYPE_NO_DATA == 0) {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_item_loading, parent, false)
                viewHolder = LoadingViewHolder(view)
            } else {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_footer_layout, parent, false)
                viewHolder = NoDataViewHolder(view)
            }
            return viewHolder

        }
        val listItems =
            LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, parent, false)
        return DataViewHoldernew(listItems)
    }

    /**
     * Resets the isLoading flag so that another load can be marked in progress.
     */
    fun setLoaded() {
        isLoading = false
    }

    /**
     * Looks up all child views once when the holder is created, so binding does no view searches.
     * The invoice card uses the id cardinvoice.
     */
    inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
        var text_order_id: TextView
        var text_track_id: TextView
        var text_status: TextView
        var text_date_time: TextView
        var text_track: TextView
        var text_invoice: TextView
        var card_track: CardView
        var layout_track_id: LinearLayout
        var card_invoice: CardView
        var layout_rate_review: LinearLayout
        var rate_this_product: TextView

        init {

            text_order_id = itemView.findViewById(R.id.text_order_id)
            text_track_id = itemView.findViewById(R.id.text_track_id)
            text_status = itemView.findViewById(R.id.text_status)
            text_date_time = itemView.findViewById(R.id.text_date_time)
            text_track = itemView.findViewById(R.id.text_track)
            text_invoice = itemView.findViewById(R.id.text_invoice)
            card_track = itemView.findViewById(R.id.card_track)
            card_invoice = itemView.findViewById(R.id.cardinvoice)
            layout_track_id = itemView.findViewById(R.id.layout_track_id)
            layout_rate_review = itemView.findViewById(R.id.layout_rate_review)
            rate_this_product = itemView.findViewById(R.id.rate_this_product)


        }
    }

    internal inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var id_no: TextView = itemView.findViewById(R.id.id_no)

    }

    /**
     * Kept static and taking the adapter explicitly, so the track click handler in
     * onBindViewHolder can pass this and the row's position.
     */
    companion object {
        @JvmStatic
        fun openTrackUrl(adapter: DiyaLibAdapterMyOrder, position: Int, view: View?) {
            if (!DiyaLibUtils.isNetworkAvailable(adapter.activity)) {
                // The view must be non-null when offline, since the toast takes its context from
                // that view.
                DiyaLibUtils.showToastMessage(view!!.context, NET_CHECK)
                return
            }

            val trackurl = if (!adapter.arrayListAdapter[position].trackUrl!!.startsWith("https://") && !adapter.arrayListAdapter[position].trackUrl!!.startsWith("http://")) {
                "https://" + adapter.arrayListAdapter[position].trackUrl

            } else {
                adapter.arrayListAdapter[position].trackUrl
            }
            DiyaLibUtils.custom_tabs_without_openwith(
                adapter.activity,
                "$trackurl"
            )
        }
    }
}
