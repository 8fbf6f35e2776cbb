/*
 * Shows one product's detail page and lets the user add it to the cart, buy it, share it or open
 * the cart. onCreate binds the views, reads product_id and activity_from from the intent, builds
 * the Retrofit interface and slider adapter, then calls firstLoad. firstLoad fills prices, offer
 * text, stock state, HTML description, wishlist state and the image/video slider from the first
 * item of the response. The companion flag load links the async calls to onResume: when it is 1,
 * the next onResume with network resets it to 0 and fetches the product again. The cart badge
 * depends on onCreateOptionsMenu having run, because updateBadge reads the badge view set there.
 */
package brinoria.diya_library.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide

import com.google.android.material.snackbar.Snackbar

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.autoimageslider.SliderView
import brinoria.diya_library.autoimageslider.SliderViewAdapter
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Activity for a single product. Most views are lateinit and bound in onCreate, so no callback may
 * touch them before setContentView and the findViewById calls have run.
 */
class DiyaProductView : AppCompatActivity() {

    /**
     * Static click helpers and state kept in the companion, so load and ImagesArray are shared by
     * every instance of this activity and keep their values after one instance finishes.
     */
    companion object {
        /**
         * The cart menu item uses a custom action view, so its click is forwarded here into
         * onOptionsItemSelected, where the action_cart branch handles it like a normal menu
         * selection.
         */
        @JvmStatic
        fun handleCartMenuClick(activity: DiyaProductView, menuItem: MenuItem, view: View?) {
            activity.onOptionsItemSelected(menuItem)
        }

        /**
         * Sends the toolbar back icon through onBackPressed, so the deeplink rules there also
         * apply to this icon.
         */
        @JvmStatic
        fun handleBackNavClick(activity: DiyaProductView, view: View?) {
            activity.onBackPressed()
        }

        /**
         * Buy-now handler. It follows the same branches as the add-to-cart listener in onCreate
         * but passes 2 to addCartlist, so a successful add opens DiyaMyCard instead of relabelling
         * the button. It reads arrayListProduct[0], so a product must already have loaded.
         */
        @JvmStatic
        fun onBuyNowClick(activity: DiyaProductView, view: View?) {
            with(activity) {
                // Set before any branch, so returning from the cart, verify screen or toast path
                // makes onResume fetch the product again.
                load = 1
                // Only the stored value "SUCCESS" counts as registered; any other value, including
                // a missing one, takes the verification branch below.
                if (diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS") {
                    if (UseMe.isNetworkAvailable(this)) {
                        // "Go to cart" is the label addCartlist writes after a successful add, so
                        // a second tap opens the cart instead of posting the item again.
                        if (text_addtocart.text == "Go to cart") {
                            startActivity(Intent(this, DiyaMyCard::class.java))
                        } else {
                            addCartlist(2, this, text_addtocart, arrayListProduct[0].id)
                        }
                    } else {
                        UseMe.toast_center(this, UseString.NET_CHECK)
                    }
                } else if (UseMe.isNetworkAvailable(this)) {
                    // An unregistered user's chosen product id is stored under USER_ADD_TO_CART_ID
                    // before the verification screen opens with click_from "my_cart".
                    diyaSharedPreference.putString(this, "USER_ADD_TO_CART_ID", arrayListProduct[0].id)
                    val verifyIntent = Intent(this, DiyaActivityMobileVerify::class.java)
                    verifyIntent.putExtra("click_from", "my_cart")
                    startActivity(verifyIntent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }

        /**
         * 0 or 1. onResume reloads only when it is 1 and sets it to 0 before calling firstLoad.
         * Every completion path of firstLoad and addCartlist sets it back to 1.
         */
        @JvmField
        var load: Int = 0
        /**
         * Image URLs of the current product, in slider order. The slider passes it with a position
         * to DiyaViewImage, and firstLoad empties it before refilling it.
         */
        var ImagesArray: Array<String> = arrayOf()
    }

    /**
     * Created in onCreate before firstLoad runs. firstLoad dereferences it with !!, so it must not
     * be null by then.
     */
    var adapter: SliderAdapterExample? = null
    var toolbar: Toolbar? = null
    /**
     * Built in onCreate from DiyaRetrofitInstance. Both network methods call it with !!.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Kept from the menu callbacks so onResume can refresh the badge. It stays null until the
     * options menu exists, and onResume skips the badge while it is null.
     */
    var defaultMenu: Menu? = null
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    lateinit var final_amt_txt: TextView
    lateinit var offer_txt: TextView
    lateinit var save_txt: TextView
    lateinit var tot_amt_txt: TextView
    lateinit var title: TextView
    lateinit var loading: ImageView
    lateinit var icon_back: ImageView
    lateinit var text_addtocart: TextView
    lateinit var text_buynow: TextView
    /**
     * Replaced on each product response. Every handler reads only index 0.
     */
    var arrayListProduct: ArrayList<DiyaSingleProduct> = ArrayList()

    lateinit var layout_warning: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    var sliderView: SliderView? = null
    /**
     * Set from the intent extra. The value "deeplink" changes where onBackPressed goes.
     */
    var activity_from: String? = ""
    /**
     * Sent as pro_id. Because it is built with "" + product_id, a missing extra is sent as the
     * text "null".
     */
    var product_id: String? = ""
    var image_wishlist: LikeButton? = null
    /**
     * Badge TextView inside the cart action view, assigned in onCreateOptionsMenu. updateBadge
     * dereferences it with !!.
     */
    var textCartItemCount: TextView? = null
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var parentLayout: RelativeLayout
    lateinit var description: TextView
    lateinit var webview: WebView
    var image_url: String = ""
    lateinit var subtags: TextView


    /**
     * Inner class so its click handler can start activities from DiyaProductView and use
     * parentLayout for the offline Snackbar. Each item URL is either a YouTube embed link or a
     * plain image.
     */
    inner class SliderAdapterExample(private val context: Context) :
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {
        /**
         * Replaced by renewItems and appended to by addItem. getCount and onBindViewHolder read it
         * directly.
         */
        private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()


        /**
         * Takes the caller's list object itself rather than a copy, so later changes to that list
         * show up in the slider.
         */
        fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
            mDiyaSliderItems = diyaSliderItems
            notifyDataSetChanged()
        }

        /**
         * removeAt throws IndexOutOfBoundsException for a position outside 0 until getCount().
         */
        fun deleteItem(position: Int) {
            mDiyaSliderItems.removeAt(position)
            notifyDataSetChanged()
        }

        fun addItem(diyaSliderItem: DiyaSliderItem) {
            mDiyaSliderItems.add(diyaSliderItem)
            notifyDataSetChanged()
        }

        /**
         * Inflated without a parent, so the root's layout params from the XML are not applied
         * against the slider container.
         */
        override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
            val inflate: View =
                LayoutInflater.from(parent.context).inflate(R.layout.diya_layout_image_slider_products, null)
            return SliderAdapterVH(inflate)
        }

        /**
         * Loads either a YouTube thumbnail or the image itself, shows the play icon only for
         * videos, and sets a click that opens the video or the full-screen image viewer.
         */
        override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
            val diyaSliderItem = mDiyaSliderItems[position]

            viewHolder!!.textViewDescription.textSize = 16f
            viewHolder.textViewDescription.setTextColor(Color.WHITE)

            if (diyaSliderItem.imageUrl.trim { it <= ' ' }.contains("https://www.youtube.com/embed/")) {
                // video id part of the embed url, still starting with "embed/"
                val tuurl = diyaSliderItem.imageUrl.trim { it <= ' ' }
                    .substring(diyaSliderItem.imageUrl.trim { it <= ' ' }.indexOf("embed/")).trim { it <= ' ' }

                Glide.with(viewHolder.itemView)
                    .load("http://img.youtube.com/vi/" + tuurl.trim { it <= ' ' }.replace("embed/".toRegex(), "") + "/hqdefault.jpg")
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.imageViewBackground)
            } else {
                // Plain image items load their URL as given, with Glide's memory cache and
                // automatic disk caching.
                Glide.with(viewHolder.itemView)
                    .load(diyaSliderItem.imageUrl)
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.imageViewBackground)
            }

