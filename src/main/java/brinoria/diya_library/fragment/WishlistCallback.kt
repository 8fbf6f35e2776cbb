package brinoria.diya_library.fragment

import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMyWishList
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the server reply to a wishlist add or remove for the product at position. It updates the
 * local wishlist table, the product row, the stored count and the host screen.
 */
class WishlistCallback(
    val list: DiyaFragmentProductList,
    private val position: Int,
    private val proId: String,
    private val status: String,
    private val adapter: DiyaFragmentProductList.RecyclerViewAdapter
) : Callback<List<DiyaCartWishlist>> {
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println("==error " + t.toString())
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
        if (response.body() != null) {
            val arrayList: MutableList<DiyaCartWishlist> =
                (response.body() as MutableList<DiyaCartWishlist>)
            // Only the first element's status is checked. Any other value, or a null body, just
            // shows the generic response toast.
            if (arrayList[0].status == "Success") {
                list.click_pos = position
                try {
                    val ccc = list.sqLiteDatabase!!.rawQuery(
                        "select * from wishlist where wishlist_id = ?",
                        arrayOf(proId)
                    )
                    // The insert or delete below depends only on whether a row already exists, not
                    // on status.
                    ccc.moveToFirst()
                    // Toggle the product's row in the local wishlist table
                    if (ccc.count == 0) {
                        list.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any>(proId))
                    } else {
                        list.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any>(proId))
                    }
                    ccc.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("Error : " + ex.message)
                }

                // Status "0" means the product is being added, so the copy gets wishlist_in "1".
                // Any other value is treated as a removal. The trim drops every character up to
                // and including space.
                if (status.trim { it <= ' ' } == "0") {
                    // The copy repeats every field of the current row and changes only
                    // wishlist_in. It replaces that slot in arrayListDiyaProduct.
                    val d = DiyaProduct()
                    d.id = adapter.arrayListAdapter!![position]!!.id
                    d.card_id = adapter.arrayListAdapter!![position]!!.card_id
                    d.wishlist_in = "1"
                    d.cart_list_in = adapter.arrayListAdapter!![position]!!.cart_list_in
                    d.discountAmt = adapter.arrayListAdapter!![position]!!.discountAmt
                    d.discountPercentage = adapter.arrayListAdapter!![position]!!.discountPercentage
                    d.discription = adapter.arrayListAdapter!![position]!!.discription
                    d.image = adapter.arrayListAdapter!![position]!!.image
                    d.proAmt = adapter.arrayListAdapter!![position]!!.proAmt
                    d.qty = adapter.arrayListAdapter!![position]!!.qty
                    d.shippingAmt = adapter.arrayListAdapter!![position]!!.shippingAmt
                    d.shippingCharges = adapter.arrayListAdapter!![position]!!.shippingCharges
                    d.status = adapter.arrayListAdapter!![position]!!.status
                    d.subtags = adapter.arrayListAdapter!![position]!!.subtags
                    d.title = adapter.arrayListAdapter!![position]!!.title
                    d.totalAmt = adapter.arrayListAdapter!![position]!!.totalAmt
                    d.weight = adapter.arrayListAdapter!![position]!!.weight
                    list.arrayListDiyaProduct.set(position, d)


                    val snakbar =
                        Snackbar.make(
                            list.parentLayout!!,
                            "Added to Wishlist"
                        , Snackbar.LENGTH_SHORT)

                    // The action opens the wishlist only while the network is available.
                    snakbar.setAction("Go to Wishlist", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            openWishlist(list, view)
                        }
                    })
                    snakbar.k()
                    snakbar.l()
                } else {
                    val d = DiyaProduct()
                    d.id = adapter.arrayListAdapter!![position]!!.id
                    d.card_id = adapter.arrayListAdapter!![position]!!.card_id
                    d.wishlist_in = "0"
                    d.cart_list_in = adapter.arrayListAdapter!![position]!!.cart_list_in
                    d.discountAmt = adapter.arrayListAdapter!![position]!!.discountAmt
                    d.discountPercentage = adapter.arrayListAdapter!![position]!!.discountPercentage
                    d.discription = adapter.arrayListAdapter!![position]!!.discription
                    d.image = adapter.arrayListAdapter!![position]!!.image
                    d.proAmt = adapter.arrayListAdapter!![position]!!.proAmt
                    d.qty = adapter.arrayListAdapter!![position]!!.qty
                    d.shippingAmt = adapter.arrayListAdapter!![position]!!.shippingAmt
                    d.shippingCharges = adapter.arrayListAdapter!![position]!!.shippingCharges
                    d.status = adapter.arrayListAdapter!![position]!!.status
                    d.subtags = adapter.arrayListAdapter!![position]!!.subtags
                    d.title = adapter.arrayListAdapter!![position]!!.title
                    d.totalAmt = adapter.arrayListAdapter!![position]!!.totalAmt
                    d.weight = adapter.arrayListAdapter!![position]!!.weight
                    list.arrayListDiyaProduct.set(position, d)

                    val sb =
                        Snackbar.make(
                            list.parentLayout,
                            "Removed from Wishlist"
                        , Snackbar.LENGTH_SHORT)
                    sb.l()
                }

                // The count comes from the server's first element and overwrites the stored value.
                // It is not adjusted locally by one.
                list.diyaSharedPreference.putInt(
                    adapter.activity,
                    "USER_WISHLIST_COUNT",
                    response.body()!![0].wislistItem.toInt()
                )

                // This runs after the row and count are stored, so the host sees the updated
                // state.
                list.onClickCallbackFromFragment!!.onClick()
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // This runs on every path, including failures, so the list always redraws from its current
        // data.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun openWishlist(list: DiyaFragmentProductList, v: View?) {
            if (UseMe.isNetworkAvailable(list.fragmentActivity)) {
                val i = Intent(list.activity, DiyaMyWishList::class.java)
                list.startActivity(i)
            } else {
                UseMe.toast_center(list.activity, UseString.NET_CHECK)
            }
        }
    }
}
