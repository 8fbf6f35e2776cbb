/*
 * Feeds slider items to an auto image slider and decides what a tapped slide opens. The adapter
 * holds one list of slides that its add, delete and renew methods change, and binding loads each
 * slide's image with Glide and wires its tap to onSliderClick. That handler reads the slide's
 * clickImage link. A service link is split into id, campaign and language values, which are stored
 * in preferences before the details screen opens. Shop links go to an activity looked up by class
 * name, and any other link opens in a custom tab.
 */
package com.brinoria.homam_services.autoimageslider

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_View_more
import com.brinoria.homam_services.model.Homam_GetHome

class Homam_SliderAdapterExample(private val context: Context) : Homam_SliderViewAdapter<Homam_SliderAdapterExample.SliderAdapterVH>() {
    /**
     * Backing list for every slide; getCount and onBindViewHolder index into it, so positions must
     * stay below its size.
     */
    private var mSliderItems: MutableList<Homam_GetHome.Slider> = ArrayList<Homam_GetHome.Slider>()
    /**
     * Preference helper that onSliderClick uses to store the language, campaign and service
     * values.
     */
    var prefs: Homam_SharedPreference = Homam_SharedPreference()
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.homam_layout_image_slider_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        val sliderItem = mSliderItems[position]

        // The placeholder drawable shows while the image loads and also stands in when loading
        // fails.
        Glide.with(viewHolder!!.itemView).load(sliderItem.sliderImage)
            .placeholder(R.drawable.homam_sivanphoto).error(R.drawable.homam_sivanphoto).fitCenter()
            .into(viewHolder.imageViewBackground)

        // The listener captures the slide bound here, so a tap acts on that slide object.
        viewHolder.itemView.setOnClickListener { view -> onSliderClick(sliderItem, this, view) }
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    fun addItem(sliderItem: Homam_GetHome.Slider) {
        mSliderItems.add(sliderItem)
        notifyDataSetChanged()
    }

    /**
     * Position must be a valid index, or removeAt throws IndexOutOfBoundsException.
     */
    fun deleteItem(position: Int) {
        mSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun renewItems(sliderItems: MutableList<Homam_GetHome.Slider>) {
        // Keeps the caller's list object itself, so the adapter sees later edits the caller makes
        // to that list.
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    fun clearItem() {
        mSliderItems.clear()
    }


    companion object {
        /** A slide's tap: a service link opens its details, a shop link the shop, any other link a custom tab. */
        @JvmStatic
        fun onSliderClick(sliderItem: Homam_GetHome.Slider, adapter: Homam_SliderAdapterExample, view: View) {
            with(adapter) {
                if (!Homam_Utils.isNetworkAvailable(view.context)) {
                    Homam_Utils.toast_center(view.context, "Check your internet connection")
                }

                System.out.println("=== image url : " + sliderItem.clickImage)


                // A link counts as a service link if it contains the single_view.php?id marker
                // anywhere.
                if (sliderItem.clickImage!!.contains("single_view.php?id")) {
                    var pro_id = ""
                    var diya_c = ""
                    var lang = ""

                    // Read product id, campaign and language from the link's "&"-separated parts
                    if (sliderItem.clickImage!!.trim().length > 0) {
                        val params = sliderItem.clickImage!!.split("&")

                        for (diy_url in params) {
                            println("== diya url : " + diy_url)
                            if (diy_url.contains("single_view.php?id")) {
                                pro_id = diy_url.substring(diy_url.indexOf("id="))
                                    .trim { it <= ' ' }.trim { it <= ' ' }.replace("id=".toRegex(), "")
                            } else if (diy_url.contains("c=")) {
                                diya_c = diy_url.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            } else if (diy_url.contains("lang=")) {
                                lang = diy_url.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                            }
                        }
                    }
                    val pro_id_f = pro_id
                    println("== diya pro_id : " + pro_id_f)
                    println("== diya c : " + diya_c)
                    println("== diya lang : " + lang)

                    // A language from the link is saved only when no language is stored yet, so it
                    // never overrides an existing choice.
                    if (lang.trim { it <= ' ' }.length != 0) {
                        if (prefs.getString(view.context, "language")!!.trim().length == 0) {
                            prefs.putString(view.context, "language", lang)
                        }
                    } else {
                        // Without a lang part, the stored language is replaced with the app's
                        // app_language_id_homam metadata value.
                        prefs.putString(
                            view.context, "language", Homam_Utils.getContentFromMetaData(
                                view.context,
                                "app_language_id_homam"
                            ) + ""
                        )
                    }

                    if (diya_c.trim { it <= ' ' }.length != 0) {
                        prefs.putString(view.context, "USER_CAMPAIGN", diya_c)
                    }

                    // Only a non-blank id opens the details screen, which receives the id as
                    // product_id and is marked as coming from the slider.
                    if (pro_id_f.trim { it <= ' ' }.length != 0) {
                        prefs.putString(context, "service", pro_id_f)

                        val homamIntent = Intent(view.context, Homam_View_more::class.java)
                        homamIntent.putExtra("activity_from", "from_slider")
                        homamIntent.putExtra("product_id", pro_id_f)
                        view.context.startActivity(homamIntent)

                    } else {
                        // A service link with no usable id falls back to opening the whole link in
                        // a custom tab.
                        Homam_Utils.custom_tabs(
                            view.context,
                            sliderItem.clickImage!!
                        )
                    }
                } else if (sliderItem.clickImage!!.contains("shop-one.example") || sliderItem.clickImage!!
                        .contains("shop-two.example") || sliderItem.clickImage!!
                        .contains("shop-three.example")
                ) {
                    // The target activity is resolved at runtime from this class name, and the
                    // full link is passed on as urllink.
                    val diya_actname = "brinoria.homam_library.Homam_Main_Class_diya"
                    val i = Intent(
                        view.context,
                        Homam_Utils.getOpenActivity(view.context, diya_actname)
                    )
                    i.putExtra("urllink", "" + sliderItem.clickImage)
                    view.context.startActivity(i)
                } else {
                    Homam_Utils.custom_tabs(
                        view.context,
                        sliderItem.clickImage!!
                    )
                }
            }
        }
    }

    inner class SliderAdapterVH(itemView: View) : Homam_SliderViewAdapter.ViewHolder(itemView) {
        /**
         * The slider layout's image view, into which onBindViewHolder loads each slide's picture.
         */
        var imageViewBackground: ImageView =
            itemView.findViewById<ImageView>(R.id.iv_auto_image_slider)
    }
}
