/*
 * Fills a product detail screen held by DiyaProductView from a Retrofit response holding a list of
 * products, with every field read from the first element only. A failed call or a null body hides
 * the menu layout and shows the warning layout with an error image, message and an "Exit" label.
 * When the first item's status is "Success", it appends all items to the view's product list and
 * fills the offer, price, save, title, description, wishlist and cart widgets. It then loads the
 * description into a web view, builds the image slider from comma-separated URLs plus an optional
 * YouTube embed URL, and swaps the shimmer for the menu.
 */
package brinoria.diya_library.activity

import android.text.Html
import android.view.View
import brinoria.diya_library.R
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every widget on productView is dereferenced with !!, so all of them must be bound before the
 * response arrives.
 */
class FirstLoadCallback(private val productView: DiyaProductView) : Callback<List<DiyaSingleProduct?>> {
    override fun onFailure(call: Call<List<DiyaSingleProduct?>>, t: Throwable) {
        call.cancel()
        productView.layout_menu!!.visibility = View.GONE
        productView.layout_warning!!.visibility = View.VISIBLE
        productView.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        productView.warning_text!!.text = UseString.RESPONSE_MSG
        productView.warning_text_click!!.text = "Exit"
    }

    override fun onResponse(call: Call<List<DiyaSingleProduct?>>, response: Response<List<DiyaSingleProduct?>>) {
        if (response.body() != null) {
            // Index 0 is read directly, so an empty list throws here instead of reaching the
            // warning branch.
            if (response.body()!![0]!!.status == "Success") {
                productView.arrayListProduct.addAll(response.body()!!)

                if (response.body()!![0]!!.discountPercentage.trim { it <= ' ' } == "0") {
                    productView.offer_txt!!.visibility = View.GONE
                } else {
                    productView.offer_txt!!.text = response.body()!![0]!!.discountPercentage + "% offer"
                    productView.offer_txt!!.visibility = View.VISIBLE
                }

                val real = response.body()!![0]!!.totalAmt.trim { it <= ' ' }

                val pro = response.body()!![0]!!.proAmt.trim { it <= ' ' }

                // The amounts are compared as strings, so "100" and "100.00" count as different
                // and both price labels stay visible.
                if (real == pro) {
                    productView.tot_amt_txt!!.visibility = View.GONE
                    productView.save_txt!!.visibility = View.GONE
                } else {
                    productView.tot_amt_txt!!.visibility = View.VISIBLE
                    productView.save_txt!!.visibility = View.VISIBLE
                }

                productView.title_2!!.text = "" + response.body()!![0]!!.title

                productView.offer_txt!!.text = "" + response.body()!![0]!!.discountPercentage + "% offer"
                productView.description!!.text = Html.fromHtml("" + response.body()!![0]!!.discription)
                // The final label shows totalAmt, while the struck-through label shows proAmt.
                productView.final_amt_txt!!.text = "₹" + response.body()!![0]!!.totalAmt
                productView.tot_amt_txt!!.text = Html.fromHtml("<strike> ₹" + response.body()!![0]!!.proAmt + "</strike>")
                // Saving is proAmt minus totalAmt; for example, 500 and 450 give "Save ₹50". Text
                // that is not a number makes toBigDecimal throw.
                productView.save_txt!!.text = "Save ₹" + (pro.toBigDecimal() - real.toBigDecimal())

                // Consume long clicks on the web view
                productView.webview!!.setOnLongClickListener { alwaysTrue(it) }

                productView.webview!!.settings.javaScriptEnabled = true

                // Wraps the raw description in a page that declares a font loaded from the app's
                // assets.
                val html = "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + response.body()!![0]!!.discription + "</body></html>"

                println("webview_content :  " + response.body()!![0]!!.discription)

                productView.webview!!.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
                productView.webview!!.webViewClient = DiyaWebViewClient(productView)

                // A value of "1" swaps the like and unlike drawables, so the wishlist button
                // starts out showing the favourite icon.
                if (response.body()!![0]!!.wishlistIn == "1") {
                    productView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    productView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                } else {
                    productView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    productView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                }

                if (response.body()!![0]!!.cartListIn == "1") {
                    productView.text_addtocart!!.text = "Go to cart"
                } else {
                    productView.text_addtocart!!.text = "Add to cart"
                }


                productView.image_url = response.body()!![0]!!.image

                // The trimmed URL is tested for the embed prefix, but the untrimmed value is
                // appended.
                if (response.body()!![0]!!.video_url.trim { it <= ' ' }.isNotEmpty()) {
                    if (response.body()!![0]!!.video_url.trim { it <= ' ' }.startsWith("https://www.youtube.com/embed/")) {
                        println("== diya video url " + response.body()!![0]!!.video_url)
                        productView.image_url = productView.image_url + "," + response.body()!![0]!!.video_url
                    }
                }

                // The list is stored in a companion field shared by all DiyaProductView instances.
                // Trailing empty entries are dropped, so "a.jpg,b.jpg," yields two items.
                DiyaProductView.imagesArray = productView.image_url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (i in DiyaProductView.imagesArray) {
                    println("=== result image $i")
                    val sliderItem = DiyaSliderItem()
                    sliderItem.setImageUrl(i)
                    // Items are added to the existing adapter contents and never cleared first.
                    productView.adapter!!.addItem(sliderItem)
                }

                productView.sliderView!!.setSliderAdapter(productView.adapter!!)
                productView.sliderView!!.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                productView.sliderView!!.setAutoCycleDirection(0)
                productView.sliderView!!.scrollTimeInSec = 3
                productView.sliderView!!.isAutoCycle = true
                productView.sliderView!!.startAutoCycle()
                productView.shimmerFrameLayout!!.stopShimmer()
                productView.shimmerFrameLayout!!.visibility = View.GONE
                productView.layout_menu!!.visibility = View.VISIBLE
            }

            else {
                // A non-success status shows the warning layout without setting the warning image
                // or text.
                productView.shimmerFrameLayout!!.stopShimmer()
                productView.shimmerFrameLayout!!.visibility = View.GONE
                productView.layout_menu!!.visibility = View.GONE
                productView.layout_warning!!.visibility = View.VISIBLE
            }
        } else {
            // Unlike the non-success branch, this branch leaves the shimmer running.
            productView.layout_menu!!.visibility = View.GONE
            productView.layout_warning!!.visibility = View.VISIBLE
            productView.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            productView.warning_text!!.text = UseString.RESPONSE_MSG
            productView.warning_text_click!!.text = "Exit"
        }
    }

    companion object {
        /**
         * Used as the web view's long-click listener; returning true consumes the event.
         */
        private fun alwaysTrue(ignored: View): Boolean {
            return true
        }
    }
}
