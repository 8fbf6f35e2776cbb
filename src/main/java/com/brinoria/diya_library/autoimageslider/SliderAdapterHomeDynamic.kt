/*
 * Shows a swipeable slider of home-page banners and opens the right screen when one is tapped.
 * renewItems, addItem and deleteItem change the backing list, and getCount and onBindViewHolder
 * read it. Each bound view loads its image with Glide and gets a click handler that reads the
 * item's link. Category links and store product links are parsed into ids and campaign values,
 * which are written to the shared DiyaLibCampaign object before an activity starts. Any other link
 * opens through DiyaLibUtils.custom_tabs, apart from one link pattern that shows a dialog first.
 */
package com.brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.DiyaLibUtils

class SliderAdapterHomeDynamic(private val context: Context) : SliderViewAdapter<SliderAdapterHomeDynamic.SliderAdapterVH>() {
    /**
     * Backing list for getCount and onBindViewHolder; renewItems replaces the reference, so the
     * caller's list becomes this adapter's list.
     */
    private var mDiyaSliderItems: MutableList<DiyaLibHomePageDynamic.Template1Data> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the result is then unwrapped with !!.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.diya_layout_image_slider_item, null)
        return SliderAdapterVH(inflate!!)
    }

    /**
     * Text size and color are set on every bind, so recycled views never keep other values.
     */
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val diyaSliderItem = mDiyaSliderItems[position]
        viewHolder.textViewDescription.setTextSize(16.0f)
        viewHolder.textViewDescription.setTextColor(Color.WHITE)
        // The loading drawable serves as both placeholder and error image, so a failed load still
        // shows the loading picture.
        Glide.with(viewHolder.itemView).load(diyaSliderItem.image_url).skipMemoryCache(false).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).centerCrop().into(viewHolder.imageViewBackground)
        // The handler captures this position's item, so a tap always acts on the banner that was
        // bound.
        viewHolder.itemView.setOnClickListener { view ->
            if (!DiyaLibUtils.isNetworkAvailable(view.context)) {
                DiyaLibUtils.showToastMessage(view.context, NET_CHECK)
                return@setOnClickListener
            }
            // Category links are checked first and return early, so a link containing both
            // "?catid=" and the store string goes to the category list; a null link throws here.
            if (diyaSliderItem.link!!.contains("?catid=")) {
                var diyaLibHomePagePId = ""
                var diyaLibHomePageC = ""
                var diyaLibHomePageS = ""
                var diyaLibHomePageM = ""
                // Read the category id and the campaign parameters (c, s, m) from the link
                if (diyaSliderItem.link!!.trim { it <= ' ' }.length > 0) {
                    // Example: "a/b?catid=42&c=x&s=y" splits into "a/b?catid=42", "c=x" and "s=y",
                    // so the id becomes "42", c becomes "x" and s becomes "y".
                    val urlParts = diyaSliderItem.link!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (urlPart in urlParts) {
                        Log.e("img slider", "== diya url : " + urlPart)
                        if (urlPart.contains("?catid=")) {
                            for (segment in urlPart.split("?")) {
                                if (segment.contains("catid=")) {
                                    // The substring is taken from the whole part, not the segment,
                                    // and replace then strips every "catid=" occurrence.
                                    val catIdPart = urlPart.substring(urlPart.indexOf("catid=")).trim { it <= ' ' }
                                    diyaLibHomePagePId = catIdPart.trim { it <= ' ' }.replace("catid=".toRegex(), "")
                                }
                            }
                        } else if (urlPart.contains("c=")) {
                            diyaLibHomePageC = urlPart.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        } else if (urlPart.contains("s=")) {
                            diyaLibHomePageS = urlPart.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        } else if (urlPart.contains("m=")) {
                            diyaLibHomePageM = urlPart.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        }
                    }
                }
                Log.e("img slider", "== diya pro_id : " + diyaLibHomePagePId)
                Log.e("img slider", "== diya c : " + diyaLibHomePageC)
                Log.e("img slider", "== diya lang : ")
                // Blank values leave the earlier DiyaLibCampaign fields in place, so campaign
                // values from an older tap can carry over.
                if (diyaLibHomePageC.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.c = diyaLibHomePageC
                }
                if (diyaLibHomePageS.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.s = diyaLibHomePageS
                }
                if (diyaLibHomePageM.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.m = diyaLibHomePageM
                }
                // Runs only on the category path, after the campaign fields are updated.
                DiyaLibUtils.insertValues(view.context)
                val intent = Intent(view.context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "from_slider")
                intent.putExtra("category_id", diyaLibHomePagePId)
                // The category name is a fixed string, whatever the link contains.
                intent.putExtra("category_name", "Lamp Shop")
                view.context.startActivity(intent)
                return@setOnClickListener
            }
            if (diyaSliderItem.link!!.contains("store.example")) {
                Log.e("img slider", "=== image url : " + diyaSliderItem.link)
                if (diyaSliderItem.link!!.contains("?id=")) {
                    val trimmedLink = diyaSliderItem.link?.trim { it <= ' ' }
                    var diyaLibHomePagePId = ""
                    var diyaLibHomePageLang = ""
                    var diyaLibHomePageC = ""
                    var diyaLibHomePageS = ""
                    var diyaLibHomePageM = ""
                    if (trimmedLink!!.length > 0) {
                        // Splits the untrimmed link; the trimmed copy is used only for the length
                        // check.
                        val urlParts = diyaSliderItem.link?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        for (urlPart in urlParts!!) {
                            Log.e("img slider", "== diya url : " + urlPart)
                            if (urlPart.contains("?id=")) {
                                // For "shop/en/Item%20Name?id=7", the segment
                                // "shop/en/Item%20Name" has no "id=", so its last path piece
                                // "Item%20Name" goes to diyaLibHomePageLang, and "id=7" yields
                                // "7".
                                for (segment in urlPart.split("?")) {
                                    if (segment.contains("id=")) {
                                        val idPart = urlPart.substring(urlPart.indexOf("id=")).trim { it <= ' ' }
                                        // Any segment that contains "id=" sets the id from the
                                        // whole part, so a path segment such as "grid=" would also
                                        // take this branch.
                                        diyaLibHomePagePId = idPart.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                    } else {
                                        val pathParts = segment.split("/")
                                        // Overwritten for each segment without "id=", so the last
                                        // such segment wins.
                                        diyaLibHomePageLang = pathParts[pathParts.size - 1]
                                    }
                                }
                            } else if (urlPart.contains("c=")) {
                                diyaLibHomePageC = urlPart.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            } else if (urlPart.contains("s=")) {
                                diyaLibHomePageS = urlPart.trim { it <= ' ' }.replace("s=".toRegex(), "")
                            } else if (urlPart.contains("m=")) {
                                diyaLibHomePageM = urlPart.trim { it <= ' ' }.replace("m=".toRegex(), "")
                            }
                        }
                    }
                    Log.e("img slider", "== diya pro_id : " + diyaLibHomePagePId)
                    Log.e("img slider", "== diya c : " + diyaLibHomePageC)
                    Log.e("img slider", "== diya lang : " + diyaLibHomePageLang)
                    if (diyaLibHomePageC.trim { it <= ' ' }.length != 0) {
                        DiyaLibCampaign.c = diyaLibHomePageC
                    }
                    if (diyaLibHomePageS.trim { it <= ' ' }.length != 0) {
                        DiyaLibCampaign.s = diyaLibHomePageS
                    }
                    if (diyaLibHomePageM.trim { it <= ' ' }.length != 0) {
                        DiyaLibCampaign.m = diyaLibHomePageM
                    }
                    // A product screen opens only when an id was found; otherwise the full link
                    // opens in a custom tab.
                    if (diyaLibHomePagePId.trim { it <= ' ' }.length != 0) {
                        val productIntent = Intent(view.context, DiyaLibMergeProductFullViewNew::class.java)
                        productIntent.putExtra("activity_from", "from_slider")
                        productIntent.putExtra("product_id", diyaLibHomePagePId)
                        // Only "%20" is decoded; other percent escapes reach the product screen
                        // unchanged.
                        productIntent.putExtra("product_url", diyaLibHomePageLang.replace("%20", " "))
                        view.context.startActivity(productIntent)
                    } else {
                        DiyaLibUtils.custom_tabs(view.context, diyaSliderItem.link!!)
                    }
                } else {
                    DiyaLibUtils.custom_tabs(view.context, diyaSliderItem.link!!)
                }
            } else {
                // Both substrings must match before the dialog replaces the custom tab; this path
                // and the next use the adapter's context, not the view's.
                if (diyaSliderItem.link!!.contains("whatsapp")) {
                    if (diyaSliderItem.link!!.contains("channel")) {
                        DiyaLibUtils.alartDialogfunction(context, diyaSliderItem.link!!)
                        return@setOnClickListener
                    }
                }
                DiyaLibUtils.custom_tabs(context, diyaSliderItem.link!!)
            }
        }
    }

    /**
     * No copy is made, so later changes to the passed list show up here, although only this method
     * and addItem and deleteItem call notifyDataSetChanged.
     */
    fun renewItems(diyaSliderItems: ArrayList<DiyaLibHomePageDynamic.Template1Data>) {
        mDiyaSliderItems = diyaSliderItems
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list, which may be the caller's list after renewItems.
     */
    fun addItem(diyaSliderItem: DiyaLibHomePageDynamic.Template1Data) {
        mDiyaSliderItems.add(diyaSliderItem)
        notifyDataSetChanged()
    }

    /**
     * An index outside 0 until getCount() makes removeAt throw.
     */
    fun deleteItem(i: Int) {
        mDiyaSliderItems.removeAt(i)
        notifyDataSetChanged()
    }

    /**
     * Drives how many pages the slider shows, and an empty list gives zero pages.
     */
    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView){
        var imageGifContainer: ImageView
        var imageViewBackground: ImageView
        var textViewDescription: TextView
        /**
         * The views are looked up once per holder, so binds reuse them instead of searching the
         * layout again.
         */
        init {
            this.imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            this.imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
            this.textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
        }
    }

}
