/*
 * Binds a list of out-of-stock products into RecyclerView rows, each showing a title and an image.
 * The adapter has a single row type: onCreateViewHolder inflates the row binding and wraps it in
 * ViewHolderProduct, and onBindViewHolder fills that holder from the list entry at its position.
 * Each row's progress indicator is hidden once Glide's image load either finishes or fails.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.databinding.DiyaLayoutPlaceorderOutofstockProductChildBinding
import com.brinoria.diya_library.model.DiyaLibGetProductList
import imageoptions.ImageRequestOptions

/**
 * The list is kept by reference, so the caller must call one of the adapter's notify methods after
 * changing it for the rows to refresh.
 */
class DiyaLibRecyclerViewAdapterOutofStock(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderProduct(val binding: DiyaLayoutPlaceorderOutofstockProductChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ViewHolderProduct is the only holder onCreateViewHolder creates, so any other holder
        // type would be left unbound.
        when (holder) {
            is ViewHolderProduct -> {
                val binding = holder.binding
                binding.title.text = productList[position].titles

                // images must be non-null and non-empty, because only the first entry's src is
                // loaded: a null list throws at the !! and an empty list throws on index 0.
                Glide.with(context).setDefaultRequestOptions(ImageRequestOptions.defaultOptions())
                    .load(productList[position].images!![0].src).skipMemoryCache(false)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide carry on with its own error handling for
                            // the target, so this callback only hides the spinner.
                            binding.circularProgress.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false means Glide still sets the drawable into imageView
                            // itself.
                            binding.circularProgress.visibility = View.GONE
                            return false
                        }
                    }).into(binding.imageView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v =
            DiyaLayoutPlaceorderOutofstockProductChildBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderProduct(v)
    }
}
