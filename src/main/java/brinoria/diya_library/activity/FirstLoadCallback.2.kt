/*
 * Fills the product detail screen from the single-product reply and reads only its first entry. On
 * success it appends the reply to the view's product list and sets the offer, price,
 * struck-through price and saving labels. It also loads the description into the web view, sets
 * the wishlist and cart states, and builds an auto-cycling image slider from a comma-separated URL
 * list. Every outcome stops and hides the shimmer placeholder. Success reveals the menu layout,
 * while a non-success status, an empty body or a network failure shows the warning layout; only
 * the last two also set the error image, the message and an Exit label.
 */
package brinoria.diya_library.activity

import android.text.Html
import android.view.View
import android.webkit.WebSettings
import brinoria.diya_library.R
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FirstLoadCallback(private val fullView: DiyaProductFullView) : Callback<List<DiyaSingleProduct>> {
    override fun onResponse(call: Call<List<DiyaSingleProduct>>, response: Response<List<DiyaSingleProduct>>) {
        if (response.body() != null) {
            val tempList = response.body()!!
            // The status of element 0 decides the whole path, so an empty list throws before the
            // placeholder is hidden.
            if (tempList[0].getStatus().equals("Success")) {
                fullView.getArrayListProduct().addAll(tempList)
                // The trim lambda strips spaces and control characters. A discount of "0" hides
                // the label, and "15" shows "15% offer".
                if (tempList[0].getDiscountPercentage().trim { it <= ' ' }.equals("0")) {
                    fullView.getOffer_txt().visibility = View.GONE
                } else {
                    fullView.getOffer_txt().text = tempList[0].getDiscountPercentage() + "% offer"
                    fullView.getOffer_txt().visibility = View.VISIBLE
                }
                // Equal trimmed amounts mean no reduction, so the struck-through price and the
                // saving label are hidden, although their texts are still set below.
                if (tempList[0].getTotalAmt().trim { it <= ' ' }.equals(tempList[0].getProAmt().trim { it <= ' ' })) {
                    fullView.getTot_amt_txt().visibility = View.GONE
                    fullView.getSave_txt().visibility = View.GONE
                } else {
                    fullView.getTot_amt_txt().visibility = View.VISIBLE
                    fullView.getSave_txt().visibility = View.VISIBLE
                }
                fullView.getTitle_2().text = "" + tempList[0].getTitle()
                // This runs in both branches above, so a hidden offer label still holds text such
                // as "0% offer".
                fullView.getOffer_txt().text = "" + tempList[0].getDiscountPercentage() + "% offer"
                fullView.getDescription().text = Html.fromHtml("" + tempList[0].getDiscription())
                fullView.getFinal_amt_txt().text = ("\u20b9" + tempList[0].getTotalAmt())
                fullView.getTot_amt_txt().text =
                    Html.fromHtml("<strike> \u20b9" + tempList[0].getProAmt() + "</strike>")
                // Both amounts must parse as numbers. For example, 500 and 450 give "Save
                // ₹50".
                fullView.getSave_txt().text =
                    ("Save \u20b9" + (tempList[0].getProAmt().trim { it <= ' ' }.toBigDecimal() - tempList[0].getTotalAmt().trim { it <= ' ' }.toBigDecimal()).stripTrailingZeros().toPlainString())
                // Returning true consumes long presses, so the web view's default long-press
                // handling does not run.
                fullView.getWebview().setOnLongClickListener { true }
                val webSettings: WebSettings = fullView.getWebview().getSettings()
                webSettings.setJavaScriptEnabled(true)
                // The description is inserted into the page unescaped, so its HTML markup renders.
                // The CSS sets the text sizes and declares a font loaded from the app's assets.
                val data =
                    "<!DOCTYPE html> <html><head><style> body { font-size:15px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + tempList[0].getDiscription() + "</body></html>"
                fullView.webview.loadDataWithBaseURL("", data, "text/html", "utf-8", null)

                // Link taps in the description go through FullViewWebViewClient, which also shows
                // and hides the loading indicator.
                fullView.getWebview().setWebViewClient(FullViewWebViewClient(fullView))
                // The wishlist flag is expressed by swapping which icon fills the like and unlike
                // slots, not by setting the button's state.
                if (tempList[0].getWishlistIn().equals("1")) {
                    fullView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    fullView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                } else {
                    fullView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    fullView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                }
                if (tempList[0].getCartListIn().equals("1")) {
                    fullView.text_addtocart.text = "Go to cart"
                } else {
                    fullView.text_addtocart.text = "Add to cart"
                }
                // image_url is a comma-separated list. A non-blank video URL with the YouTube
                // embed prefix is appended as one more slide, and any other video URL is ignored.
                fullView.image_url = tempList[0].getImage()
                if (!tempList[0].getVideo_url().trim { it <= ' ' }.isEmpty()) {
                    if (tempList[0].getVideo_url().trim { it <= ' ' }.startsWith(
                            "https://www.youtube.com/embed/"
                        )
                    ) {
                        println("== diya video url " + tempList[0].getVideo_url())
                        fullView.image_url =
                            fullView.image_url + "," + tempList[0].getVideo_url()
                    }
                }
                println("== diya video url " + fullView.image_url)
                // For example, "a.jpg,b.jpg," splits into [a.jpg, b.jpg] because dropLastWhile
                // removes trailing empty entries. An empty entry in the middle stays and becomes a
                // slide.
                fullView.imagesArray =
                    fullView.image_url
                        .split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (url in fullView.imagesArray) {
                    println("=== result image $url")
                    val sliderItem = DiyaSliderItem()
                    sliderItem.imageUrl = url
                    // The adapter must already exist, and slides are appended to whatever it
                    // already holds.
                    fullView.adapter!!.addItem(sliderItem)
                }
                // The adapter is attached before auto-cycling starts, which advances every 3
                // seconds in direction 0.
                fullView.getSliderView()!!.setSliderAdapter(fullView.adapter!!)
                fullView.getSliderView()!!
                    .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                fullView.getSliderView()!!.setAutoCycleDirection(0)
                fullView.getSliderView()!!.setScrollTimeInSec(3)
                fullView.getSliderView()!!.setAutoCycle(true)
                fullView.getSliderView()!!.startAutoCycle()
                fullView.getShimmerFrameLayout().stopShimmer()
                fullView.getShimmerFrameLayout().visibility = View.GONE
                fullView.getLayout_menu().visibility = View.VISIBLE
            } else {
                fullView.getShimmerFrameLayout().stopShimmer()
                fullView.getShimmerFrameLayout().visibility = View.GONE
                fullView.getLayout_menu().visibility = View.GONE
                fullView.getLayout_warning().visibility = View.VISIBLE
            }
        } else {
            fullView.getShimmerFrameLayout().stopShimmer()
            fullView.getShimmerFrameLayout().visibility = View.GONE
            fullView.getLayout_menu().visibility = View.GONE
            fullView.getLayout_warning().visibility = View.VISIBLE
            fullView.warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
            fullView.warning_text.text = UseString.RESPONSE_MSG
            fullView.warning_text_click.text = "Exit"
        }
    }

    override fun onFailure(call: Call<List<DiyaSingleProduct>>, t: Throwable) {
        // A failure produces the same warning state as an empty body.
        call.cancel()
        fullView.getShimmerFrameLayout().stopShimmer()
        fullView.getShimmerFrameLayout().visibility = View.GONE
        fullView.getLayout_menu().visibility = View.GONE
        fullView.getLayout_warning().visibility = View.VISIBLE
        fullView.warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
        fullView.warning_text.text = UseString.RESPONSE_MSG
        fullView.warning_text_click.text = "Exit"
    }

}
