/*
 * Binds place-order products into rows that show the title, unit and line totals, struck-through
 * original prices, quantity, cash-on-delivery status and an image. onBindViewHolder derives the
 * totals from each item's fields. Depending on the stock count that ProductStock reports, it
 * either hides the quantity and COD views or shows them and wires the quantity box to
 * onQuantityClick. onQuantityClick sits in the companion object and reads the adapter's context
 * and list directly. It may overwrite an item's stock field, so later binds of that row see the
 * changed value.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.databinding.DiyaLibLayoutPlaceorderProductItemNewBinding
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import imageoptions.ImageRequestOptions
import pricetext.PriceText
import productstock.ProductStock

class DiyaLibRecyclerViewAdapterPlaceOrder(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderProduct(val binding: DiyaLibLayoutPlaceorderProductItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProduct -> {
                val binding = holder.binding
                binding.title.text = productList[position].titles
                // The unit amount from totalAmt is written through PriceText with the rupee
                // prefix, and the line total below multiplies it by qty.
                PriceText.setPrefixed("₹", productList[position].totalAmt, binding.textViewTotalAmountSingle)

                // totalAmt and qty must be non-null and convert with toInt, or the !! or the
                // conversion throws; for example, totalAmt "150" and qty "2" give "₹300".
                val totalAmount = productList[position].totalAmt!!.toInt()
                val quantity = productList[position].qty!!.toInt()
                binding.textViewTotalAmount.text = "₹${quantity * totalAmount}"

                // The price field is wrapped in strike-through markup, so it is shown as the
                // struck figure beside totalAmt.
                binding.textViewDiscountAmount.text = Html.fromHtml(
                    "<strike> ₹${productList[position].price}</strike>",
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The same precondition holds for price; price "200" with qty "2" renders a struck
                // "₹400".
                val price = productList[position].price!!.toInt()
                val priceQuantity = productList[position].qty!!.toInt()
                binding.textViewDiscountAmounttotal.text = Html.fromHtml(
                    "<strike> ₹${priceQuantity * price}</strike>",
                    Html.FROM_HTML_MODE_LEGACY
                )

                // Both branches set visibility explicitly because row views are recycled, so a row
                // last bound with stock could otherwise keep its quantity and COD views.
                if (ProductStock.count(productList[position]) == 0) {
                    binding.quantityheader.visibility = View.GONE
                    binding.layoutQuantity.visibility = View.GONE
                    binding.textViewCod.visibility = View.GONE
                } else {
                    binding.quantityheader.visibility = View.VISIBLE
                    binding.layoutQuantity.visibility = View.VISIBLE
                    binding.textViewQuantity.text = productList[position].qty
                    // The listener captures this adapter and the position at bind time and passes
                    // them to onQuantityClick.
                    binding.layoutQuantity.setOnClickListener {
                        onQuantityClick(this, position, it)
                    }
                    // isCod must be non-null and convert to an integer; 1 shows the available
                    // text, any other value shows the not-available text, and the label is visible
                    // either way.
                    if (productList[position].isCod!!.toInt() == 1) {
                        binding.textViewCod.text = "COD Available"
                        binding.textViewCod.visibility = View.VISIBLE
                    } else {
                        binding.textViewCod.text = "COD Not Available"
                        binding.textViewCod.visibility = View.VISIBLE
                    }
                }

                // As in the other adapters, the first image must exist, and both listener
                // callbacks only hide the spinner and return false so that Glide still updates
                // imageView.
                Glide.with(context).setDefaultRequestOptions(ImageRequestOptions.defaultOptions())
                    .load(productList[position].images!![0].src).skipMemoryCache(false)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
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
            DiyaLibLayoutPlaceorderProductItemNewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderProduct(v)
    }

    companion object {
        @JvmStatic
        fun onQuantityClick(adapter: DiyaLibRecyclerViewAdapterPlaceOrder, position: Int, view: View?) {
            if (!DiyaLibUtils.isNetworkAvailable(adapter.context)) {
                DiyaLibUtils.showToastMessage(adapter.context, NET_CHECK)
                return
            }
            val quantityList = ArrayList<String>()
            // Quantity choices are capped at 10
            if (ProductStock.count(adapter.productList[position]) >= 10) {
                // This writes into the shared list item, so the stock field itself is overwritten
                // with "10", and later reads of that item see the new value.
                adapter.productList[position].stock = "10"
            }
            // The count is read again after the possible overwrite; the loop adds "1" up to this
            // count as strings, and a count of 0 or less gives an empty range and an empty list.
            val stockCount = ProductStock.count(adapter.productList[position])
            for (count in 1..stockCount) {
                quantityList.add(count.toString())
            }
        }
    }
}
