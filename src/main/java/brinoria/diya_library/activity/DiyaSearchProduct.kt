/*
 * Runs a product search screen that sends the typed or spoken key to the server and shows the
 * returned products in a two-column list that loads more pages as it scrolls. onCreate wires the
 * search field, search button, voice input, swipe refresh and retry link, and each of them ends in
 * firstLoad, which clears the shared product list, fetches the first page and attaches a fresh
 * adapter. The adapter's scroll listener calls back into loadMore, which appends later pages to
 * the same list the adapter reads. Rows offer cart and wishlist actions: registered users go
 * through server calls, while other users keep their wishlist in a local SQLite table opened in
 * onCreate and closed in onDestroy. DiyaMainPage.load_resume tells onResume whether to reload the
 * whole list or only redraw it.
 */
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
import android.app.Dialog
import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.retrofit.a0_2
import app.retrofit.b_2
import app.retrofit.d_2
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import com.facebook.shimmer.ShimmerFrameLayout
import y3.l_2


public class DiyaSearchProduct : DiyaMainActivity() {
    /**
     * Anchor view for every Snackbar on this screen; it is assigned in onCreate, before any
     * Snackbar can be shown.
     */
    var parentLayout: RelativeLayout? = null

    var outer: RecyclerViewAdapter? = null

    /**
     * Product list shared by reference with the adapter, so firstLoad's clear and loadMore's
     * removals and additions are what the adapter sees on its next notify.
     */
    var arrayListDiyaProduct: ArrayList<DiyaProduct> = ArrayList()

