/*
 * Shows cart items as rows with title, struck-through and total prices, a stock label, a quantity
 * picker, COD text, an offer badge and an image loaded by Glide. Tapping a row opens the product
 * detail screen, and Remove hands the item's id and title to the listener. Tapping the quantity
 * box opens a popup list; picking a value sends an UpdateCart request through Retrofit, and a
 * successful reply is reported to the listener and to each callback registered in
 * DiyaLibFunctionHolder. The caller's list is read by index at bind and click time, so it must
 * stay in step with the positions the RecyclerView was last told about.
 */
package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutCartProductItemNewBinding
import com.brinoria.diya_library.interfaces.DiyaLibOnClickItemListener
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress

import imageoptions.ImageRequestOptions

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list is held as given and read again inside each click listener, so its contents at click
 * time decide which item a click acts on.
 */
class DiyaLibRecyclerViewAdapterCart(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>,
    private val onClickItemListener: DiyaLibOnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only holder type onCreateViewHolder creates, so the when in onBindViewHolder always
     * takes this branch.
     */
    inner class ViewHolderProduct(val binding: DiyaLibLayoutCartProductItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        when (viewHolder) {
            is ViewHolderProduct -> {
                val binding = viewHolder.binding
                binding.title.text = productList[position].titles
                binding.textViewTotalAmount.text = "\u20b9" + productList[position].totalAmt
                binding.estimatedelivery.text = productList[position].delivery
                // The struck price uses HTML strike markup read in legacy mode, e.g. price 499
                // renders as a struck-through "₹499".
                binding.textViewDiscountAmount.text = Html.fromHtml("<strike> \u20b9" + productList[position].price.toString() + "</strike>", Html.FROM_HTML_MODE_LEGACY)


                // stock must be a non-null numeric string, or the !! or toInt throws during bind.
                // Stock 0 shows red "Out of Stock", 1 to 10 shows red text such as "Only 7 Left",
                // and 11 or more shows the item's own stocktext in green.
                if (productList[position].stock!!.toInt() == 0) {
                    binding.textViewInStock.text ="Out of Stock"
                    binding.textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyared))
                } else if (productList[position].stock!!.toInt() <= 10) {
                    binding.textViewInStock.text = "Only " + productList[position].stock!! + " Left"
                    binding.textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyared))
                } else {
                    binding.textViewInStock.text = productList[position].stocktext
                    binding.textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyagreen))
                }

                // Out-of-stock rows hide the quantity header, the picker and the COD text, so none
                // of them can be changed.
                if (productList[position].stock!!.toInt() == 0) {
                    binding.quantityheader.visibility = View.GONE
                    binding.layoutQuantity.visibility = View.GONE
                    binding.textViewCod.visibility = View.GONE
                } else {
                    binding.quantityheader.visibility = View.VISIBLE
                    binding.layoutQuantity.visibility = View.VISIBLE
                    binding.textViewQuantity.text = productList[position].qty

                    // The picker opens only when the network is available, since a choice leads
                    // straight to a server update.
                    binding.quntylay.setOnClickListener {
                        if (DiyaLibUtils.isNetworkAvailable(context)) {
                            val qualityList = ArrayList<String>()
                            // The quantity list is capped at 10 without changing the item's
                            // stored stock, so the stock label on later binds keeps the real count.
                            val maxQty = minOf(productList[position].stock!!.toInt(), 10)

                            // Options run from 1 to the capped stock, e.g. stock 4 gives "1".."4"
                            // and stock 25 gives "1".."10".
                            for (i in 1..maxQty) {
                                qualityList.add(i.toString())
                            }

                            // The item object is passed instead of the position, so the index is
                            // looked up again when a value is picked.
                            showQuantity(
                                context,
                                binding.textViewQuantity,
                                qualityList,
                                productList[position]
                            )
                        } else {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        }
                    }

                    val isCod = productList[position].isCod
                    // isCod "1" shows "COD Available"; any other number shows "COD Not Available",
                    // and a null value throws.
                    if (isCod!!.toInt() == 1) {
                        binding.textViewCod.text ="COD Available"
                        binding.textViewCod.visibility = View.VISIBLE
                    } else {
                        binding.textViewCod.text = "COD Not Available"
                        binding.textViewCod.visibility = View.VISIBLE
                    }
                }

                if (productList[position].offerbadge == 1) {

                    binding.badgeIcon.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the badge's space, so the row layout does not shift between
                    // items with and without a badge.
                    binding.badgeIcon.visibility = View.INVISIBLE
                }


                // Only the first image is loaded, so images must be non-null with at least one
                // entry or this throws.
                Glide.with(context).setDefaultRequestOptions(ImageRequestOptions.defaultOptions())
                    .load(productList[position].images!![0].src)
                    .skipMemoryCache(false)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.circularProgress.visibility = View.GONE
                            // Returning false lets Glide carry on with its usual handling after
                            // the progress indicator is hidden.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The progress indicator is hidden on success too, so it disappears
                            // whichever way the load ends.
                            binding.circularProgress.visibility = View.GONE
                            return false
                        }

                    }).into(binding.imageView)

                viewHolder.itemView.setOnClickListener {
                    // Opens the detail screen through the companion helper, using the position
                    // captured at bind.
                    onCartItemClick(this, position, it)
                }
                binding.textViewRemove.setOnClickListener {
                    if (DiyaLibUtils.isNetworkAvailable(context)) {
                        // id must parse as an Int; the action string "Remove" tells the listener
                        // which operation to perform.
                        onClickItemListener.onItemClickPosition(
                            productList[position].id!!.toInt(),
                            productList[position].titles.toString(),
                            "Remove"
                        )
                    } else {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    }
                }
            }

        }
    }

    /**
     * Inflates a list popup under the quantity text. Picking an entry writes it into that text,
     * closes the popup and starts updateQuantity. The productList parameter here is the single
     * item and hides the adapter field of the same name.
     */
    private fun showQuantity(
        context: Context,
        text: TextView,
        array: ArrayList<String>,
        productList: DiyaLibGetProductList
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no root because the popup window, not a parent view, holds it.
        val popupView: View = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        val quantityAdapter = DiyaLibAdapterQuantity(context, array)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(quantityAdapter)

        // Create the popup window
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setElevation(50f)

        // Anchored below the quantity text with no offset; the popup was made focusable when
        // constructed.
        popupWindow.showAsDropDown(text, 0, 0, Gravity.CENTER_VERTICAL)
        popupWindow.windowLayoutType = 1024


        // Clicks in the popup list are detected by touch interception on the RecyclerView instead
        // of by listeners on its rows.
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                context, recyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        text.text = array[position]
                        popupWindow.dismiss()
                        // The adapter's list is searched by identity; if the item is no longer
                        // there the index is -1, and that value is passed on unchanged.
                        updateQuantity(
                            context,
                            this@DiyaLibRecyclerViewAdapterCart.productList.indexOfFirst { it === productList },
                            productList,
                            array[position]
                        )
                    }
                })
        )
    }

    /**
     * Sends the new quantity for one item and, on a 200 reply, spreads it to the listener and the
     * registered callbacks.
     */
    private fun updateQuantity(
        context: Context,
        position: Int,
        productList: DiyaLibGetProductList,
        quantity: String
    ) {

        // The dialog is dismissed by onResponse or onFailure.
        loadingProgress(context, messageLoading, false).show()
        // A single product entry with the chosen quantity; the keys c, m and s are sent empty.
        val productlistStrings =
            arrayListOf(hashMapOf("productId" to productList.id.toString(), "qty" to quantity, "c" to "", "m" to "", "s" to ""))
        // Each map becomes a JSON-style object built by hand, e.g. id 42 and qty 3 give
        // {"productId":"42","qty":"3",...} with keys in HashMap iteration order.
        val proArray = productlistStrings.map { productData ->
            "{" + productData.entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" } + "}"
        }

        val params: MutableMap<String, String?> = HashMap()
        params["action"] = "UpdateCart"
        params["lang_id"] = getUserLanguage(context)
        params["userId"] = getUserId(context)
        params["from_app"] = getUserFromApp(context)
        params["mobile"] = getUserMobile(context)
        // List toString wraps the entries in brackets, so one entry is sent as "[{...}]".
        params["proArray"] = proArray.toString()

        // Logs the request parameters to standard output.
        println("---retrofit input : $params")
        val retroFit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        // Device id, version code, version name, app source and language go as separate arguments
        // next to the parameter map.
        retroFit!!.create(DiyaLibRetrofitInterface::class.java)
            .updateCart(
                getAndroidId(context),
                getVersionCode(context).toString(),
                getVersionName(context),
                getUserFromApp(context),
                getUserLanguage(context),
                params as Map<String, String>
            )
            .enqueue(object : Callback<DiyaLibGetStatus?> {
                override fun onResponse(
                    call: Call<DiyaLibGetStatus?>,
                    response: Response<DiyaLibGetStatus?>
                ) {
                    println("---retrofit output : ${Gson().toJson(response.body())}")
                    // isloadingInit is checked before loadingDialog is touched, and the dialog is
                    // dismissed only while it is showing.
                    if (isloadingInit(context)) if (loadingDialog.isShowing) loadingDialog.dismiss()
                    // isSuccessful already accepts any 2xx code; the extra check limits success to
                    // exactly 200. The body's status is not inspected.
                    if (response.code() == 200 && response.isSuccessful) {
                        onClickItemListener.onUpdateCartQuantity(position, "UpdateCart", quantity)
                        // Every holder callback is optional and runs only when one is registered,
                        // receiving the product id, "1", the cart id and the new quantity.
                        val functionChageCartListFromCart = DiyaLibFunctionHolder.functionChageCartListFromCart
                        if (functionChageCartListFromCart != null) {
                            functionChageCartListFromCart(productList.id.toString(), "1", productList.cartid.toString(),quantity)
                        }
                        val functionChageCartWishListFromCart = DiyaLibFunctionHolder.functionChageCartWishListFromCart
                        if (functionChageCartWishListFromCart != null) {
                            functionChageCartWishListFromCart(productList.id.toString(), "1", productList.cartid.toString(),quantity,"")
                        }
                        val functionChageCartWishListFromCartCategory = DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory
                        if (functionChageCartWishListFromCartCategory != null) {
                            functionChageCartWishListFromCartCategory(productList.id.toString(), "1", productList.cartid.toString(),quantity,"")
                        }
                        val functionChageCartWishListFromCartCategorysearch = DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch
                        if (functionChageCartWishListFromCartCategorysearch != null) {
                            functionChageCartWishListFromCartCategorysearch(productList.id.toString(), "1", productList.cartid.toString(),quantity,"")
                        }

                        val functionGetProductFullView = DiyaLibFunctionHolder.functionGetProductFullView
                        if (functionGetProductFullView != null) {
                            // The detail-screen callback gets the product id, "1", the quantity
                            // and an empty string, with no cart id.
                            functionGetProductFullView(productList.id.toString(), "1",quantity,"")
                        }


                    } else {
                        // Any non-200 reply shows the generic response message; the text view
                        // keeps the quantity picked before the request.
                        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                    }
                }

                // Called for network or conversion errors; the call is cancelled, the dialog
                // dismissed and the generic message shown.
                override fun onFailure(call: Call<DiyaLibGetStatus?>, t: Throwable) {
                    println("---retrofit error : ${t.message}")
                    call.cancel()
                    if (isloadingInit(context)) if (loadingDialog.isShowing) loadingDialog.dismiss()
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
            })
    }

    override fun getItemCount(): Int {
        // One row per list entry; there are no headers or footers.
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, since RecyclerView attaches the row
        // itself.
        val binding = DiyaLibLayoutCartProductItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderProduct(binding)
    }

    /**
     * Turns a tap on a RecyclerView child into an onItemClick call with that child's adapter
     * position.
     */
    class RecyclerItemClickListener(context: Context, recyclerView: RecyclerView, private val mListener: OnItemClickListener?) :
        RecyclerView.OnItemTouchListener {

        /**
         * onSingleTapUp returning true makes the detector report true only at the end of a tap, so
         * drags and scrolls are not treated as clicks.
         */
        private val mGestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            })

        /**
         * A fun interface whose one abstract method is onItemClick; onLongItemClick has an empty
         * default and is not invoked in this class.
         */
        fun interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)

            fun onLongItemClick(view: View?, position: Int) {}
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val childView = rv.findChildViewUnder(e.x, e.y)
            // The detector sees an event only when a child is under the touch and a listener
            // exists, because the checks short-circuit in order.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, rv.getChildAdapterPosition(childView))
                // Returning true consumes the tap, so the RecyclerView does not handle it further.
                return true
            }
            return false
        }

        /**
         * Empty because clicks are fully handled in onInterceptTouchEvent.
         */
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    companion object {
        @JvmStatic
        fun onCartItemClick(adapter: DiyaLibRecyclerViewAdapterCart, position: Int, view: View?) {
            // Navigation happens only with network available; otherwise the standard network
            // message is shown.
            if (DiyaLibUtils.isNetworkAvailable(adapter.context)) {
                val i = Intent(adapter.context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "mycart")
                i.putExtra("product_id", adapter.productList[position].id)
                // productUrl must be non-null; encoded spaces are turned back into spaces, e.g.
                // "gold%20ring" becomes "gold ring".
                i.putExtra("product_url", adapter.productList[position].productUrl!!.replace("%20", " "))
                // No FLAG_ACTIVITY_NEW_TASK is added, so the constructor's context has to be an
                // Activity for this start to work.
                adapter.context.startActivity(i)
            } else {
                DiyaLibUtils.showToastMessage(adapter.context, NET_CHECK)
            }
        }
    }
}
