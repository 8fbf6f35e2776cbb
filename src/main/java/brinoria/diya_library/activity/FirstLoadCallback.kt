/*
 * Fills a DiyaMyOrderView from a Retrofit call that returns a list of order details, using only
 * the first element for the detail screen. On failure, or when the body is null or empty, it shows
 * UseString.RESPONSE_MSG through UseMe.toast_center. A first element whose status is not "Success"
 * sets the stored cart count to 0 and shows the warning layout. Otherwise it appends the lists to
 * the view, builds both adapters and fills the summary, address and invoice views. The product
 * adapter's load-more listener calls run_on_response with the same context and view.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.view.View
import com.google.gson.Gson
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOrderDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes straight into the view's public fields and lists; context is passed on to the toasts, the
 * adapters and the network check.
 */
class FirstLoadCallback(private val view: DiyaMyOrderView, context: Context) : Callback<List<DiyaOrderDetails>> {

    private val context: Context  = context

    override fun onFailure(call: Call<List<DiyaOrderDetails>>, t: Throwable) {
        // The call is cancelled and the view's lists and layouts are left as they are, apart from
        // stopping the refresh indicator.
        call.cancel()
        view. swipeRefreshLayout!!.setRefreshing(false);
        UseMe.toast_center(context, UseString.RESPONSE_MSG);

    }

    override fun onResponse(call: Call<List<DiyaOrderDetails>>, response: Response<List<DiyaOrderDetails>>) {
        // Gson serialises a null body as the text "null", so this line also runs when the branches
        // below report an error.
        println("==== map output: " + Gson().toJson(response.body()))
        if (response.body()!=null) {
            val arrayList_confirm = response.body()!!

            // A non-null but empty list goes to the same message as a null body.
            if (arrayList_confirm.size > 0) {

                // Only element 0's status decides the branch, and the match is exact, so any other
                // text or casing leads to the empty-cart state.
                if (arrayList_confirm.get(0).status != "Success") {
                    view.diyaSharedPreference.putInt(view, "USER_CART_COUNT", 0);
                    view.layout_progress!!.setVisibility(View.GONE);
                        view.layout_menu!!.setVisibility(View.GONE);
                    view.layout_warning!!.setVisibility(View.VISIBLE);
                    view.warning_text!!.setText("Your cart is empty!");
                    view.warning_text_click!!.setText("Shop now");

                } else {

                    // addAll appends to what the lists already hold and nothing here clears them,
                    // so a second successful response on the same view adds its entries again.
                    view.arrayListDiyaOrderDetails.addAll(arrayList_confirm);
                    // Product, user, payment and track lists come only from element 0; any later
                    // elements reach arrayListDiyaOrderDetails only.
                    view.arrayListProductDetails.addAll(arrayList_confirm.get(0).productDetails);
                    view.arrayListUserDetails.addAll(arrayList_confirm.get(0).userDetails);
                    view.arrayListPaymentDetails.addAll(arrayList_confirm.get(0).paymentDetails);
                    view.arrayListTrackDetails.addAll(arrayList_confirm.get(0).trackDetails);

                    // A new adapter is built and set on each successful response, replacing the
                    // previous one along with its load-more listener.
                    view.recyclerViewAdapter = view.RecyclerViewAdapter(
                        context, view.arrayListProductDetails, view.recyclerView
                    )
                    view.recyclerView!!.setAdapter(view.recyclerViewAdapter)
                    view.recyclerViewAdapter!!.setOnLoadMoreListener(DiyaOnLoadMoreListener {
                        run_on_response(context, view)
                    })
                    view.recyclerViewAdapterTrack = view.RecyclerViewAdapterTrack(
                        context, view.arrayListTrackDetails, view.recyclerViewTrack
                    )
                    view.recyclerViewTrack!!.setAdapter(view.recyclerViewAdapterTrack)


                    // Concatenating with "" turns the value into text, so a null totalCart would
                    // show as "null".
                    view.text_total_items!!.setText(
                        "" + arrayList_confirm.get(0).paymentDetails.get(0).totalCart
                    );
                    view.text_total_items_quantity!!.setText(
                       arrayList_confirm.get(0).paymentDetails.get(0).totalQty.toString() +
                            ""
                    );
                    view.text_total_items_amount!!.setText("\u20B9" + arrayList_confirm.get(0).paymentDetails.get(0).proAmt);
                    view.text_shipping_charge!!.setText("\u20B9" + arrayList_confirm.get(0).paymentDetails.get(0).shippingChages);
                    view.text_total_amount!!.setText("\u20B9" + arrayList_confirm.get(0).paymentDetails.get(0).totalAmt);
                    view.text_name!!.setText("" + arrayList_confirm.get(0).userDetails.get(0).name);
                    // trimIndent drops the blank first and last lines and the shared 32-space
                    // indent, so address "Line1" and stateName "S" become "Line1\nS".
                    view.text_address!!.setText(
                        (
                            "\n                                " + arrayList_confirm.get(0).userDetails.get(0).address +
                                    "\n                                " +
                                    "" + arrayList_confirm.get(0).userDetails.get(0).stateName +
                                    "\n                                "
                        ).trimIndent()
                    );
                    view.text_number!!.setText("Phone Number : " + arrayList_confirm.get(0).userDetails.get(0).mobile);
                    view.text_pincode!!.setText("Pincode : " + arrayList_confirm.get(0).userDetails.get(0).pincode);
                    view.text_order_id!!.setText("" + arrayList_confirm.get(0).orderId);
                    view.text_status!!.setText("" + arrayList_confirm.get(0).productStatus);
                    view.text_date_time!!.setText(arrayList_confirm.get(0).orderDate + " " + arrayList_confirm.get(0).orderTime);

                    view .layout_track_id!!.setVisibility(View.GONE);
                    // Stored trimmed so the comparison with "1" below ignores surrounding spaces.
                    view.cod_cancel=arrayList_confirm.get(0).cod_cancel.trim() ;

                    // The invoice card shows only when invoice is non-blank and cod_cancel is not
                    // "1"; for example invoice "x" with cod_cancel " 1 " hides it.
                    if (arrayList_confirm.get(0).invoice.trim()
                            .isEmpty()
                    ) {

                        view.card_invoice!!.setVisibility(View.GONE);
                    } else if (view.cod_cancel == "1") {
                        view.card_invoice!!.setVisibility(View.GONE);
                    } else {
                        view.card_invoice!!.setVisibility(View.VISIBLE);
                    }


                    view.layout_progress!!.setVisibility(View.GONE);
                    view.layout_menu!!.setVisibility(View.VISIBLE);
                    view.layout_warning!!.setVisibility(View.GONE);
                }
            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG);
        }
        // Runs after every branch, so the pull-to-refresh indicator stops whether the data was
        // shown or not.
        view. swipeRefreshLayout!!.setRefreshing(false)
    }

    companion object {
        // Load-more handler: without network a placeholder row is appended to show the no-data state
        @JvmStatic
        fun run_on_response(
            context: Context,
            view: DiyaMyOrderView
        ) {
            if (!UseMe.isNetworkAvailable(context)) {
                view. arrayListProductDetails.add(null)
                // Example: with 5 products the null is added at index 5, and notifyItemInserted(5)
                // is called for that placeholder row.
                view. recyclerViewAdapter!!.setLoadNoData(1)
                view. recyclerViewAdapter!!.notifyItemInserted(
                    view. arrayListProductDetails.size - 1
                )

            } else {
                // With a network connection no request is made here; only the current product
                // count is printed.
                println("=====load 2 " + view. arrayListProductDetails.size)
            }
        }
    }

}
