/*
 * Handles the server's reply to a wishlist add or remove request and mirrors the result into the
 * local SQLite wishlist table, shared preferences and the search screen's product list. When the
 * reply succeeds, onResponse flips the local row for the product, stores the server's wishlist
 * count, and replaces the list entry at the given position with a copy whose wishlist flag is
 * flipped. It then shows a snackbar and refreshes the adapter. Any failure, null body or
 * non-success status ends in a centered toast instead. The companion function opens the wishlist
 * screen only when the network is available.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.view.View

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.google.android.material.snackbar.Snackbar

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct

/**
 * Each instance serves one request: proId keys the SQLite row, status is the wishlist state the
 * item had before the request, and position indexes both the adapter's list and the screen's
 * product list.
 */
class AddWishlistCallback(
    private val searchProduct: DiyaSearchProduct,
    private val proId: String,
    private val adapter: DiyaSearchProduct.RecyclerViewAdapter,
    private val status: String,
    private val position: Int
    ) : Callback<List<DiyaCartWishlist>> {

    /**
     * A transport failure changes no local state; it logs the message, cancels the call and shows
     * the generic response message.
     */
    override fun onFailure (call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        System.out.println("==error " + t.message)
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)

    }

    override fun onResponse (call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {

        if (response.body() != null){
            var list = response.body()!!
            // Only the first element of the body is read, and its status must match "Success"
            // exactly, case included; any other value falls through to the toast.
            if (list.get(0).status.contentEquals("Success")){
                try {
                    val count =
                        searchProduct.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(proId))
                    count.moveToFirst()
                    // The local table is toggled whatever the status parameter says: a product
                    // with no row gets one, and a product with a row loses it. For example, the
                    // first successful call for proId "12" inserts it, and the next one deletes
                    // it.
                    if (count.count == 0) {
                        searchProduct.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any>(proId))
                    } else {
                        searchProduct.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any>(proId))
                    }
                    // The cursor is closed only if no earlier statement threw; any SQL error is
                    // logged and the UI update below still runs.
                    count.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    System.out.println("Error : " + e.message)
                }

                // The server's wishlist total is parsed with toInt, so it must hold integer text
                // such as "3".
                searchProduct.diyaSharedPreference.putInt(
                    adapter.activity,
                    "USER_WISHLIST_COUNT",
                    response.body()!!.get(0).wislistItem.toInt()
                )
                // The status is trimmed first, so " 0" counts as not yet wishlisted; every other
                // value, "1" included, takes the removal branch.
                if (status.trim().equals("0")) {
                    // A new DiyaProduct is built instead of editing the existing one, copying
                    // every field from the adapter's entry and setting only wishlist_in to "1".
                    var entree = DiyaProduct()
                    entree.id = adapter.arrayListAdapter!!.get(position)!!.id
                    entree.card_id = adapter.arrayListAdapter!!.get(position)!!.card_id
                    entree.wishlist_in = "1"
                    entree.cart_list_in = adapter.arrayListAdapter!!.get(position)!!.cart_list_in
                    entree.discountAmt = adapter.arrayListAdapter!!.get(position)!!.discountAmt
                    entree.discountPercentage =
                        adapter.arrayListAdapter!!.get(position)!!.discountPercentage
                    entree.discription = adapter.arrayListAdapter!!.get(position)!!.discription
                    entree.image = adapter.arrayListAdapter!!.get(position)!!.image
                    entree.proAmt = adapter.arrayListAdapter!!.get(position)!!.proAmt
                    entree.qty = adapter.arrayListAdapter!!.get(position)!!.qty
                    entree.shippingAmt = adapter.arrayListAdapter!!.get(position)!!.shippingAmt
                    entree.shippingCharges = adapter.arrayListAdapter!!.get(position)!!.shippingCharges
                    entree.status = adapter.arrayListAdapter!!.get(position)!!.status
                    entree.subtags = adapter.arrayListAdapter!!.get(position)!!.subtags
                    entree.title = adapter.arrayListAdapter!!.get(position)!!.title
                    entree.totalAmt = adapter.arrayListAdapter!!.get(position)!!.totalAmt
                    entree.weight = adapter.arrayListAdapter!!.get(position)!!.weight
                    searchProduct.arrayListDiyaProduct.set(position, entree)

                    val snackbar: Snackbar? = Snackbar.make(searchProduct.parentLayout!!, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                    // The action passes the screen and the value 1 to SearchProductClickListener,
                    // which handles the tap.
                    snackbar!!.setAction("Go to Wishlist", SearchProductClickListener(searchProduct, 1))
                    snackbar.view
                    snackbar.show()
                } else {
                    var entree = DiyaProduct()
                    entree.id = adapter.arrayListAdapter!!.get(position)!!.id
                    entree.card_id = adapter.arrayListAdapter!!.get(position)!!.card_id
                    // The copy is the same as in the add branch except that wishlist_in becomes
                    // "0".
                    entree.wishlist_in = "0"
                    entree.cart_list_in = adapter.arrayListAdapter!!.get(position)!!.cart_list_in
                    entree.discountAmt = adapter.arrayListAdapter!!.get(position)!!.discountAmt
                    entree.discountPercentage =
                        adapter.arrayListAdapter!!.get(position)!!.discountPercentage
                    entree.discription = adapter.arrayListAdapter!!.get(position)!!.discription
                    entree.image = adapter.arrayListAdapter!!.get(position)!!.image
                    entree.proAmt = adapter.arrayListAdapter!!.get(position)!!.proAmt
                    entree.qty = adapter.arrayListAdapter!!.get(position)!!.qty
                    entree.shippingAmt = adapter.arrayListAdapter!!.get(position)!!.shippingAmt
                    entree.shippingCharges = adapter.arrayListAdapter!!.get(position)!!.shippingCharges
                    entree.status = adapter.arrayListAdapter!!.get(position)!!.status
                    entree.subtags = adapter.arrayListAdapter!!.get(position)!!.subtags
                    entree.title = adapter.arrayListAdapter!!.get(position)!!.title
                    entree.totalAmt = adapter.arrayListAdapter!!.get(position)!!.totalAmt
                    entree.weight = adapter.arrayListAdapter!!.get(position)!!.weight
                    searchProduct.arrayListDiyaProduct.set(position, entree)
                    val snackbar: Snackbar? = Snackbar.make(searchProduct.parentLayout!!, "Removed from Wishlist", Snackbar.LENGTH_SHORT)
                    snackbar!!.show()

                }
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // The adapter is refreshed after the success, status-failure and null-body paths alike.
        adapter.notifyDataSetChanged()

    }
    companion object {
        /**
         * The view argument is never read, and the wishlist activity starts with no extras.
         */
        fun goToWishlist(searchProduct: DiyaSearchProduct, view: View?) {
            if (UseMe.isNetworkAvailable(searchProduct)) {
                searchProduct.startActivity(Intent(searchProduct, DiyaMyWishList::class.java))
            } else {
                UseMe.toast_center(searchProduct, UseString.NET_CHECK)
            }
        }
    }

}
