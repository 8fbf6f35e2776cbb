/*
 * Supplies the pages of an image slider and handles taps on them. The adapter keeps a list of
 * DiyaSliderItem; its mutators change that list and call notifyDataSetChanged so the slider
 * redraws. Each bound page loads the item's image with Glide and sends taps to onSliderItemClick.
 * When the device is online, a click URL that points at a single product page is split into
 * product id, campaign and language parts. The language and campaign go to shared preferences and
 * the product opens in DiyaProductView. Any other URL opens through UseMe.custom_tabs.
 */
package brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaProductView
import brinoria.diya_library.pojo.DiyaSliderItem

class SliderAdapterExample(private val context: Context) : SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {

    private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()

    fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
        // The caller's list is kept by reference, so later edits the caller makes to it reach the
        // adapter without a notify call.
        mDiyaSliderItems = diyaSliderItems
        notifyDataSetChanged()
    }

    fun deleteItem(index: Int) {
        // removeAt throws IndexOutOfBoundsException when index is outside 0 until getCount().
        mDiyaSliderItems.removeAt(index)
        notifyDataSetChanged()
    }

    fun addItem(diyaSliderItem: DiyaSliderItem) {
        mDiyaSliderItems.add(diyaSliderItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // With a null root, the inflater does not apply the layout_ attributes of the layout's
        // root element against a parent.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.diya_layout_image_slider_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val diyaSliderItem = mDiyaSliderItems[position]
        viewHolder.textViewDescription.textSize = 16f
        viewHolder.textViewDescription.setTextColor(Color.WHITE)
        // The same drawable shows while the image loads and when loading fails. fitCenter scales
        // the whole image to fit inside the view.
        Glide.with(viewHolder.itemView).load(diyaSliderItem.imageUrl).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).fitCenter().into(viewHolder.imageViewBackground)
        // The listener captures this position's item, so each rebind replaces it with the current
        // one.
        viewHolder.itemView.setOnClickListener { v: View -> onSliderItemClick(diyaSliderItem, v) }
    }

    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    companion object {
        @JvmStatic
        fun onSliderItemClick(diyaSliderItem: DiyaSliderItem, v: View) {


            // When offline, the handler only shows a toast, and the URL is neither parsed nor
            // opened.
            if (UseMe.isNetworkAvailable(v.context)) {

                println("=== image url : ${diyaSliderItem.imageUrlClick}")

                var pro_id = ""
                var word = ""
                var quickBooks = ""
                if (diyaSliderItem.imageUrlClick.contains("single-product.php?pro_id")) {


                    // query parts: product id, campaign ("c=") and language ("lang=")
                    diyaSliderItem.imageUrlClick.split("&").dropLastWhile { it.isEmpty() }.forEach { diyaUrl ->

                        println("== diya url : " + diyaUrl)

                        // Example: "single-product.php?pro_id=42&c=spring&lang=2" splits into
                        // three parts, giving pro_id "42", word "spring" and quickBooks "2". A
                        // part is tested in this order, so a part holding both "c=" and "lang="
                        // counts as the campaign.
                        if (diyaUrl.contains("single-product.php?pro_id")) {

                            // The substring drops everything before "pro_id=", and the regex
                            // replace then removes the key itself.
                            pro_id = diyaUrl.substring(diyaUrl.indexOf("pro_id="))
                                .trim { it <= ' ' }
                                .trim { it <= ' ' }
                                .replace("pro_id=".toRegex(), "")

                        } else if (diyaUrl.contains("c=")) {


                            word = diyaUrl.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        } else if (diyaUrl.contains("lang=")) {


                            quickBooks = diyaUrl.trim { it <= ' ' }.replace("lang=".toRegex(), "")


                        }


                    }
                    println("== diya pro_id : $pro_id")
                    println("== diya c : $word")
                    println("== diya lang : $quickBooks")


                    // A language from the URL is stored only if none is saved yet. Without one,
                    // the saved language is overwritten with the app's meta-data value, turned
                    // into a string.
                    if (quickBooks.trim { it <= ' ' } != "") {

                        val userLanguage: String = UseMe.diyaSharedPreference.getString(v.context, "USER_LANGUAGE")
                        if (userLanguage.trim { it <= ' ' } == "") {
                            UseMe.diyaSharedPreference.putString(v.context, "USER_LANGUAGE", quickBooks)
                        }


                    } else {
                        UseMe.diyaSharedPreference.putString(
                            v.context,
                            "USER_LANGUAGE",
                            "" + UseMe.getContentFromMetaData(v.context, "app_language_id_diya_store")
                        )
                    }


                    // A non-blank campaign replaces any campaign saved earlier.
                    if (word.trim { it <= ' ' } != "") {
                        UseMe.diyaSharedPreference.putString(v.context, "USER_CAMPAIGN", "" + word)
                    }

                    // An empty product id falls back to opening the full click URL.
                    if (pro_id.trim { it <= ' ' } != "") {
                        val i = Intent(v.context, DiyaProductView::class.java)
                        i.putExtra("activity_from", "from_slider")
                        i.putExtra("product_id", pro_id.toString())
                        v.context.startActivity(i)
                    } else {
                        UseMe.custom_tabs(v.context, diyaSliderItem.imageUrlClick)
                    }


                } else {
                    UseMe.custom_tabs(v.context, diyaSliderItem.imageUrlClick)


                }
            } else {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
            }
        }
    }

    /**
     * The three views are looked up once, when the holder is created, and are reused on every
     * bind.
     */
    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var imageGifContainer: ImageView
        var textViewDescription: TextView


        init {
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
        }
    }
}
