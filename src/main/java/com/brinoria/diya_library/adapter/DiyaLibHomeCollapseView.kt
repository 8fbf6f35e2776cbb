/*
 * Shows a list of image tiles built from template22DataList entries, loading each image with Glide
 * and hiding that tile's progress spinner whether the load succeeds or fails. A tap first requires
 * network access, then writes the item's c, s and m values into the shared DiyaLibCampaign object,
 * and then navigates based on the item's action string. "singleview" opens the product full view,
 * while "category" and "collection" open the category product list. Any other action treats the
 * url as a link, shown in a dialog or opened in a custom tab.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibCollapseViewItemBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import support.DiyaLibUtility
import java.util.ArrayList

class DiyaLibHomeCollapseView(
    val context: Context,
    var dynamicList: ArrayList<DiyaLibHomePageDynamic.template22DataList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dynamicList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TemplateViewHolder) {
            holder.binding.apply {
                // With skipMemoryCache(false), Glide may still serve the image from its in-memory
                // cache.
                Glide.with(context).setDefaultRequestOptions(DiyaLibUtility.returnDevicePixel())
                    .load(dynamicList[position].image_url)
                    .skipMemoryCache(false)
                    .listener(object :
                        RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            circularProgress.visibility = View.GONE
                            // Returning false lets Glide go on and place the drawable into
                            // imageView; returning true would mean the listener handled it.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            circularProgress.visibility = View.GONE
                            // Returning false leaves failure handling to Glide; the spinner is
                            // hidden either way, so it never stays visible on a broken image.
                            return false
                        }

                    })
                    .into(imageView)

                // The item is captured at bind time, so the click listener acts on the item this
                // holder last showed.
                val list = dynamicList[position]

                holder.itemView.setOnClickListener {
                    // Without a connection the tap only shows the NET_CHECK toast and nothing is
                    // written or opened.
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }
                    // DiyaLibCampaign is a single shared object, so each tap overwrites the values
                    // left by the previous tap.
                    val campaign = DiyaLibCampaign
                    campaign.c = list.c
                    campaign.s = list.s
                    campaign.m = list.m

                    if (list.action == "singleview") {
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("product_id", list.id)
                        // The url must be non-null here, and encoded spaces are decoded, for
                        // example "red%20shirt" becomes "red shirt".
                        intent.putExtra("product_url", list.url!!.replace("%20", " "))
                        context.startActivity(intent)
                    } else if (list.action == "category") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", list.id)
                        // For categories, the url field carries the display name rather than a
                        // link.
                        intent.putExtra("category_name", list.url)
                        context.startActivity(intent)
                    } else if (list.action == "collection") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", list.id)
                        intent.putExtra("category_name", list.url)
                        // The only difference from "category" is this extra flag, which tells the
                        // same screen to treat the id as a collection.
                        intent.putExtra("category_action", "collection")
                        context.startActivity(intent)
                    } else {
                        // Reached for any other action value. The dialog is chosen only when the
                        // url contains both "whatsapp" and "channel" anywhere, so a url with
                        // "whatsapp" alone goes to a custom tab.
                        if (list.url!!.contains("whatsapp") && list.url!!
                                .contains("channel")
                        ) {
                            DiyaLibUtils.alartDialogfunction(context, list.url!!)
                        } else {
                            DiyaLibUtils.custom_tabs(context, list.url!!)
                        }
                    }
                }

            }
        }
    }

    /**
     * The adapter has a single view type, so every row uses the same item layout and
     * TemplateViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DiyaLibCollapseViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    inner class TemplateViewHolder(val binding: DiyaLibCollapseViewItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
