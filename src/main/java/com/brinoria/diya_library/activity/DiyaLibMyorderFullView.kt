/*
 * Shows the full details of one order passed in through the launching intent, and lets the user
 * rate each product in it. onCreate reads the serialized order and its list position, fills the
 * address, totals, invoice and tracking cards and a two-step timeline, and hands the product list
 * to a horizontal adapter. When the adapter invokes its callback with a product position,
 * sendReviewRating opens a dialog that checks the input and calls notifySave. A successful save
 * updates the adapter row and reports the change through
 * DiyaLibFunctionHolder.functionReviewRatingChange. Every method reads myorderDetails, so onCreate
 * must have set it first.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.DiyaLibAdapterOrderFullView
import com.brinoria.diya_library.databinding.DiyaLayoutMyorderViewBinding
import com.brinoria.diya_library.databinding.DiyaLibReviewDialogBinding
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaLibMyorderFullView : AppCompatActivity() {

    lateinit var binding: DiyaLayoutMyorderViewBinding
    /**
     * Set only in onCreate from the "orderdetails" extra; every other method reads it, so none of
     * them may run before onCreate.
     */
    private lateinit var myorderDetails: DiyaLibOrderList
    /**
     * Index of this order in the caller's list, read from the "orderpos" extra with 0 as the
     * default, and passed back unchanged in the rating callback.
     */
    var orderpos: Int = 0
    /**
     * Built in onCreate and used by notifySave to update the rated row, so it relies on onCreate
     * having run.
     */
    private lateinit var recyclerViewAdapter: DiyaLibAdapterOrderFullView

    /**
     * Sends one product's rating and comment to the server and, on a "success" status, updates the
     * adapter and the caller. The review dialog stays open until the save succeeds, so a failed
     * call leaves the user's input in place to retry. Without a network, it shows NET_CHECK and
     * sends nothing.
     */
    private fun notifySave(position: Int, rating: Float, comments: String, dialog: Dialog) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
            return
        }

        // Shown before the request; both callbacks below close the shared loadingDialog only when
        // isloadingInit reports it set up and it is showing.
        val loadingProgressDialog = loadingProgress(this, messageLoading, false)
        loadingProgressDialog.show()

        val params = HashMap<String, String>()
        params["action"] = "AddRating"
        params["rating"] = rating.toString()
        params["order_id"] = myorderDetails.orderId.toString()
        params["comments"] = comments
        params["uname"] = myorderDetails.name.toString()
        params["user_id"] = getUserId(this)
        // Indexes productDetails with the adapter position, so the position must be within the
        // order's product list.
        params["pro_id"] = myorderDetails.productDetails!![position].id.toString()

        println("---retrofit input : $params")

        DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java).getRateUsSubmit(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            params
        ).enqueue(object : Callback<DiyaLibNotifySave> {
            // On a transport failure, only the loader is closed and RESPONSE_MSG is shown; the
            // review dialog stays open.
            override fun onFailure(call: Call<DiyaLibNotifySave>, t: Throwable) {
                println("---retrofit error : ${t.message}")
                call.cancel()
                if (isloadingInit(this@DiyaLibMyorderFullView) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(this@DiyaLibMyorderFullView, RESPONSE_MSG)
            }

            override fun onResponse(call: Call<DiyaLibNotifySave>, response: Response<DiyaLibNotifySave>) {
                println("---retrofit output : ${Gson().toJson(response.body())}")
                // Only HTTP 200 counts. Another 2xx code shows RESPONSE_MSG. A 200 reply whose
                // status is not "success" shows nothing and leaves the dialog open.
                if (response.code() == 200 && response.isSuccessful) {
                    val body = response.body()!!
                    if (body.status == "success") {
                        // Rewrites the tapped row's rating and comment in the adapter. The adapter
                        // was built with this same productDetails list, so the loop below sees the
                        // new rating only if changerating writes it into those items.
                        recyclerViewAdapter.changerating(position, rating.toDouble(), comments)

                        // 1 when every product of the order has a rating
                        var ishavingrating = true
                        // Stops at the first product whose starrating is 0 or less. For example,
                        // ratings 4, 0, 5 give ishavingrating false and a flag of 0, while 4, 3, 5
                        // give 1.
                        for (a in 0 until myorderDetails.productDetails!!.size) {
                            if (myorderDetails.productDetails?.get(a)?.starrating!! <= 0) {
                                ishavingrating = false
                                break
                            }
                        }
                        // The callback is optional; when nothing is registered, only this screen
                        // reflects the new rating.
                        DiyaLibFunctionHolder.functionReviewRatingChange?.invoke(orderpos, position, rating.toDouble(), comments, if (ishavingrating) 1 else 0)

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(this@DiyaLibMyorderFullView, "Thanks for your Rating. Your Rating is valuable for us.")
                    }
                } else {
                    DiyaLibUtils.showToastMessage(this@DiyaLibMyorderFullView, RESPONSE_MSG)
                }
                if (isloadingInit(this@DiyaLibMyorderFullView) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        })

    }

    /**
     * Enabled from creation, so back always closes this screen instead of falling through to the
     * default handling.
     */
    private val onBackPressedCallback=object :OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            this@DiyaLibMyorderFullView.finish()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutMyorderViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fixes this screen to portrait orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)


        setSupportActionBar(binding.toolbar)

        supportActionBar!!.title="Order Details"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        intent?.let {
            // On API 33 and above, uses the typed overload. Older versions use the untyped one
            // with a cast. If the extra is missing, either branch throws, so callers must always
            // send "orderdetails".
            myorderDetails = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getSerializableExtra("orderdetails", DiyaLibOrderList::class.java)!!
            }else {
                it.getSerializableExtra("orderdetails") as DiyaLibOrderList
            }

            orderpos = it.getIntExtra("orderpos", 0)
        }

        binding.apply {

            textOrderId.text = myorderDetails.orderId
            textStatus.text = myorderDetails.orderStatus
            textDateTime.text = myorderDetails.orderDate
            // An empty invoice string hides the card here. The check at the end of this block also
            // handles null and decides the final visibility.
            if (myorderDetails.invoice?.isEmpty() == true){
                cardInvoice.visibility = View.GONE
            }

            if(myorderDetails.cod_cancel == "1") {
                cardInvoice.visibility = View.GONE
            }


            textName.text = myorderDetails.name
            // Joins the parts with commas and puts the district and state on their own lines. For
            // example, door "12", street "Main St", city "Town", an empty landmark, district "D"
            // and state "S" give "12,Main St,Town\nD\nS".
            var address = "${myorderDetails.door_no},${myorderDetails.street},${myorderDetails.city}"
            // The landmark is appended only when it is non-empty. It must not be null here.
            if (myorderDetails.landmark!!.isNotEmpty()) {
                address = "$address,${myorderDetails.landmark}"
            }
            address = "$address\n${myorderDetails.district}"
            address = "$address\n${myorderDetails.statename}"

            textAddress.text = address

            textPincode.text = "Pincode: ${myorderDetails.pincode}"
            textNumber.text = "Mobile: ${myorderDetails.delivery_mobile_number}"

            textTotalItems.text = myorderDetails.productDetails!!.size.toString()

            var quantityCount = 0
            for (a in 0 until myorderDetails.productDetails!!.size) {
                // Sums the quantity of every product. For example, quantities 2 and 3 show "5",
                // while the item count above shows "2".
                quantityCount += myorderDetails.productDetails!![a].productQty!!.toInt()
            }
            textTotalItemsQuantity.text = quantityCount.toString()

            // The item amount is derived as total minus shipping, in Float arithmetic. For
            // example, txnAmount "550" and shipingAmnt "50" give "₹500.0". Both values must be
            // present and numeric.
            textTotalItemsAmount.text = "₹" + (myorderDetails.txnAmount!!.toFloat() - myorderDetails.shipingAmnt!!.toFloat())
            textShippingCharge.text = "₹${myorderDetails.shipingAmnt}"
            textTotalAmount.text = "₹${myorderDetails.txnAmount}"

            // Runs after the earlier invoice checks and sets the final state: a null or empty
            // invoice hides both the link and the card, anything else shows both.
            if (myorderDetails.invoice == null || myorderDetails.invoice!!.isEmpty()) {
                textInvoice.visibility = View.GONE
                cardInvoice.visibility = View.GONE
            } else {
                textInvoice.visibility = View.VISIBLE
                cardInvoice.visibility = View.VISIBLE
            }

            textInvoice.setOnClickListener {
                openInvoice(this@DiyaLibMyorderFullView, it)
            }

            recyclerView.layoutManager = LinearLayoutManager(this@DiyaLibMyorderFullView, LinearLayoutManager.HORIZONTAL, false)
            // The lambda receives the product position from the adapter and opens the review
            // dialog for that product.
            recyclerViewAdapter = DiyaLibAdapterOrderFullView(this@DiyaLibMyorderFullView, myorderDetails.productDetails,myorderDetails.isreviewstart) {
                sendReviewRating(it)
            }
            recyclerView.adapter = recyclerViewAdapter

            orderdatetime.text = myorderDetails.orderDate

            // The first timeline step, order placed, is always drawn green as completed.
            timelineView1.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
            timelineView1.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
            timelineView1.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
            timelineView1.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen)

            // The second step follows these rules in order. is_dispatch 1 gives green
            // "Dispatched". Otherwise, cod_cancel "1" gives red "Canceled" with tracking hidden.
            // Any other case gives red "Waiting for Dispatch" with a dimmed tracking card. The
            // status checks below run afterwards and override this result.
            if (myorderDetails.is_dispatch == 1) {
                timelineView2.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
                timelineView2.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
                timelineView2.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
                timelineView2.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen)

                dispatchtitle.text = "Dispatched"
                dispatchsubtitle.text = "Your order has been dispatched"

               dispatchdate.text = myorderDetails.dispatchDate

                // The tracking card is shown only when there is a non-blank URL; trackUrl must not
                // be null once the order is dispatched.
                if (myorderDetails.trackUrl!!.trim().isEmpty()) {
                    cardTrack.visibility = View.GONE
                } else {
                    cardTrack.visibility = View.VISIBLE
                }
            } else {
                if(myorderDetails.cod_cancel == "1") {
                    timelineView2.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                    timelineView2.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                    timelineView2.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
                    timelineView2.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared)

                    dispatchtitle.text = "Canceled"
                    dispatchsubtitle.text = "Your order has been canceled"

                    dispatchdate.text = ""


                    cardTrack.alpha = 0.5f
                    cardTrack.visibility = View.GONE

                } else {

                timelineView2.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                timelineView2.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                timelineView2.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
                timelineView2.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared)

                dispatchtitle.text = "Waiting for Dispatch"
                dispatchsubtitle.text = "Processing..."
                dispatchdate.text = "5 to 7 Working Days"
                cardTrack.alpha = 0.5f
                cardTrack.visibility = View.VISIBLE
                }
            }


            // A "Returned" status replaces whatever the dispatch branch set, including the
            // dispatch date text.
            if (myorderDetails.orderStatus == "Returned") {
                timelineView2.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                timelineView2.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared), 0)
                timelineView2.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
                timelineView2.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyared)


                dispatchtitle.text = "Returned"
                dispatchsubtitle.text = "Your order has been Returned"
                dispatchdate.text = "Product returned by user"
                cardTrack.visibility = View.GONE
            }



            // A partial return keeps the green dispatched look but changes the titles. It shows
            // the tracking card under the same non-blank URL rule.
            if (myorderDetails.orderStatus == "Dispatched & Returned") {
                timelineView2.setEndLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
                timelineView2.setStartLineColor(ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen), 0)
                timelineView2.marker = ContextCompat.getDrawable(this@DiyaLibMyorderFullView, R.drawable.diya_icon_marker_active)
                timelineView2.markerColor = ContextCompat.getColor(this@DiyaLibMyorderFullView, R.color.diyagreen)


                dispatchtitle.text = "Dispatched & Returned"
                dispatchsubtitle.text = "Some product returned from this order"

                dispatchdate.text = myorderDetails.dispatchDate

                if (myorderDetails.trackUrl!!.trim().isEmpty()) {
                    cardTrack.visibility = View.GONE
                } else {
                    cardTrack.visibility = View.VISIBLE
                }

            }

            cardTrack.setOnClickListener {
                openTracking(this@DiyaLibMyorderFullView, it)
            }

            // Runs last, so a returned order never shows tracking or the invoice, even when the
            // invoice check above made the card visible.
            if (myorderDetails.orderStatus == "Returned") {
                cardTrack.visibility = View.GONE
                cardInvoice.visibility = View.GONE
            }
        }
    }


    private fun openTracking(activity: DiyaLibMyorderFullView, view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(activity)) {
            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
        } else if (myorderDetails.trackUrl!!.trim().isNotEmpty()) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.custom_tabs_without_openwith(activity, if (myorderDetails.trackUrl!!.startsWith("https://") || myorderDetails.trackUrl!!.startsWith("http://")) myorderDetails.trackUrl!! else "https://${myorderDetails.trackUrl}")
            } else {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
            }
        }
    }

    /**
     * Builds a new dialog on each call, prefilled with the product's saved rating and comment.
     * Both must be non-null for the given position.
     */
    fun sendReviewRating(position: Int) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding = DiyaLibReviewDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        // The back key closes the dialog, but a tap outside it does not, so typed text is not lost
        // by accident.
        dialog.setCanceledOnTouchOutside(false)


        binding.ratingBar.rating=myorderDetails.productDetails!![position].starrating!!.toFloat()

        binding.commentBox.setText(myorderDetails.productDetails!![position].comments!!)
        // Puts the cursor after the existing comment so the user can keep typing.
        binding.commentBox.setSelection(myorderDetails.productDetails!![position].comments!!.length)
        binding.submitRating.setOnClickListener {
            // Checks run in this order: a rating above zero, a comment that is not blank after
            // trimming, then a network. A missing rating or a blank comment shows a toast and
            // keeps the dialog open.
            if (binding.ratingBar.rating <= 0) {
                DiyaLibUtils.showToastMessage(this, "Please give Rating")
            } else if (binding.commentBox.text.toString().trim().isEmpty()) {
                DiyaLibUtils.showToastMessage(this, "Please give Review to this product")
            } else {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)

                } else if(binding.ratingBar.rating==myorderDetails.productDetails!![position].starrating!!.toFloat()&& binding.commentBox.text.toString()==myorderDetails.productDetails!![position].comments!!){
                    dialog.dismiss()
                }else {
                    // The dialog is passed along so that notifySave closes it only after a
                    // successful save.
                    notifySave(position, binding.ratingBar.rating, binding.commentBox.text.toString(), dialog)
                }
            }


        }

        binding.dialogclose.setOnClickListener { dismissDialog(dialog, it) }

        dialog.show()
    }

    /**
     * The toolbar's up arrow does the same as back: it finishes the activity. The result of the
     * superclass call is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun dismissDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }



    /**
     * openInvoice is static but takes the activity, so it can read that activity's private order.
     * The click listener in onCreate passes this screen itself.
     */
    companion object {
        @JvmStatic
        fun openInvoice(activity: DiyaLibMyorderFullView, v: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(v.context, NET_CHECK)
            } else {
                // Opens the invoice value, converted with toString, in a custom tab. The invoice
                // click listener is set even when the link is hidden, but it can only fire while
                // the link is visible.
                DiyaLibUtils.custom_tabs_without_openwith(activity, activity.myorderDetails.invoice.toString())
            }
        }
    }
}