            // The same embed test as above decides the play overlay, so only video items show it.
            if (diyaSliderItem.imageUrl.trim { it <= ' ' }.contains("https://www.youtube.com/embed/")) {
                viewHolder.image_play.visibility = View.VISIBLE
            } else {
                viewHolder.image_play.visibility = View.GONE
            }


            viewHolder.itemView.setOnClickListener(View.OnClickListener {
                if (UseMe.isNetworkAvailable(context)) {
                    if (diyaSliderItem.imageUrl.trim { it <= ' ' }.contains("https://www.youtube.com/embed/")) {
                        val tuurl = diyaSliderItem.imageUrl.trim { it <= ' ' }
                            .substring(diyaSliderItem.imageUrl.trim { it <= ' ' }.indexOf("embed/")).trim { it <= ' ' }
                        val path = "http://www.youtube.com/watch?v=" + tuurl.trim { it <= ' ' }.replace("embed/".toRegex(), "")
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                        this@DiyaProductView.startActivity(i)
                    } else {

                        val intent = Intent(context, DiyaViewImage::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The adapter position matches the index in ImagesArray because firstLoad
                        // builds both from the same comma split in the same order.
                        intent.putExtra("image_url_pos", position)
                        intent.putExtra("image_url_array", ImagesArray)

                        this@DiyaProductView.startActivity(intent)
                    }

                } else {
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT)
                        .show()
                }

            })
        }

        override fun getCount(): Int {
            return mDiyaSliderItems.size
        }

        /**
         * Holds the four views of one slider page. All are looked up once when the holder is
         * built.
         */
        inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var imageViewBackground: ImageView
            var imageGifContainer: ImageView
            var image_play: ImageView
            var textViewDescription: TextView

            init {
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
                image_play = itemView.findViewById(R.id.image_play)
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
            }
        }
    }


    /**
     * Posts add_card with qty "1" for PRO_ID, the user's mobile, id and language, behind a dialog
     * that cannot be cancelled. TextCartItemCount is the button whose label changes, not the menu
     * badge. addCart 1 relabels that button on success, and any other value opens DiyaMyCard.
     */
    private fun addCartlist(addCart: Int, context: Context, TextCartItemCount: TextView, PRO_ID: String) {

        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Adding...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val map = HashMap<String, String>()
        map["action"] = "add_card"
        // Prefixing with "" turns each value into a String. A null preference value becomes the
        // text "null".
        map["pro_id"] = "" + PRO_ID
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        map["lang_id"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["qty"] = "1"

        println("==pro_id " + PRO_ID)
        println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"))


        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the UI can be updated directly inside them.
        diyaApiInterface!!.getCartWishlist(map).enqueue(object : Callback<List<DiyaCartWishlist>> {
            override fun onResponse(
                call: Call<List<DiyaCartWishlist>>,
                response: Response<List<DiyaCartWishlist>>
            ) {

                // Dismissed first on every response, so the dialog never stays up whichever branch
                // runs.
                progressDialog.dismiss()

                val body = response.body()

                // Any non-empty body counts as success; its items are not inspected. A null or
                // empty body takes the error toast path.
                if (body != null && body.isNotEmpty()) {
                    // 1 = add to cart (button turns into a cart link), otherwise buy now
                    if (addCart == 1) {
                        TextCartItemCount.text = "Go to cart"
                    } else {
                        startActivity(Intent(context, DiyaMyCard::class.java))
                    }
                } else {
                    // Even a rejected add makes the next onResume refetch the product.
                    load = 1
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }

            }

            // A network failure shows a toast and sets load = 1, which makes the next onResume
            // retry the product load.
            override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                progressDialog.dismiss()
                load = 1
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        }
        )

    }

    /**
     * Shows the shimmer, requests get_single_product and fills the page from the first result. It
     * is called from onCreate, from the warning "Retry" button and from onResume when load is 1,
     * so it must work when run again on an already filled page.
     */
    private fun firstLoad(context: Context) {

        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE

        val map = HashMap<String, String>()
        map["action"] = "get_single_product"
        map["pro_id"] = "" + product_id
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")

        println("== diya product_id $product_id")

        diyaApiInterface!!.getSingleProduct(map).enqueue(object : Callback<List<DiyaSingleProduct>> {
                override fun onResponse(
                    call: Call<List<DiyaSingleProduct>>,
                    response: Response<List<DiyaSingleProduct>>
                ) {

                    // A null body becomes an empty list, which leads to the "Continue Shopping"
                    // warning branch.
                    arrayListProduct = ArrayList(response.body() ?: emptyList())

                    if (arrayListProduct.size != 0) {

                        // Clears the image state from any earlier load so that a reload from
                        // onResume does not append the images a second time.
                        image_url = ""
                        ImagesArray = arrayOf()
                        adapter!!.renewItems(ArrayList())

                        toolbar?.title = arrayListProduct[0].title

                        final_amt_txt.text =
                            applicationContext.getString(R.string.diya_currency_symbol) +
                                    " " + arrayListProduct[0].totalAmt

                        // Example: "15" gives "(15% - Buy now and save offer price)". An empty
                        // string, "0" or "null" leaves the offer text blank.
                        if (arrayListProduct[0].discountPercentage != "")
                            offer_txt.text = if (arrayListProduct[0].discountPercentage == "0"
                                    || arrayListProduct[0].discountPercentage == "null") "" else
                                "(" + arrayListProduct[0].discountPercentage + "% - Buy now and save offer price)"
                        else
                            offer_txt.text = ""

                        // Status "0" shows both buttons as out of stock in red and marks them not
                        // clickable. Status "1" restores the normal look. Any other status leaves
                        // the buttons as they were.
                        if (arrayListProduct[0].status == "0") {
                            text_addtocart.text = getString(R.string.diya_Product_is_out_of_stock)
                            text_buynow.text = getString(R.string.diya_Product_is_out_of_stock)

                            text_addtocart.isClickable = false
                            text_buynow.isClickable = false

                            text_addtocart.setTextColor(applicationContext.resources
                                .getColor(R.color.diya_red_login))
                            text_buynow.setTextColor(applicationContext.resources
                                .getColor(R.color.diya_red_login))

                            text_addtocart.setBackgroundResource(R.drawable.diya_bg_buy_it)
                            text_buynow.setBackgroundResource(R.drawable.diya_bg_buy_it)


                        } else if (arrayListProduct[0].status == "1") {
                            // The label depends on the stored overall cart count, not on whether
                            // this product is in the cart. Any count above 0 shows the go-to-cart
                            // text.
                            if (diyaSharedPreference.getInt(this@DiyaProductView, "USER_CART_COUNT") > 0)
                                text_addtocart.text = getString(R.string.diya_Home__Go_to_cart)
                            else
                                text_addtocart.text = getString(R.string.diya_add_to_cart)

                            text_buynow.text = getString(R.string.diya_buy_now)
                            text_addtocart.isClickable = true
                            text_buynow.isClickable = true

                            text_addtocart.setTextColor(applicationContext.resources
                                .getColor(R.color.diya_colorPrimary))
                            text_buynow.setTextColor(applicationContext.resources
                                .getColor(R.color.white0))


                            text_addtocart.setBackgroundResource(R.drawable.diya_bg_add_to_cart)
                            text_buynow.setBackgroundResource(R.drawable.diya_bg_buy_now)
                        }

                        title.text = arrayListProduct[0].title
                        // Example: proAmt "500", discountAmt "50" and discountPercentage "10" give
                        // "<symbol> 500" and "<symbol> 50 ( 10% )". The currency symbol comes from
                        // the diya_currency_symbol string.
                        tot_amt_txt.text =
                            applicationContext.resources.getString(R.string.diya_currency_symbol) +
                                    " " + arrayListProduct[0].proAmt
                        save_txt.text =
                            applicationContext.resources.getString(R.string.diya_currency_symbol) +
                                    " " + arrayListProduct[0].discountAmt + " ( " +
                                    arrayListProduct[0].discountPercentage + "% )"


                        subtags.text = arrayListProduct[0].subtags

                        // Subtags are hidden when they are only whitespace, so an empty row takes
                        // no space.
                        if (subtags.text.toString().trim().isEmpty()) {
                            subtags.visibility = View.GONE
                        } else {
                            subtags.visibility = View.VISIBLE
                        }


                        webview.settings.defaultTextEncodingName = "utf-8"

                        // A non-empty description gets a white background, and an empty one gets a
                        // transparent background.
                        if (arrayListProduct[0].discription != "")
                            webview.setBackgroundColor(applicationContext
                                .resources.getColor(R.color.white))
                        else
                            webview.setBackgroundColor(applicationContext
                                .resources.getColor(R.color.transparent))

                        // Wraps the product's HTML description in a page that scales images to the
                        // screen width, sets a device-width viewport and uses a 40px font with
                        // word wrapping.
                        val data =
                            "<html><head>" +
                                    "<style>img{display: inline; height: auto; max-width: 100%;}</style>" +
                                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                                    "</head><body style=\"font-size:40px; word-wrap:break-word\">" +
                                    "" + arrayListProduct[0].discription + "" +
                                    "</body>" +
                                    "</html>"
                        // A null base URL means relative links in the description have no base to
                        // resolve against.
                        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)


                        // Only the value "1" marks the heart as liked; anything else clears it.
                        image_wishlist?.isLiked = arrayListProduct[0].wishlistIn == "1"

                        // image (comma-separated urls) must not be null here. An empty list skips the slider setup and
                        // only refreshes the adapter.
                        if (arrayListProduct[0].image!!.isNotEmpty()) {
                            for (image_urlp in arrayListProduct[0].image!!.split(",")) {
                                ImagesArray += image_urlp.toString()
                            }

                            for (image_urlp in arrayListProduct[0].image!!.split(",")) {
                                val sliderItem = DiyaSliderItem()
                                sliderItem.imageUrl = image_urlp.toString()
                                adapter!!.addItem(sliderItem)
                            }

                            // Auto-scroll moves to the next slide every 4 seconds.
                            sliderView!!.setScrollTimeInSec(4) // scroll delay in seconds
                            sliderView!!.startAutoCycle()

                            // The adapter is attached again after the items are added, on every
                            // load that has images.
                            sliderView?.setSliderAdapter(adapter!!)

                        } else {
                            adapter!!.notifyDataSetChanged()
                        }

                        // A finished load arms the next onResume to refetch the product.
                        load = 1

                        shimmerFrameLayout.visibility = View.GONE
                        shimmerFrameLayout.stopShimmer()
                        // The product menu becomes visible only on this successful path. The
                        // warning and failure paths keep it hidden.
                        layout_menu.visibility = View.VISIBLE
                        loading.visibility = View.GONE


                    } else {

                        // A response with no product shows the empty-cart image. Its button reads
                        // "Continue Shopping", so a tap leaves the screen instead of retrying.
                        load = 1

                        shimmerFrameLayout.visibility = View.GONE
                        shimmerFrameLayout.stopShimmer()
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE

                        warning_imageView
                            .setImageResource(R.drawable.diya_image_cart_empty)
                        warning_text.text = UseString.OOPS_RESPONSE_MSG
                        warning_text_click.text = "Continue Shopping"

                    }

                }

                // Both the failure and the empty-result paths label the warning button. Its click
                // handler reloads when the label is "Retry" and calls onBackPressed otherwise.
                override fun onFailure(call: Call<List<DiyaSingleProduct>>, t: Throwable) {

                    load = 1

                    shimmerFrameLayout.visibility = View.GONE
                    shimmerFrameLayout.stopShimmer()
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                    warning_text.text = UseString.NET_CHECK_LOAD
                    warning_text_click.text = "Retry"

                }
            }

            )
    }

    /**
     * Shows the stored USER_CART_COUNT in the badge. A count of 0 stops the blink and hides the
     * badge, and any other count shows it with a blink animation. It needs textCartItemCount to be
     * set, which onCreateOptionsMenu does before onPrepareOptionsMenu or onResume can call this
     * method.
     */
    fun updateBadge(menu: Menu) {

        println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount!!.context, "USER_CART_COUNT"))
        println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount!!.context, "USER_WISHLIST_COUNT"))

        if (diyaSharedPreference.getInt(textCartItemCount!!.context, "USER_CART_COUNT") == 0) {
            textCartItemCount!!.clearAnimation()
            textCartItemCount!!.visibility = View.GONE
        } else {
            textCartItemCount!!.visibility = View.VISIBLE
            val animation1 = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount!!.startAnimation(animation1)
            textCartItemCount!!.text =
                "" + diyaSharedPreference.getInt(textCartItemCount!!.context, "USER_CART_COUNT")
        }
    }

    /**
     * Screens opened from a deeplink do not simply finish. If DIRECT_APP is 0 the user goes to
     * DiyaMainPage. Otherwise, if UseMe names an activity to open, that activity starts with
     * activity_from passed on. If neither applies, nothing happens and the screen stays. Any other
     * origin just finishes.
     */
    override fun onBackPressed() {
        if (activity_from.equals("deeplink")) {
            if (diyaSharedPreference.getInt(
                    this,
                    "DIRECT_APP"
                ) == 0
            ) {
                val i = Intent(this@DiyaProductView, DiyaMainPage::class.java)
                i.putExtra("activity_from", activity_from)
                startActivity(i)
                finish()
            } else if (UseMe.getOpenActivity(this) != null) {
                val i: Intent =
                    Intent(this@DiyaProductView, UseMe.getOpenActivity(this@DiyaProductView))
                i.putExtra("activity_from", activity_from)
                startActivity(i)
                finish()
            }
        } else {
            finish()
        }
    }


    /**
     * The order matters here. The views are bound, the intent is read and diyaApiInterface and
     * adapter are created before firstLoad runs at the end, because firstLoad and its callbacks
     * use all of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_product_view)

        webview = findViewById(R.id.webview)

        text_addtocart = findViewById(R.id.text_addtocart)
        text_buynow = findViewById(R.id.text_buynow)
        title = findViewById(R.id.title)
        tot_amt_txt = findViewById(R.id.tot_amt_txt)
        save_txt = findViewById(R.id.save_txt)
        final_amt_txt = findViewById(R.id.final_amt_txt)
        offer_txt = findViewById(R.id.offer_txt)
        subtags = findViewById(R.id.subtags)
        description = findViewById(R.id.description)
        subtags = findViewById(R.id.subtags)
        loading = findViewById(R.id.loading)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        parentLayout = findViewById(R.id.parentLayout)
        image_wishlist = findViewById(R.id.image_wishlist)

        // Both extras may be absent, which leaves activity_from and product_id null.
        val intent = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            product_id = intent.getStringExtra("product_id")
        }


        println("== diya activity_from $activity_from")
        println("== diya product_id $product_id")

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        //setToolBar_title_home
        toolbar = findViewById(R.id.toolbar)
        // The "My Cart" title is replaced a few lines later by the app name, which is the one the
        // user sees.
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("My Cart")

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.setTitle("" + getString(R.string.diya_app_name))

        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        // Default warning image. The offline and failure paths replace it with the network-check
        // image.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        // Both Retry and Continue Shopping end up here. Retry reloads the product; Continue
        // Shopping leaves the screen.
        warning_text_click.setOnClickListener {
            if (warning_text_click.text == "Retry") {
                layout_warning.visibility = View.GONE
                firstLoad(this)
            } else {
                onBackPressed()
            }
        }
        // The shimmer runs from the start so the page shows a placeholder until firstLoad
        // finishes.
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout)
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE

        layout_menu.visibility = View.GONE
        loading.visibility = View.GONE
        // The loading view gets its drawable through Glide with the memory cache skipped but stays
        // hidden. Only the success path of firstLoad sets it to GONE again.
        Glide.with(this)
            .load(R.drawable.diya_icon_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(loading)

        icon_back = findViewById(R.id.icon_back)
        icon_back.setOnClickListener { view -> handleBackNavClick(this, view) }

        // Add-to-cart handler. It follows the same branches as onBuyNowClick but passes 1, so a
        // successful add only relabels this button to "Go to cart".
        text_addtocart.setOnClickListener {
            load = 1
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    if (text_addtocart.text == "Go to cart") {
                        startActivity(Intent(this, DiyaMyCard::class.java))
                    } else {
                        addCartlist(1, this, text_addtocart, arrayListProduct[0].id)
                    }
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else if (UseMe.isNetworkAvailable(this)) {
                diyaSharedPreference.putString(this, "USER_ADD_TO_CART_ID", arrayListProduct[0].id)
                val verifyIntent = Intent(this, DiyaActivityMobileVerify::class.java)
                verifyIntent.putExtra("click_from", "my_cart")
                startActivity(verifyIntent)
            } else {
                UseMe.toast_center(this, UseString.NET_CHECK)
            }
        }

        // Buy now runs through the static helper with this activity as the target.
        text_buynow.setOnClickListener { view -> onBuyNowClick(this@DiyaProductView, view) }

        //setToolBar_title_home
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // initializing slider_moving view
        sliderView = findViewById(R.id.imageSlider)
        // The adapter must exist before firstLoad is called below, because firstLoad's callback
        // uses it with !!.
        adapter = SliderAdapterExample(this)

        // Offline at start, the page shows the network warning with a "Retry" button instead of
        // loading. The shimmer started above keeps running until that retry runs firstLoad.
        if (UseMe.isNetworkAvailable(this)) {

            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.GONE

            firstLoad(this)

        } else {

            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE

            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"

        }
    }

    /**
     * Inflates the product menu, keeps the menu for later badge refreshes and wires the cart
     * action view. That view must exist, which the !! below requires.
     */
    override fun onCreateOptionsMenu(_menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.diya_toolmenu_product, _menu)

        this.defaultMenu = _menu


        val item_share: MenuItem = _menu.findItem(R.id.action_share)
        item_share.setVisible(true)


        val menuItem: MenuItem = _menu.findItem(R.id.action_cart)
        menuItem.setVisible(true)
        val actionView: View = menuItem.getActionView()!!
        // The badge view is taken from the cart action layout. From here on updateBadge can run
        // safely.
        this.textCartItemCount = actionView.findViewById<View>(R.id.cart_badge) as TextView
        val animation1 = AnimationUtils.loadAnimation(this, R.anim.blink)
        this.textCartItemCount!!.startAnimation(animation1)
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so this
        // listener forwards them there.
        actionView.setOnClickListener { view -> handleCartMenuClick(this@DiyaProductView, menuItem, view) }

        return super.onCreateOptionsMenu(_menu)
    }

    /**
     * Home goes through onBackPressed. Cart opens the verify screen for unregistered users and
     * DiyaMyCard for registered ones, and shows RESPONSE_MSG when offline. Share builds and shares
     * a link.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }


        if (menuItem.itemId == R.id.action_cart) {

            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaMyCard::class.java)
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG)
                }
            }

        }
        if (menuItem.itemId == R.id.action_share) {
            shareLinks()
        }
        return super.onOptionsItemSelected(menuItem)
    }


    /**
     * Called before the menu is shown, so the badge reflects the stored cart count every time the
     * menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Refreshes the badge once a menu exists, then reloads the product only when the network is up
     * and load is 1. Clearing load before the call stops a second onResume from starting another
     * load while this one is still running.
     */
    override fun onResume() {
        super.onResume()
        if (this.defaultMenu != null) {
            updateBadge(this.defaultMenu!!)
        }

        if (UseMe.isNetworkAvailable(this)) {
            if (load == 1) {
                load = 0
                firstLoad(this)
            }
        } else {
            UseMe.toast_center(this, UseString.NET_CHECK)
        }
    }

    /**
     * Builds a long Firebase Dynamic Link from manifest metadata and the product's deep_link,
     * shortens it, and shows UseMe's share dialog with the text. It returns at once if no product
     * has loaded. The progress dialog is dismissed through UseMe.mProgress, not through the local
     * mProgress.
     */
    private fun shareLinks() {
        if (arrayListProduct.isEmpty()) return
        val mProgress: Dialog = UseMe.mProgress(this, "Sharing...", false)!!
        mProgress.show()

        // A one-element holder filled in by the completion listener. It stays empty if the product
        // list is empty by then.
        val share = arrayOf("")

        val DYNAMIC_LINK = UseMe.getContentFromMetaData(this@DiyaProductView, "page_link_for_diya_store")
        val APK = UseMe.getContentFromMetaData(
            this@DiyaProductView,
            "apn_for_diya_store"
        )

        val GA_CODE = UseMe.getContentFromMetaData(
            this@DiyaProductView,
            "app_source_name_diya_store"
        )

        // Example: deep_link "X", language "en" and GA_CODE "abc" give
        // "X&lang=en&c=abc_product_share".
        val Link =
            "" + arrayListProduct[0].deep_link +
                    "&lang=" +
                    diyaSharedPreference.getString(this@DiyaProductView, "USER_LANGUAGE").trim { it <= ' ' } +
                    "&c=" + GA_CODE +
                    "_product_share"

        // Link is URL encoded, so its own "&" parameters stay inside the link value rather than
        // the outer query string.
        val dynamic_link =
            "$DYNAMIC_LINK?apn=$APK&link=${Uri.encode(Link)}"

        // The long link is handed to Firebase as is, and buildShortDynamicLink resolves
        // asynchronously. Both listeners are bound to this activity, so they are removed when it
        // stops.
        val nv1 = FirebaseDynamicLinks.getInstance().createDynamicLink()
        val dynamicUri = Uri.parse(dynamic_link)

        nv1.setLongLink(dynamicUri)
        val d = nv1.buildShortDynamicLink()
        d.addOnCompleteListener(this) { result ->
            if (result.isSuccessful) {
                val shortUrl = (result.result as ShortDynamicLink).shortLink
                (result.result as ShortDynamicLink).previewLink
                // An empty short link dismisses nothing and shows nothing.
                if (shortUrl.toString().length != 0) {
                    if (arrayListProduct.size != 0) {
                        // The share text is the metadata share content, then the title, "Rs." with
                        // totalAmt, and the short URL.
                        share[0] =
                            (UseMe.getShareContentFromMetaData(this) + "\n\n" + arrayListProduct[0].title
                                    + "\n" + "Rs." + arrayListProduct[0].totalAmt) + "\n\n" + "For more details click this link : " + shortUrl.toString()
                    }

                    val mProgress: Dialog? = UseMe.mProgress
                    mProgress!!.dismiss()
                    // UseMe.shareDialog first builds the dialog from the text, and the stored
                    // UseMe.shareDialog is then shown.
                    UseMe.shareDialog(this, share[0])

                    val shareDialog: Dialog? = UseMe.shareDialog
                    shareDialog!!.show()
                }

            } else {
                // An unsuccessful result only closes the progress dialog and shows nothing.
                val mProgress: Dialog? = UseMe.mProgress
                mProgress!!.dismiss()
            }
        }
        // On failure the progress dialog is dismissed and only the error message is printed, so
        // the user sees no share dialog.
        d.addOnFailureListener(this) { e ->
            val mProgress: Dialog? = UseMe.mProgress
            mProgress!!.dismiss()
            val str = "---Error : " + e.localizedMessage
            println(str)
        }
    }

}
