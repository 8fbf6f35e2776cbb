package brinoria.diya_library.activity

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.retrofit.ApiCall
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class DiyaSearchProduct : DiyaMainActivity() {
    var parentLayout: RelativeLayout? = null
    var outer: RecyclerViewAdapter? = null
    lateinit var arrayListDiyaProduct: ArrayList<DiyaProduct>

    inner class RecyclerViewAdapter(var activity: Context, var arrayListAdapter: ArrayList<DiyaProduct>) : RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>() {
        init {
            // Every new adapter registers itself as the activity's outer, so outer always points
            // at the most recently built adapter.
            outer = this
        }

        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        val diyaSharedPreference = DiyaSharedPreference.getpref(activity)
        val userId = diyaSharedPreference.getStr(activity, UseString.PREF_USER_ID);
        private var isLoading = false
        var lastVisibleItem = 0
        var totalItemCount = 0
        var visibleThreshold = 5
        fun setRecyclerView(recyclerView: RecyclerView) {

            // The RecyclerView must already have a LinearLayoutManager set before this is called,
            // or the cast throws.
            val linearLayoutManager: LinearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager.getItemCount()
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    println("total count : $totalItemCount")
                    println("last count : " + lastVisibleItem)

                    if (!isLoading) {
                        // Load-more fires when the last visible row is within visibleThreshold of
                        // the end. With 20 items, it fires once the last visible position reaches
                        // 15, because 20 <= 15 + 5.
                        if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                            mDiyaOnLoadMoreListener?.onLoadMore()
                            // Once isLoading is set, later scrolls never call onLoadMore again
                            // until the flag is cleared.
                            isLoading = true
                        }

                    }
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(activity).inflate(R.layout.row_diya_productlist, null, false);
            return MyViewHolder(view);
        }

        @SuppressLint("InflateParams")
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The product must carry a non-null image list with at least one entry. The first
            // entry is the thumbnail.
            Glide.with(activity).load(arrayListAdapter.get(position).image!![0]).into(holder.imageView)
            holder.textProName.text = arrayListAdapter.get(position).title
            if (arrayListAdapter.get(position).cart_list_in == "1") {
                holder.textCart.text = "Go to cart";
            } else {
                holder.textCart.text = "Add to cart";
            }
            if (arrayListAdapter.get(position).wishlist_in == "1") {
                holder.mywishlist.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_wish_red));
            } else {
                holder.mywishlist.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_wishlist));
            }
            holder.linearwishlist.setOnClickListener {
                if (UseMe.isNetworkAvailable(activity)) {
                    // An empty user id or "0" counts as a guest, who gets the guest alert instead
                    // of a wishlist call.
                    if (userId.isEmpty() || userId == "0") {
                        UseMe.guestAlertDailog(activity);
                    } else {
                        wishlist_in(position);
                    }
                } else {
                    UseMe.toast_center(activity, UseString.NET_CHECK);
                }
            }
            /*add to cart*/
            holder.buttonSearchAdd.setOnClickListener {
                if (UseMe.isNetworkAvailable(activity)) {
                    // A row already in the cart opens the cart screen. Otherwise it is added with
                    // 0, which addCartlist treats as the "stay here and show a snackbar" path.
                    if (arrayListAdapter.get(position).cart_list_in == "1") {
                        startActivity(Intent(activity, DiyaMyCard::class.java))
                    } else {
                        // position is the one captured at bind time. If rows shift before the
                        // click, this refers to whatever now sits at that index.
                        addCartlist(arrayListAdapter.get(position).id, 0, holder.textCart, position)
                    }
                } else {
                    UseMe.toast_center(activity, UseString.NET_CHECK)
                }
            }

            holder.linearLay.setOnClickListener {
                // The API callbacks write through arrayListDiyaProduct. It must hold this
                // adapter's list so that notifyDataSetChanged shows the change.
                arrayListDiyaProduct = arrayListAdapter
                val intent = Intent(activity, DiyaProductDetails::class.java).apply {
                    putExtra("from", "search")
                    putExtra("prodId", arrayListDiyaProduct!![position].id)
                    putExtra("position", position)
                }
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return arrayListAdapter.size;
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView = itemView.findViewById<ImageView>(R.id.search_image)
            var textProName = itemView.findViewById<TextView>(R.id.search_text_pro_name)
            var textCart = itemView.findViewById<TextView>(R.id.search_text_cart)
            var linearwishlist = itemView.findViewById<LinearLayout>(R.id.search_linear_wishlist)
            val buttonSearchAdd = itemView.findViewById<Button>(R.id.button_search_add)
            val mywishlist = itemView.findViewById<ImageView>(R.id.mywishlist)
            val linearLay = itemView.findViewById<LinearLayout>(R.id.linear_lay)

        }

        /*---------wishlist_in api ------------*/

        private fun wishlist_in(pos: Int) {
            val progressDialog = UseMe.progressDialog(activity)
            val arrayList1 = ArrayList<param>().apply {
                // Guests are filtered out by the click handler, so userId is expected to be a real
                // id here.
                add(param(UseString.USER_ID, userId!!))
                add(param(UseString.PROD_ID, arrayListAdapter[pos].id!!))

            }
            ApiCall.getArray(activity, UseString.wishlist_in, arrayList1, object : Callback<List<DiyaCartWishlist>> {
                override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
                    val body: List<DiyaCartWishlist>? = response.body()
                    // The dialog closes before the body is inspected, so it is dismissed on every
                    // response outcome.
                    progressDialog.dismiss();
                    if (body != null) {
                        // A non-null body is assumed to hold at least one element.
                        if (body[0].status == "Success") {
                            // Only this exact message marks the item as wishlisted. Any other
                            // success message is taken as a removal.
                            if (body[0].responseMsg == "Added To Wishlist") {
                                arrayListDiyaProduct[pos].wishlist_in = "1"
                            } else {
                                arrayListDiyaProduct[pos].wishlist_in = "0"
                            }
                            notifyDataSetChanged()
                        }


                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                    }
                }

                override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                    println("==error " + t)
                    progressDialog.dismiss();
                    // The call is cancelled after a failure so the same Call is not reused.
                    call.cancel()
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                }
            })

        }

        // position is sent to the server as the quantity and also selects the UI path. 0 shows a
        // snackbar on this screen, while any other value opens the cart.
        fun addCartlist(
            prodId: String?, position: Int,
            textView: TextView,
            pos: Int
        ) {
            val mProgress = UseMe.progressDialog(activity);
            val arrayList1 = ArrayList<param>().apply {
                add(param("user_id", userId!!));
                add(param("product_id", prodId!!));
                add(param("quantity", position.toString()));
            }
            ApiCall.getArray(activity, UseString.addtocart,
                arrayList1, object : Callback<List<DiyaCartWishlist>> {
                    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {

                        val body: List<DiyaCartWishlist>? = response.body()
                        if (body != null) {
                            if (body[0].status == "Success") {

                                // The row is replaced with a copy whose cart_list_in is "1". On
                                // rebind its label then reads "Go to cart" and a second tap opens
                                // the cart.
                                val product = DiyaProduct().apply {
                                    id = arrayListAdapter.get(pos).id
                                    card_id = arrayListAdapter.get(pos).card_id
                                    wishlist_in = arrayListAdapter.get(pos).wishlist_in
                                    cart_list_in = "1"
                                    discountAmt = arrayListAdapter.get(pos).discountAmt
                                    discountPercentage =
                                        arrayListAdapter.get(pos).discountPercentage
                                    discription = arrayListAdapter.get(pos).discription
                                    image = arrayListAdapter.get(pos).image
                                    proAmt = arrayListAdapter.get(pos).proAmt
                                    qty = arrayListAdapter.get(pos).qty
                                    shippingAmt = arrayListAdapter.get(pos).shippingAmt
                                    shippingCharges =
                                        arrayListAdapter.get(pos).shippingCharges
                                    status = arrayListAdapter.get(pos).status
                                    subtags = arrayListAdapter.get(pos).subtags
                                    title = arrayListAdapter.get(pos).title
                                    totalAmt = arrayListAdapter.get(pos).totalAmt
                                    weight = arrayListAdapter.get(pos).weight
                                }
                                // The copy is written back into arrayListDiyaProduct rather than
                                // arrayListAdapter, so the two must share one list for the row to
                                // update.
                                arrayListDiyaProduct[pos] = product
                                if (position == 0) {
                                    val snack = Snackbar.i(parentLayout!!, "Added to Cart")
                                    snack.j("Go to Cart") {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            startActivity(Intent(activity, DiyaMyCard::class.java))
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK)
                                        }
                                    }
                                    snack.k()
                                    snack.l()
                                    textView.text = "Go to cart"
                                    this@DiyaSearchProduct.diyaSharedPreference.putInt(
                                        activity,
                                        "USER_CART_COUNT",
                                        (body[0].cartItem!!.toInt())
                                    )
                                } else {
                                    this@DiyaSearchProduct.diyaSharedPreference.putInt(
                                        activity,
                                        "USER_CART_COUNT",
                                        (body[0].cartItem!!.toInt())
                                    )
                                    val intent2 = Intent(activity, DiyaMyCard::class.java)
                                    startActivity(intent2)
                                }
                                textView.text = "Go to cart"
                                // The server's cartItem must be a non-null numeric string,
                                // otherwise toInt() or !! throws here.
                                this@DiyaSearchProduct.diyaSharedPreference.putInt(
                                    activity,
                                    "USER_CART_COUNT",
                                    (body[0].cartItem!!.toInt())
                                )
                            } else {
                                UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                        }

                        // This runs for null bodies and non-success statuses too, so the dialog
                        // always closes and rows rebind from the current list.
                        mProgress.dismiss()
                        notifyDataSetChanged()
                    }

                    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                        println("==error " + t)
                        mProgress.dismiss()
                        call.cancel()
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                    }
                })
        }


    }
}
