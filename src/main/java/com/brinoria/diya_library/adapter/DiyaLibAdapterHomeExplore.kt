package com.brinoria.diya_library.adapter

import Y2.a_2
import a3.q_2
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibExploreViewItemBinding
import com.brinoria.diya_library.model.DiyaLibExploreModel
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import config.AppConfigurationURL
import q3.f_2
import q3.g_2
import r3.h_2

/**
 * Each dynamicList entry renders one row: imageCard as the main image, plus two cards built from
 * listinside[0] and listinside[1]. Every entry must hold at least two listinside items, or binding
 * throws IndexOutOfBoundsException.
 */
class DiyaLibAdapterHomeExplore(
    val context: Context,
    var dynamicList: ArrayList<DiyaLibExploreModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DiyaLibExploreViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TemplateViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return dynamicList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TemplateViewHolder -> {
                var binder = viewHolder.binding

                // Each loader hides its progress indicator once the image loads or fails
                Glide.with(context)
                    .setDefaultRequestOptions(AppConfigurationURL.getImageUrl() as g_2)
                    .load(dynamicList[position].imageCard)
                    .skipMemoryCache(false)
                    .listener(object : f_2<Drawable> {
                        override fun onLoadFailed(
                            e: q_2?,
                            model: Any?,
                            target: h_2<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgressmain.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: h_2<Drawable?>?,
                            dataSource: a_2,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgressmain.visibility = View.GONE
                            return false
                        }

                    })
                    .into(binder.imageViewmain)


                // The two card images load independently, each with its own progress indicator, so
                // one failing leaves the other's indicator alone.
                Glide.with(context)
                    .setDefaultRequestOptions(AppConfigurationURL.getImageUrl() as g_2)
                    .load(dynamicList[position].listinside[0].image_url)
                    .skipMemoryCache(false)
                    .listener(object : f_2<Drawable> {
                        override fun onLoadFailed(
                            e: q_2?,
                            model: Any?,
                            target: h_2<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgress1.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: h_2<Drawable?>?,
                            dataSource: a_2,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgress1.visibility = View.GONE
                            return false
                        }

                    })
                    .into(binder.imageView1)


                Glide.with(context)
                    .setDefaultRequestOptions(AppConfigurationURL.getImageUrl() as g_2)
                    .load(dynamicList[position].listinside[1].image_url)
                    .skipMemoryCache(false)
                    .listener(object : f_2<Drawable> {
                        override fun onLoadFailed(
                            e: q_2?,
                            model: Any?,
                            target: h_2<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgress2.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: h_2<Drawable?>?,
                            dataSource: a_2,
                            isFirstResource: Boolean
                        ): Boolean {
                            binder.circularProgress2.visibility = View.GONE
                            return false
                        }

                    })
                    .into(binder.imageView2)

                binder.title.text = dynamicList[position].listinside[0].button_text
                binder.title2.text = dynamicList[position].listinside[1].button_text

                // The two card handlers are identical apart from the listinside index; a change to
                // one must be mirrored in the other.
                binder.cardview1.setOnClickListener {

                    // The item is read at tap time, not bind time, so it reflects whatever
                    // dynamicList holds at that moment.
                    var listInside = dynamicList[position].listinside[0]

                    // Offline taps stop here, before DiyaLibCampaign is written, so values from an
                    // earlier tap stay in place.
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                       DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }

                    // Copied for every action, including the external-link branches below, and
                    // overwritten on each online tap.
                    DiyaLibCampaign.c = listInside.c
                    DiyaLibCampaign.s = listInside.s
                    DiyaLibCampaign.m = listInside.m

                    // action is matched exactly and checked before the url tests, so a
                    // "singleview" item opens the product page even if its url mentions whatsapp.
                    if (listInside.action == "singleview") {
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("product_id", listInside.id)
                        // Only "%20" becomes a space: "silk%20saree" turns into "silk saree",
                        // while other percent escapes such as "%2F" pass through unchanged.
                        intent.putExtra(
                            "product_url",
                            listInside.url.replace("%20", " ")
                        )
                        context.startActivity(intent)
                    } else if (listInside.action == "category") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", listInside.id)
                        // For category and collection, the url field is passed as category_name.
                        intent.putExtra("category_name", listInside.url)
                        context.startActivity(intent)
                    } else if (listInside.action == "collection") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", listInside.id)
                        intent.putExtra("category_name", listInside.url)
                        // Same extras as "category" plus category_action, which is the only
                        // difference between the two screens.
                        intent.putExtra("category_action", "collection")
                        context.startActivity(intent)
                    } else if ((listInside.url.contains("whatsapp")) && (listInside.url.contains("channel"))) {
                        DiyaLibUtils
                            .alartDialogfunction(context, listInside.url)
                    } else {
                        // Any other action, including an empty or unknown one, ends here with the
                        // raw url, "%20" left undecoded.
                        DiyaLibUtils
                            .custom_tabs(context, listInside.url)
                    }


                }

                binder.cardview2.setOnClickListener {

                    // Same flow as the first card, driven by listinside[1].
                    var listInside = dynamicList[position].listinside[1]

                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }

                    DiyaLibCampaign.c = listInside.c
                    DiyaLibCampaign.s = listInside.s
                    DiyaLibCampaign.m = listInside.m

                    if (listInside.action == "singleview") {
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("product_id", listInside.id)
                        intent.putExtra(
                            "product_url",
                            listInside.url.replace("%20", " ")
                        )
                        context.startActivity(intent)
                    } else if (listInside.action == "category") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", listInside.id)
                        intent.putExtra("category_name", listInside.url)
                        context.startActivity(intent)
                    } else if (listInside.action == "collection") {
                        val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("category_id", listInside.id)
                        intent.putExtra("category_name", listInside.url)
                        intent.putExtra("category_action", "collection")
                        context.startActivity(intent)
                    } else if ((listInside.url.contains("whatsapp")) && (listInside.url.contains("channel"))) {
                        DiyaLibUtils
                            .alartDialogfunction(context, listInside.url)
                    } else {
                        DiyaLibUtils
                            .custom_tabs(context, listInside.url)
                    }

                }

            }
        }
    }

    inner class TemplateViewHolder(val binding: DiyaLibExploreViewItemBinding) : RecyclerView.ViewHolder(binding.root)

}
