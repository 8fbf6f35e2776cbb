/*
 * Shows a paged list of customer bookings in a RecyclerView, where a null entry in the list is
 * drawn as a progress row. The constructor attaches a divider and a scroll listener to the
 * RecyclerView it is given. The listener calls the registered load-more listener when the end of
 * the list comes near, then stays silent until setLoaded(false) is called. Binding sets each row's
 * status badge, buttons, dimming and expired tag from txnStatus and endDateHomam. A tap on edit,
 * retry or the row first checks the network, then writes the booking's fields into shared
 * preferences and starts the next activity.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.homam_services.Homam_OnLoadMoreListener
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_Payment_Activity
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.model.Homam_Get_Customermodel

/**
 * The list passed in is the same object the caller holds, so appending rows or a null placeholder
 * changes what getItemCount and binding see. The caller must still notify the adapter itself.
 */
class Homam_Customer_account_adapter(private var mctx: Context, var customerlist: ArrayList<Homam_Get_Customermodel?>, recycle: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, reaching the end of the list only sets isLoading and triggers nothing
     * else.
     */
    private var mOnLoadMoreListener: Homam_OnLoadMoreListener? = null
    private var VIEW_TYPE_LOADING = 0
    private val VIEW_TYPE_ITEM = 1
    /**
     * This is true from the moment a load is triggered until the owner calls setLoaded(false).
     * While it is true, scrolling never triggers another load.
     */
    private var isLoading: Boolean = false
    /**
     * With 20 items and the last visible position at 15, 20 <= 15 + 5 holds, so a load fires. At
     * position 14 it would not fire.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    var url = ""
    /**
     * Every click handler writes through this object under fixed keys, so each tap overwrites the
     * values left by an earlier tap.
     */
    var prefs: Homam_SharedPreference = Homam_SharedPreference()

    override fun getItemCount(): Int {
        return customerlist.size
    }

    // A null entry in the list stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (customerlist[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    init {
        // The RecyclerView must already have a LinearLayoutManager (or a subclass) set before the
        // adapter is built. Otherwise the !! or the cast throws here.
        var linearLayoutManager: LinearLayoutManager = recycle.layoutManager!! as LinearLayoutManager
        // The divider follows the layout manager's orientation, so it is horizontal for a vertical
        // list.
        recycle.addItemDecoration(DividerItemDecoration(recycle.context, linearLayoutManager.orientation))
        recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This count includes the null loading row if one has been appended.
                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                        Log.e("loadmore", "onScrolled: ")
                    }
                    // The flag is set even when no listener is registered, so later scrolls stay
                    // blocked until setLoaded(false).
                    isLoading = true
                }
            }
        })
    }

    /**
     * Holders are recycled, so every property that any branch changes is set again on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderLoading) {
            holder.progressbar.isIndeterminate = true
            Log.i("progress", "onBindViewHolder: ")
        } else if (holder is ViewHolderRow) {
            var viewHolderRow = holder as ViewHolderRow
            viewHolderRow.retrypaymentbutton.visibility = View.VISIBLE
            viewHolderRow.editimg.visibility = View.VISIBLE
            viewHolderRow.name.text = customerlist[position]!!.name
            viewHolderRow.servicename.text = customerlist[position]!!.langTitle
            println("service tilename : " + customerlist[position]!!.langTitle)
            viewHolderRow.eventdate.text = customerlist[position]!!.eventDate
            viewHolderRow.language.text = customerlist[position]!!.languageName
            viewHolderRow.mobilenumber.text = customerlist[position]!!.waMobile
            var txnStatus = customerlist[position]!!.txnStatus

            // Each known status sets its own badge colour and label. Any other status leaves the
            // badge's colour and text unchanged by this binding.
            when (txnStatus) {
                "TXN_SUCCESS" -> {
                    viewHolderRow.editimg.visibility = View.GONE
                    viewHolderRow.retrypaymentbutton.visibility = View.GONE
                    viewHolderRow.failure.setCardBackgroundColor(
                        Color.parseColor(
                            "#006400"
                        )
                    )
                    viewHolderRow.failuretext.text = "SUCCESS"
                }
                "TXN_FAILURE" -> {
                    viewHolderRow.failure.setCardBackgroundColor(
                        Color.parseColor(
                            "#E80E2F"
                        )
                    )
                    viewHolderRow.failuretext.text = "FAILURE"
                    // Failed and pending bookings hide the full-view card.
                    viewHolderRow.fullview.visibility = View.GONE
                }
                "PENDING" -> {
                    viewHolderRow.failure.setCardBackgroundColor(
                        Color.parseColor(
                            "#0047B1"
                        )
                    )
                    viewHolderRow.failuretext.text = "PENDING"
                    viewHolderRow.fullview.visibility = View.GONE
                }
                else -> {
                }
            }

            // When endDateHomam is "1", a failure shows retry and edit and hides the full view,
            // and a success shows the full view with retry and edit hidden. Every other
            // combination hides retry and edit.
            if (customerlist[position]!!.endDateHomam == "1" && txnStatus == "TXN_FAILURE") {
                viewHolderRow.retrypaymentbutton.visibility = View.VISIBLE
                viewHolderRow.editimg.visibility = View.VISIBLE
                viewHolderRow.fullview.visibility = View.GONE
            } else if (customerlist[position]!!.endDateHomam == "1" && txnStatus == "TXN_SUCCESS") {
                viewHolderRow.retrypaymentbutton.visibility = View.GONE
                viewHolderRow.editimg.visibility = View.GONE
                viewHolderRow.fullview.visibility = View.VISIBLE
            } else {
                viewHolderRow.retrypaymentbutton.visibility = View.GONE
                viewHolderRow.editimg.visibility = View.GONE
            }

            // The row is re-enabled here because a recycled holder may have been disabled by an
            // earlier expired booking.
            holder.itemView.isEnabled = true
            // An expired paid booking ("0" with TXN_SUCCESS) is dimmed to half opacity and tagged
            // expired. It is also disabled, so Android ignores taps on the row.
            if (customerlist[position]!!.endDateHomam == "0" && txnStatus == "TXN_SUCCESS") {
                viewHolderRow.fullview.visibility = View.GONE
                viewHolderRow.full_card.alpha = 0.5f
                holder.itemView.isEnabled = false
                viewHolderRow.expired.visibility = View.VISIBLE
            } else if (customerlist[position]!!.endDateHomam == "0" && txnStatus == "TXN_FAILURE") {
                viewHolderRow.retrypaymentbutton.visibility = View.GONE
                viewHolderRow.editimg.visibility = View.GONE
                viewHolderRow.full_card.alpha = 0.5f
                viewHolderRow.expired.visibility = View.VISIBLE
            } else {
                viewHolderRow.full_card.alpha = 1.0f
                viewHolderRow.expired.visibility = View.GONE
            }
            // Edit writes the booking's post, mobile, user, service, amount id and language into
            // preferences before starting Homam_EditDetails. The activity_from extra tells that
            // screen it came from the account list.
            viewHolderRow.editimg.setOnClickListener {
                if (Homam_Utils.isNetworkAvailable(mctx)) {
                    var intent= Intent(mctx, Homam_EditDetails::class.java)
                    prefs.putString(mctx, "postid", customerlist[position]!!.postId)
                    prefs.putString(
                        mctx,
                        "mobilenumber",
                        customerlist[position]!!.waMobile
                    )
                    prefs.putString(
                        mctx,
                        "usersid",
                        customerlist[position]!!.userId
                    )
                    prefs.putString(
                        mctx,
                        "service",
                        customerlist[position]!!.serviceId
                    )
                    prefs.putString(
                        mctx,
                        "amount_id",
                        customerlist[position]!!.sAmt
                    )
                    prefs.putString(
                        mctx,
                        "language",
                        customerlist[position]!!.lang
                    )
                    intent.putExtra("activity_from", "customeraccount_view")
                    mctx.startActivity(intent)
                } else {
                    Toast.makeText(
                        mctx,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show();
                }
            }

            // Retry passes the eventDate as the "endDate" extra and languageName as an extra. It
            // stores the rest, including both amount and amount_id and the last pay id, in
            // preferences before starting Homam_Payment_Activity.
            viewHolderRow.retrypaymentbutton.setOnClickListener {
                if (Homam_Utils.isNetworkAvailable(mctx)) {
                    var intent= Intent(mctx, Homam_Payment_Activity::class.java)
                    intent.putExtra("customeraccount", "customeraccountadapter")
                    intent.putExtra("endDate", customerlist[position]!!.eventDate)
                    intent.putExtra(
                        "languageName",
                        customerlist[position]!!.languageName
                    )
                    prefs.putString(mctx, "postid", customerlist[position]!!.postId)

                    prefs.putString(mctx, "serviceid", customerlist[position]!!.serviceId)
                    System.out.println("==" + ("amount : " + customerlist[position]!!.amount))
                    prefs.putString(mctx, "amount", customerlist[position]!!.amount)
                    prefs.putString(
                        mctx,
                        "callbackurl",
                        customerlist[position]!!.callbackUrl
                    )
                    prefs.putString(
                        mctx,
                        "servicename",
                        customerlist[position]!!.langTitle
                    )
                    prefs.putString(mctx, "usersid", customerlist[position]!!.userId)
                    prefs.putString(mctx, "lastpayid", customerlist[position]!!.payId)
                    prefs.putString(
                        mctx,
                        "amount_id",
                        customerlist[position]!!.sAmt
                    )
                    System.out.println("==" + ("amountid : " + customerlist[position]!!.sAmt))
                    mctx.startActivity(intent)
                } else {
                    Toast.makeText(
                        mctx,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show();
                }
            }

            // The status and position are captured at bind time and handed to the shared click
            // handler in the companion.
            holder.itemView.setOnClickListener { view -> onAccountItemClick(this, txnStatus, position, view) }
        }
    }

    /**
     * getItemViewType only returns VIEW_TYPE_ITEM or VIEW_TYPE_LOADING. Any other viewType would
     * leave viewHolder null and make the !! below throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                var view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.homam_account_list, parent, false)
                viewHolder = ViewHolderRow(view)
            }
            VIEW_TYPE_LOADING -> {
                var view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.homam_progressbar_loading, parent, false)
                viewHolder = ViewHolderLoading(view)
            }
        }
        return viewHolder!!
    }

    /**
     * Calling this with false re-arms the scroll trigger once a page has arrived. Calling it with
     * true keeps further loads blocked.
     */
    fun setLoaded(loaded: Boolean) {
        isLoading = loaded
    }

    /**
     * Passing null stops load-more calls, but the end of the list still sets isLoading.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: Homam_OnLoadMoreListener?) {
        mOnLoadMoreListener = onLoadMoreListener
    }

    /**
     * Binds the loading layout, whose only child looked up is the progress bar.
     */
    class ViewHolderLoading(view: View?) : RecyclerView.ViewHolder(view!!) {
        var progressbar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Looks up every row view once per holder, so binding only sets values on these references.
     */
    class ViewHolderRow(itemView1: View?) : RecyclerView.ViewHolder(itemView1!!) {
        var name: TextView = itemView.findViewById(R.id.names)
        var servicename: TextView = itemView.findViewById(R.id.servicename)
        var eventdate: TextView = itemView.findViewById(R.id.eventdate)
        var language: TextView = itemView.findViewById(R.id.language)
        var mobilenumber: TextView = itemView.findViewById(R.id.mobilenumber)
        var retrypaymentbutton: CardView = itemView.findViewById(R.id.retrypaymentbutton)
        var editimg: CardView = itemView.findViewById(R.id.editimg)
        var failuretext: TextView = itemView.findViewById(R.id.failuretext)
        var failure: CardView = itemView.findViewById(R.id.failure)
        var fullview: CardView = itemView.findViewById(R.id.fullview)
        var full_card: CardView = itemView.findViewById(R.id.full_card)
        var expired: CardView = itemView.findViewById(R.id.expired)
    }

    companion object {
        /** A row's tap: a paid booking opens its completed-booking view. */
        @JvmStatic
        fun onAccountItemClick(adapter: Homam_Customer_account_adapter, txnStatus: String?, position: Int, view: View?) {
            // The with block lets this static function use the adapter's context, list and
            // preferences, including the private context, as if it ran inside the instance.
            with(adapter) {
                    if (Homam_Utils.isNetworkAvailable(mctx)) {
                        // Only a paid booking opens the completed-booking screen with its invoice
                        // PDF. When offline, the toast shows whatever the status is.
                        if (txnStatus == "TXN_SUCCESS") {
                            var intent=Intent(mctx, Homam_View_Completetrans::class.java)
                            intent.putExtra("activity_from", "complete_trans")
                            intent.putExtra(
                                "invoicepdf",
                                customerlist[position]!!.invoicePdf
                            )
                            // These keys are written before the activity starts so the
                            // completed-booking screen can read the post, mobile, user and service
                            // values.
                            prefs.putString(mctx, "postid", customerlist[position]!!.postId)
                            prefs.putString(
                                mctx,
                                "mobilenumber",
                                customerlist[position]!!.waMobile
                            )
                            prefs.putString(mctx, "usersid", customerlist[position]!!.userId)
                            prefs.putString(mctx, "service", customerlist[position]!!.serviceId)
                            mctx.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            mctx,
                            "Check your internet connection",
                            Toast.LENGTH_SHORT
                        ).show();
                    }
            }
        }
    }
}
