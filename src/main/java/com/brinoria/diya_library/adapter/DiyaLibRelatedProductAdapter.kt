/*
 * Shows related products as clickable cards with a discount badge, title, struck-through total,
 * current price and image. onBindViewHolder fills each card from the RelatedProduct at its
 * position. It also attaches a click listener that, once a network check passes, starts
 * DiyaLibMergeProductFullViewNew with the product's id and URL and then finishes the current
 * activity. The constructor's context is used both to load images and to launch and finish, so it
 * has to be an Activity.
 */
package com.brinoria.diya_library.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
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
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate2ItemBinding
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import imageoptions.ImageRequestOptions
import pricetext.PriceText
import titletext.TitleText

class DiyaLibRelatedProductAdapter(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductFullView.RelatedProduct>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderProduct(val binding: DiyaLayoutHomeDynamicTemplate2ItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProduct -> {
                val binding = holder.binding
                val product = productList[position]

                // The in-stock view is reused as a green discount badge; for example, discount 20
                // shows "20% OFF" in black text.
                binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_green)
                binding.textViewInStock.text = "${product.discount}% OFF"
                binding.textViewInStock.setTextColor(context.getColor(R.color.black))
                TitleText.set(binding.title, product.titles)
                binding.textViewTotalAmount.text = "₹ ${product.totalAmt}"
                // The strike-through flag is ORed in on every bind, so recycled rows keep it and
                // any other paint flags are preserved.
                binding.textViewTotalAmount.paintFlags =
                    binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // price is shown as the selling price, while totalAmt above is the struck original
                // amount.
                PriceText.setPrefixed("₹ ", product.price, binding.textViewDiscountAmount)

                // images is read without a null check here, and index 0 still requires at least
                // one image.
                Glide.with(context).setDefaultRequestOptions(ImageRequestOptions.defaultOptions())
                    .load(product.images[0].src)
                    .skipMemoryCache(false)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false from both callbacks leaves it to Glide to update
                            // imageView; the listener only hides the spinner.
                            binding.circularProgress.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any, target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.circularProgress.visibility = View.GONE
                            return false
                        }
                    }).into(binding.imageView)

                holder.itemView.setOnClickListener {
                    // Connectivity is checked when the card is tapped, not when it is bound.
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }
                    context.startActivity(
                        Intent(
                            context,
                            DiyaLibMergeProductFullViewNew::class.java
                        ).apply {
                            // Every extra is a string: a fixed source tag, the id converted with
                            // toString, and the URL.
                            putExtra("activity_from", "homedynamic")
                            putExtra("product_id", product.id.toString())
                            // productUrl must be non-null; each "%20" becomes a space, so
                            // "red%20lamp" becomes "red lamp".
                            putExtra("product_url", product.productUrl!!.replace("%20", " "))
                        }
                    )
                    (context as Activity).finish()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v =
            DiyaLayoutHomeDynamicTemplate2ItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolderProduct(v)
    }
}