    /**
     * Binds search results to rows, turns row taps into product, cart and wishlist actions, and
     * asks for the next page when the user scrolls near the end of the list it is given.
     */
    inner class RecyclerViewAdapter(
            var activity: Context, var arrayListAdapter: ArrayList<DiyaProduct>?,
            list: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        // View type codes returned by getItemViewType and checked in onCreateViewHolder.
        private val VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        // Starts equal to VIEW_TYPE_ITEM (0); setLoadNoData changes it, which switches the loading
        // row between the spinner layout and the footer layout.
        private var VIEW_TYPE_NO_DATA = VIEW_TYPE_ITEM
        private var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        // Set true once onLoadMore fires and back to false only through setLoaded, so at most one
        // page request is started until the caller reports that the page has arrived.
        private var isLoading: Boolean = false
        // How many rows before the end trigger a load: with 20 items the load starts once the last
        // visible position reaches 19.
        private val visibleThreshold = 1
        private var lastVisibleItem = 0
        private var totalItemCount = 0
        // Item rows, and any unknown view type, use the search item layout; the loading type picks
        // between two layouts based on VIEW_TYPE_NO_DATA.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vh: RecyclerView.ViewHolder
            if (viewType == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_search, parent, false)
                vh = DataViewHoldernew(view)
            } else if (viewType == VIEW_TYPE_LOADING) {
                // A value of 0 gives the spinner row; any other value set through setLoadNoData
                // gives the footer row.
                if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false)
                    vh = LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false)
                    vh = NoDataViewHolder(view)
                }
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_search, parent, false)
                vh = DataViewHoldernew(view)
            }
            return vh
        }

        // Fills a product row from its list entry and installs its click handlers; the handlers
        // capture this position, so they act on the entry that was bound here.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DataViewHoldernew) {
                // A trimmed discount of "0" hides the badge; "15" shows "15% offer".
                if ("0" == arrayListAdapter!![position].discountPercentage.trim { it <= ' ' }) {
                    holder.offer_txt.setVisibility(View.GONE)
                } else {
                    holder.offer_txt.setText(arrayListAdapter!![position].discountPercentage + "% offer")
                    holder.offer_txt.setVisibility(View.VISIBLE)
                }
                // The strike-through price and the saving are shown only when the trimmed final
                // and original amounts differ as strings, for example "450" against "500".
                if (("" + arrayListAdapter!![position].totalAmt.trim { it <= ' ' }) == (arrayListAdapter!![position].proAmt.trim { it <= ' ' })) {
                    holder.tot_amt_txt.setVisibility(View.GONE)
                    holder.save_txt.setVisibility(View.GONE)
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE)
                    holder.save_txt.setVisibility(View.VISIBLE)
                }
                holder.title_txt.text = arrayListAdapter!![position].title
                holder.offer_txt.text = arrayListAdapter!![position].discountPercentage + "% offer"
                holder.title_txt.text = arrayListAdapter!![position].title
                // The final price gets the rupee sign prefix; the original price is drawn struck
                // through with HTML.
                holder.final_amt_txt.text = "" + '\u20B9' + arrayListAdapter!![position].totalAmt
                holder.tot_amt_txt.text = Html.fromHtml("<strike> ₹" + arrayListAdapter!![position].proAmt + "</strike>")
                // Saving is original minus final as integers, for example "500" and "450" give
                // "Save ₹50"; both strings must parse as whole numbers.
                holder.save_txt.text = ("Save ₹"
                        + (arrayListAdapter!![position].proAmt.toInt() - arrayListAdapter!![position].totalAmt.toInt()))
                // The image field holds comma-separated URLs and only the first one is loaded;
                // dropLastWhile removes trailing empty parts, so "a.jpg,b.jpg," becomes two
                // entries.
                val image = arrayListAdapter!![position].image.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                Glide.with(activity).load(image[0]).k(R.drawable.diya_image_loading)
                        .u(R.drawable.diya_image_loading).B(true).g(l_2.a).h()
                        .i().into(holder.main_img)
                holder.itemView.setOnClickListener {
                    // A load_resume of 0 makes onResume only redraw the list after the product
                    // page closes, keeping the current results.
                    DiyaMainPage.load_resume = 0
                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(it.context, DiyaProductView::class.java)
                        intent.putExtra("activity_from", "search")
                        intent.putExtra("product_id", arrayListAdapter!![position].id)
                        // Started through the outer activity because the adapter's own context is
                        // typed only as Context; the product view receives the source tag "search"
                        // and the product id.
                        this@DiyaSearchProduct.startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }
                holder.fav_img1.setOnClickListener(View.OnClickListener { v ->
                    DiyaMainPage.load_resume = 1
                    // Registered users toggle the wishlist on the server; everyone else toggles a
                    // row in the local wishlist table keyed by product id.
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                        if (UseMe.isNetworkAvailable(activity)) {
                            val status = arrayListAdapter!![position].wishlist_in
                            val wishlistId = arrayListAdapter!![position].id
                            addWishlist(position, status, wishlistId)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    } else {
                        val wishlistId = arrayListAdapter!![position].id
                        try {
                            val cursor = sqLiteDatabase.rawQuery(
                                    "select * from wishlist where wishlist_id =?", arrayOf("$wishlistId"))
                            cursor.moveToFirst()
                            // No local row means the product is not yet wishlisted, so it is
                            // inserted and the row shows diya_icon_unfav; an existing row is
                            // deleted and diya_icon_fav is shown.
                            if (cursor.count == 0) {
                                sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any>("$wishlistId"))
                                (holder as DataViewHoldernew).fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                                val wishlistSnack = Snackbar.i(parentLayout, "Added to Wishlist")
                                // The Snackbar action opens the wishlist screen, and only when the
                                // network is available.
                                wishlistSnack.j("Go to Wishlist") { view ->
                                    if (UseMe.isNetworkAvailable(this@DiyaSearchProduct)) {
                                        startActivity(Intent(this@DiyaSearchProduct, DiyaMyWishList::class.java))
                                    } else {
                                        UseMe.toast_center(this@DiyaSearchProduct, UseString.NET_CHECK)
                                    }
                                }
                                wishlistSnack.k()
                                wishlistSnack.l()
                            } else {
                                sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any>("$wishlistId"))
                                (holder as DataViewHoldernew).fav_img1.setImageResource(R.drawable.diya_icon_fav)
                                Snackbar.i(parentLayout, "Removed from Wishlist").l()
                            }
                            // After either toggle, the number of local wishlist rows is stored as
                            // USER_WISHLIST_COUNT; a failure here is caught separately so the
                            // toggle itself stands.
                            try {
                                val cursor1 = sqLiteDatabase.rawQuery("select * from wishlist", null)
                                cursor1.moveToFirst()
                                diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor1.count)
                                println("Error count : " + cursor1.count)
                                cursor1.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println("Error : " + e.message)
                            }
                            cursor.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Error : " + e.message)
                        }
                    }
                })
                holder.fav_img.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton) {
                    }

                    override fun unLiked(likeButton: LikeButton) {
                    }
                })
                // Buy now: for registered users, if the cart label already reads "Go to cart" it
                // opens the cart, otherwise it adds the item with mode 0, which opens the cart
                // after success.
                holder.text_buynow.setOnClickListener {
                    DiyaMainPage.load_resume = 0
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                        if (UseMe.isNetworkAvailable(activity)) {
                            // The label text serves as the in-cart flag, since it is set from
                            // cart_list_in when the row is bound and after a successful add.
                            if ((holder as DataViewHoldernew).text_addtocart.getText().equals("Go to cart")) {
                                this@DiyaSearchProduct.startActivity(Intent(activity, DiyaMyCard::class.java))
                            } else {
                                addCartlist(position, holder.text_addtocart, 0, arrayListAdapter!![position].id)
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    } else {
                        // Unregistered users have the product id saved as USER_ADD_TO_CART_ID and
                        // are sent to mobile verification with click_from "my_cart".
                        if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position].id)
                            val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    }
                }
                // Add to cart follows the same paths as buy now, but passes mode 1 so the user
                // stays on this screen after a successful add.
                holder.text_addtocart.setOnClickListener { v ->
                    DiyaMainPage.load_resume = 0
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if ((holder as DataViewHoldernew).text_addtocart.getText().equals("Go to cart")) {
                                this@DiyaSearchProduct.startActivity(Intent(activity, DiyaMyCard::class.java))
                            } else {
                                addCartlist(position, holder.text_addtocart, 1, arrayListAdapter!![position].id)
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    } else {
                        if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position].id)
                            val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    }
                }
                // The cart label is set on every bind, because recycled rows may still carry the
                // text of another product.
                if (arrayListAdapter!![position].cart_list_in == "1") {
                    holder.text_addtocart.setText("Go to cart")
                } else {
                    holder.text_addtocart.setText("Add to cart")
                }
                // Registered users take the wishlist icon from the server's wishlist_in flag;
                // others take it from the local table through checkWishList.
                if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                    if (arrayListAdapter!![position].wishlist_in == "1") {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                    } else {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                    }
                } else {
                    checkWishList(arrayListAdapter!![position].id, holder.fav_img1)
                }
            } else if (holder is NoDataViewHolder) {
                // The footer row hides its text and shows a network Snackbar only when the device
                // is offline.
                holder.id_no.setVisibility(View.GONE)
                if (!UseMe.isNetworkAvailable(activity)) Snackbar.i(parentLayout, UseString.NET_CHECK).l()
            } else if (holder is LoadingViewHolder) {
                // The loading row's progress bar is hidden when it is bound.
                holder.progressBar.setVisibility(View.GONE)
            }
        }

        // A null list counts as zero rows.
        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        // A null entry in the list is drawn as the loading row, and every other entry as a product
        // row.
        override fun getItemViewType(position: Int): Int {
            return if (arrayListAdapter!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        // Allows the scroll listener to request another page; loadMore calls it after appending a
        // successful page.
        fun setLoaded() {
            isLoading = false
        }

        // VIEW HOLDERS
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Row views looked up once per holder in init and reused each time the row is bound.
             */
            var card_remove: CardView
            var title_txt: TextView
            var tot_amt_txt: TextView
            var save_txt: TextView
            var text_addtocart: TextView
            var offer_txt: TextView
            var main_img: ImageView
            var fav_img1: ImageView
            var fav_img: LikeButton
            var final_amt_txt: TextView
            var text_buynow: TextView

            init {
                save_txt = itemView.findViewById(R.id.save_txt)
                offer_txt = itemView.findViewById(R.id.offer_txt)
                fav_img1 = itemView.findViewById(R.id.fav_img1)
                fav_img = itemView.findViewById(R.id.fav_img)
                main_img = itemView.findViewById(R.id.main_img)
                title_txt = itemView.findViewById(R.id.title)
                final_amt_txt = itemView.findViewById(R.id.final_amt_txt)
                text_addtocart = itemView.findViewById(R.id.text_addtocart)
                text_buynow = itemView.findViewById(R.id.text_buynow)
                tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt)
                card_remove = itemView.findViewById(R.id.card_remove)
            }
        }

        // Footer row shown for the loading type when VIEW_TYPE_NO_DATA is not 0.
        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView

            init {
                id_no = itemView.findViewById(R.id.id_no)
            }
        }

        // Spinner row shown for the loading type while VIEW_TYPE_NO_DATA is 0.
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar

            init {
                progressBar = itemView.findViewById(R.id.progressBar)
            }
        }

        // Any value other than 0 makes later loading rows use the footer layout.
        fun setLoadNoData(viewNo: Int) {
            VIEW_TYPE_NO_DATA = viewNo
        }

        // The listener is invoked from the scroll callback; firstLoad sets one that calls
        // loadMore.
        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        init {
            // The RecyclerView must already have a LinearLayoutManager or a subclass such as the
            // GridLayoutManager set in onCreate, because the scroll callback reads it without a
            // null check.
            val linearLayoutManager = list.layoutManager as LinearLayoutManager?
            list.h(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A load is requested when the last visible position plus the threshold
                    // reaches the item count, for example 20 items with position 19 visible;
                    // isLoading is then set so later scroll events do not repeat the request.
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            })
        }

        // Adds one unit of the product to the server cart behind a non-cancelable progress dialog
        // that is dismissed in both callbacks.
        private fun addCartlist(position: Int, text_remove: TextView, move_CartList: Int, add_cart_id: String) {
            val dialog = ProgressDialog(activity)
            dialog.setMessage("Adding...")
            dialog.setCancelable(false)
            dialog.show()
            val hashMap = HashMap<String, String>()
            // Request fields: action add_card, product id, and the stored mobile, user id and
            // language, with quantity fixed at "1"; "" + turns a missing preference into the text
            // "null".
            hashMap["action"] = "add_card"
            hashMap["pro_id"] = add_cart_id + ""
            hashMap["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            hashMap["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            hashMap["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            hashMap["qty"] = "1"
            println("==pro_id $add_cart_id")
            println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            diyaApiInterface!!.getCartWishlist(hashMap).i0(object : d_2<List<DiyaCartWishlist>?> {
                override fun onFailure(call: b_2<List<DiyaCartWishlist>?>, t: Throwable) {
                    dialog.dismiss()
                    call.cancel()
                }

                override fun onResponse(call: b_2<List<DiyaCartWishlist>?>, response: a0_2<List<DiyaCartWishlist>?>) {
                    dialog.dismiss()
                    // Success requires a non-empty reply whose first entry has status "Success";
                    // the entry is then marked in-cart and its label changed, so later binds show
                    // "Go to cart".
                    if (response.b != null && response.b!!.size > 0 && response.b!![0].status == "Success") {
                        arrayListAdapter!![position].cart_list_in = "1"
                        text_remove.text = "Go to cart"
                        // Mode 0 (buy now) goes straight to the cart; mode 1 (add to cart) stays
                        // on the list.
                        if (move_CartList == 0) {
                            this@DiyaSearchProduct.startActivity(Intent(activity, DiyaMyCard::class.java))
                        }
                    }
                }
            })
        }

        // Toggles a product in the server wishlist: a current status of "0" sends add_wishlist and
        // any other value sends remove_favorite.
        fun addWishlist(position: Int, status: String, wishlist_id: String) {
            val hashMap = HashMap<String, String>()
            // Trimming lets a status such as " 0" still count as not wishlisted.
            if (status.trim { it <= ' ' } == "0") {
                hashMap["action"] = "add_wishlist"
            } else {
                hashMap["action"] = "remove_favorite"
            }
            hashMap["pro_id"] = wishlist_id + ""
            hashMap["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            hashMap["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            hashMap["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            println("==pro_id $wishlist_id")
            println("==status $status")
            println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            diyaApiInterface!!.getCartWishlist(hashMap).i0(object : d_2<List<DiyaCartWishlist>?> {
                override fun onFailure(call: b_2<List<DiyaCartWishlist>?>, t: Throwable) {
                    call.cancel()
                }

                override fun onResponse(call: b_2<List<DiyaCartWishlist>?>, response: a0_2<List<DiyaCartWishlist>?>) {
                    // On a "Success" reply the entry's wishlist_in flag is flipped to match the
                    // action and a Snackbar confirms it; failures and other replies leave the row
                    // unchanged.
                    if (response.b != null && response.b!!.size > 0 && response.b!![0].status == "Success") {
                        if (status.trim { it <= ' ' } == "0") {
                            arrayListAdapter!![position].wishlist_in = "1"
                            Snackbar.i(parentLayout, "Added to Wishlist").l()
                        } else {
                            arrayListAdapter!![position].wishlist_in = "0"
                            Snackbar.i(parentLayout, "Removed from Wishlist").l()
                        }
                        // Redraws all rows so the bind code picks up the new wishlist_in flag and
                        // sets the icon.
                        notifyDataSetChanged()
                    }
                }
            })
        }

        // Sets the wishlist icon for unregistered users from whether the local table has a row for
        // this product id: diya_icon_fav when absent and diya_icon_unfav when present.
        private fun checkWishList(wishlist_id: String, favorite_image: ImageView) {
            val cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(wishlist_id))
            cursor.moveToFirst()
            if (cursor.count == 0) {
                favorite_image.setVisibility(View.VISIBLE)
                favorite_image.setImageResource(R.drawable.diya_icon_fav)
            } else {
                favorite_image.setVisibility(View.VISIBLE)
                favorite_image.setImageResource(R.drawable.diya_icon_unfav)
            }
            cursor.close()
        }
    }

    /**
     * Created in onCreate and used for every product, cart and wishlist request on this screen.
     */
    var diyaApiInterface: DiyaAPIInterface? = null

    lateinit var search_edit: AppCompatEditText

    /**
     * Local database opened in onCreate; the adapter reads and writes its wishlist table, and
     * onDestroy closes it.
     */
    lateinit var sqLiteDatabase: SQLiteDatabase

    lateinit var card_search: CardView

    lateinit var recyclerView: RecyclerView

    lateinit var layout_menu: RelativeLayout

    lateinit var layout_warning: RelativeLayout

    lateinit var mShimmerViewContainer: ShimmerFrameLayout

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Stores and reads user data such as USER_REG_STATUS, USER_ID and USER_MOBILE, all of which
     * are sent with the requests.
     */
    var diyaSharedPreference = DiyaSharedPreference()

    lateinit var warning_imageView: ImageView

    lateinit var warning_text: TextView

    lateinit var warning_text_click: TextView

    /**
     * 1 after a typed search has started and 0 after a reset; firstLoad shows its progress dialog
     * only at 1, and loadMore sends the typed key only at 1.
     */
    var search = 0

    /**
     * Rebuilt by every successful firstLoad; stays null until the first page arrives, so its uses
     * check for null.
     */
    var recyclerViewAdapter: RecyclerViewAdapter? = null

    var load_more = 0

    /**
     * Request code for the speech recognizer, matched in onActivityResult.
     */
    var REQUEST_CODE = 2525

    /**
     * Handles the voice search result by offering the recognizer's candidate phrases in a dialog
     * and putting the chosen one into the search field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                System.out.println("==== result " + data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.diya_layout_dialog_search_key)
                dialog.setTitle("Select Matching Text")
                val listView = dialog.findViewById<View>(R.id.list) as ListView
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, result!!)
                listView.adapter = arrayAdapter
                // Picking a phrase fills the field and moves the cursor to its end; the
                // TextWatcher then enables the search button, but the search itself still needs a
                // tap or the IME action.
                listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    search_edit.setText(result[position])
                    search_edit.setSelection(result[position].length)
                    dialog.dismiss()
                }
                // The dialog is not shown if the activity is already finishing.
                if (!isFinishing) {
                    dialog.show()
                }
            }
        }
        // Other request codes and cancelled results fall through to the default handling.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Starts free-form speech recognition; if starting it throws, for example when no recognizer
     * is installed, the exception is caught and nothing happens.
     */
    fun searchVoice(view: View?) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
        }
    }


    /**
     * Reloads the list from the server when a wishlist tap set load_resume to 1 and resets the
     * flag; otherwise it only redraws the current rows, for example after cart changes made
     * elsewhere.
     */
    public override fun onResume() {
        super.onResume()
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0
            firstLoad()
        } else {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Closes the database handle opened in onCreate before the activity is torn down.
     */
    public override fun onDestroy() {
        sqLiteDatabase.close()
        super.onDestroy()
    }

    /**
     * Builds the screen: views, database, API interface, and the handlers that lead to firstLoad,
     * followed by an initial load when the network is up.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_search)
        search_edit = findViewById(R.id.search_edit)
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        card_search = findViewById(R.id.card_search)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        // Two columns per row; GridLayoutManager extends LinearLayoutManager, which the adapter's
        // scroll listener relies on.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().b(DiyaAPIInterface::class.java)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        // Retry link: clears the search, shows the list area and loads again, or shows a network
        // Snackbar when offline.
        warning_text_click.setOnClickListener { v ->
            if (UseMe.isNetworkAvailable(v.context)) {
                search = 0
                search_edit.setText("")
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad()
            } else {
                Snackbar.i(parentLayout, UseString.NET_CHECK).l()
            }
        }
        // The search button starts disabled and dimmed; the TextWatcher below enables it once the
        // field holds non-blank text.
        card_search.isEnabled = false
        card_search.alpha = 0.5f
        // A tap with non-blank text hides the keyboard, marks a typed search and reloads; offline,
        // it shows the network warning with a Retry link.
        card_search.setOnClickListener {
            if (UseMe.isNetworkAvailable(it.context)) {
                if (search_edit.getText().toString().trim { it <= ' ' }.length == 0) {
                    UseMe.toast_center(this@DiyaSearchProduct, "Enter product to search")
                } else {
                    UseMe.hideKeyboardFrom(it.context, it)
                    search = 1
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.GONE
                    firstLoad()
                }
            } else {
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.text = "Retry"
            }
        }
        search_edit.requestFocus()
        search_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim { it <= ' ' }.length == 0) {
                    card_search.isEnabled = false
                    card_search.alpha = 0.5f
                } else {
                    card_search.isEnabled = true
                    card_search.alpha = 1f
                }
            }
        })
        // The keyboard search action runs the same check as the button but keeps the list area
        // visible; returning false leaves the keyboard's default handling in place.
        search_edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (UseMe.isNetworkAvailable(v.context)) {
                    if (search_edit.getText().toString().trim { it <= ' ' }.length == 0) {
                        search_edit.requestFocus()
                        UseMe.toast_center(this@DiyaSearchProduct, "Enter product to search")
                    } else {
                        UseMe.hideKeyboardFrom(v.context, v)
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                        search = 1
                        firstLoad()
                    }
                } else {
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                    warning_text.text = UseString.NET_CHECK_LOAD
                    warning_text_click.text = "Retry"
                }
            }
            false
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color)
        // Pull to refresh clears the search text and flag and reloads; offline, it stops the
        // spinner at once and shows a Snackbar.
        swipeRefreshLayout.setOnRefreshListener {
            if (UseMe.isNetworkAvailable(this@DiyaSearchProduct)) {
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter!!.notifyDataSetChanged()
                }
                search = 0
                search_edit.setText("")
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad()
            } else {
                swipeRefreshLayout.setRefreshing(false)
                Snackbar.i(parentLayout, UseString.NET_CHECK).l()
            }
        }
        // Initial load without a search key when online, otherwise the warning layout with a Retry
        // link.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad()
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    /**
     * Fetches the first page for the current search text and, on success, attaches a new adapter
     * over the refilled list with loadMore as its load-more hook.
     */
    private fun firstLoad() {
        load_more = 0
        // The list is cleared before the request, so the "limit" sent below is always "0" and the
        // page starts at the beginning.
        arrayListDiyaProduct.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        val progressDialog = ProgressDialog(this)
        // The blocking dialog appears only for typed searches; the shimmer placeholder is shown
        // for every load.
        if (search == 1) {
            progressDialog.setMessage("Loading...")
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
        mShimmerViewContainer.startShimmer()
        mShimmerViewContainer.setVisibility(View.VISIBLE)
        val hashMap = HashMap<String, String?>()
        hashMap["action"] = "get_search_key"
        hashMap["search_key"] = "" + search_edit.getText().toString().trim { it <= ' ' }
        hashMap["limit"] = "" + arrayListDiyaProduct.size
        hashMap["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")
        hashMap["from_app"] = "" + diyaSharedPreference.getString(this, "USER_APP")
        hashMap["lang"] = "" + diyaSharedPreference.getString(this, "USER_LANGUAGE")
        hashMap["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")
        println("==limit " + arrayListDiyaProduct.size)
        println("==send data $hashMap")
        // Both callbacks hide the dialog, the shimmer and the refresh spinner, so none of them
        // stays up after the request ends.
        diyaApiInterface!!.getProduct(hashMap).i0(object : d_2<List<DiyaProduct>?> {
            override fun onFailure(call: b_2<List<DiyaProduct>?>, t: Throwable) {
                progressDialog.dismiss()
                mShimmerViewContainer.stopShimmer()
                mShimmerViewContainer.visibility = View.GONE
                swipeRefreshLayout.setRefreshing(false)
                call.cancel()
            }

            override fun onResponse(call: b_2<List<DiyaProduct>?>, response: a0_2<List<DiyaProduct>?>) {
                progressDialog.dismiss()
                mShimmerViewContainer.stopShimmer()
                mShimmerViewContainer.visibility = View.GONE
                swipeRefreshLayout.setRefreshing(false)
                // A non-empty reply with "Success" in its first entry fills the list; any other
                // reply shows the empty-result warning in place of the list area.
                if (response.b != null && response.b!!.size > 0 && response.b!![0].status == "Success") {
                    arrayListDiyaProduct.addAll(response.b!!)
                    // A new adapter is built on each success, so its isLoading starts out false
                    // for the new results.
                    recyclerViewAdapter = RecyclerViewAdapter(this@DiyaSearchProduct, arrayListDiyaProduct, recyclerView)
                    recyclerView.adapter = recyclerViewAdapter
                    recyclerViewAdapter!!.setOnLoadMoreListener(object : DiyaOnLoadMoreListener {
                        override fun onLoadMore() {
                            loadMore()
                        }
                    })
                } else {
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                    warning_text_click.text = "Retry"
                }
            }
        })
    }

    /**
     * Fetches the next page for the current search and appends it to the shared list; it is called
     * from the adapter's scroll listener.
     */
    fun loadMore() {
        println("==load more1 " + arrayListDiyaProduct.size)
        val hashMap = HashMap<String, String?>()
        hashMap["action"] = "get_search_key"
        // The typed key is sent only while search is 1; otherwise the key field is sent blank.
        if (search == 1) {
            hashMap["search_key"] = "" + search_edit.getText().toString().trim { it <= ' ' }
        } else {
            hashMap["search_key"] = ""
        }
        // The offset sent is one less than the current size, for example "19" when 20 products are
        // loaded.
        hashMap["limit"] = "" + (arrayListDiyaProduct.size - 1)
        hashMap["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")
        hashMap["from_app"] = "" + diyaSharedPreference.getString(this, "USER_APP")
        hashMap["lang"] = "" + diyaSharedPreference.getString(this, "USER_LANGUAGE")
        hashMap["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")
        diyaApiInterface!!.getProduct(hashMap).i0(object : d_2<List<DiyaProduct>?> {
            override fun onFailure(call: b_2<List<DiyaProduct>?>, t: Throwable) {
                println("====getStaff " + t.message)
                call.cancel()
            }

            override fun onResponse(call: b_2<List<DiyaProduct>?>, response: a0_2<List<DiyaProduct>?>) {
                if (response.b != null) {
                    if (response.b!!.size > 0) {
                        if (response.b!![0].status == "Success") {
                            // Before the new page is added, the list's last entry is removed and
                            // the adapter is told about it; with 20 products and 10 returned,
                            // position 19 is removed and the list ends at 29.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                val scrollPosition = arrayListDiyaProduct.size
                                recyclerViewAdapter!!.notifyItemRemoved(scrollPosition)
                            }
                            arrayListDiyaProduct.addAll(response.b!!)
                            // Re-enables scroll-triggered loading only on a "Success" page; on
                            // failure or any other reply isLoading stays true, so no further page
                            // is requested from this adapter.
                            recyclerViewAdapter!!.setLoaded()
                            recyclerViewAdapter!!.notifyDataSetChanged()
                            println("==load more123 " + arrayListDiyaProduct.size)
                            load_more = 0
                        } else {
                            // On a reply whose status is not "Success", the last entry is still
                            // removed, but nothing is appended and setLoaded is not called.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                val scrollPosition = arrayListDiyaProduct.size
                                recyclerViewAdapter!!.notifyItemRemoved(scrollPosition)
                            }
                        }
                    }
                }
            }
        })
    }

}
