/*
 * Binds blog posts into a RecyclerView, mixing post cards with loading placeholder rows.
 * getItemViewType picks the type from the title, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only the post cards. It loads each image with Glide and, when the
 * network is available, opens DiyaLibBlogFullView on tap.
 */
package com.brinoria.diya_library.adapter.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.databinding.DiyaLibLayoutBlogItemBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.DiyaLibUtils
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class DiyaLibAdapterBlogNew(val context: Context, val blogList: ArrayList<DiyaLibBlogModeNew.BlogList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items titled "loading" are shown with the loading placeholder layout
    override fun getItemViewType(position: Int): Int {
        // The comparison is exact and case-sensitive. For example, "loading" gives 2, while
        // "Loading" or any other title gives 1 and is bound as a real post.
        return if (blogList[position].title == "loading") 2 else 1
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders are skipped, so those rows keep their layout's default content.
        if (viewHolder is ViewText) {
            val binding = viewHolder.binding
            binding.title.text = blogList[position].title
            binding.description.text = blogList[position].shortDesc
            // The placeholder and error image are the same drawable, so a failed or missing url2
            // leaves the loading image showing. All cache layers are used, with no transform or
            // animation.
            Glide.with(context).load(blogList[position].url2).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(binding.imageView)
            binding.date.text = blogList[position].postDate
            binding.author.text = blogList[position].creatorName
            // Shows the creator's first character as an initial, e.g. "Editor" gives "E". A null
            // or empty creatorName throws here.
            binding.singleletter.text = blogList[position].creatorName!!.substring(0,1)
            viewHolder.itemView.setOnClickListener {
                // With no network, only a toast is shown and no screen opens.
                if (!DiyaLibUtils.isNetworkAvailable(context)) {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    return@setOnClickListener
                }
                val intent = Intent(context, DiyaLibBlogFullView::class.java)
                intent.putExtra("activity_from", "home")
                intent.putExtra("title_id", blogList[position].blogUrlTitle)
                intent.putExtra("title", blogList[position].title)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 1 gets the post card, and any other type gets the loading layout.
        if (viewType == 1) {
            viewHolder = ViewText(DiyaLibLayoutBlogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            viewHolder = TemplateLoading(DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
        return viewHolder
    }

    inner class ViewText(val binding: DiyaLibLayoutBlogItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TemplateLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
