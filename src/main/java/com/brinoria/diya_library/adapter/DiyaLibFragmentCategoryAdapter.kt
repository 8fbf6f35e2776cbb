/*
 * Renders a vertical list of category rows, where each row is either a loading placeholder or a
 * two-column product grid driven by its own nested DiyaLibProductRecyclerViewAdapter. Rows whose
 * type is "loading" get the loading layout and everything else gets the product-list layout. On
 * bind, the row's model keeps a reference to its holder, so notifyData can later reach that row's
 * inner grid and refresh a single product cell. The wishlist and cart callbacks and fromWhere are
 * handed unchanged to every inner adapter.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentProductListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import java.util.ArrayList

class DiyaLibFragmentCategoryAdapter(private var context: Context,
                                      private var productList: ArrayList<DiyaLibGetCategoryProduct>,
                                      var addtowishlist: (id: String) -> Unit,
                                      var addtocart: (pid: String, pvid: String) -> Unit,
                                      var fromWhere:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // View types
        private val ITEM = 0
        private val LOADING = 1
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive: only the string "loading" gives the placeholder,
        // and any other value is drawn as a product grid.
        return if (productList[position].type == "loading") LOADING else ITEM
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val binding = DiyaLibLayoutFragmentProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderProductList(binding)
        } else {
            val binding = DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoading(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderProductList) {
            // Holders are recycled, so the holder stored here may later be bound to a different
            // position; notifyData checks for that before using it.
            productList[position].holder = holder
            holder.binding.apply {


                // A fresh inner adapter is built on every bind, and productsList must be non-null
                // for any row that is not a loading row.
                val adapter = DiyaLibProductRecyclerViewAdapter(context = context,
                    productList = productList[position].productsList!!,
                    addtowishlist =  addtowishlist,
                    addtocart =    addtocart, fromWhere)

                (recyclerView as RecyclerView).apply {
                    layoutManager = GridLayoutManager(recyclerView.context, 2)
                    this.adapter = adapter
                    // With nested scrolling off, the inner grid moves with the outer list instead
                    // of scrolling by itself.
                    isNestedScrollingEnabled = false
                    setHasFixedSize(false)
                }



            }
        } else if (holder is ViewHolderLoading) {
        }


    }




    inner class ViewHolderProductList(val binding: DiyaLibLayoutFragmentProductListBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ViewHolderLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)



    /**
     * Refreshes one cell of the inner grid: position selects the outer row and timerPosition is
     * the index inside that row's product list.
     */
    fun notifyData(position: Int,timerPosition:Int) {
        val rowHolder = productList[position].holder as DiyaLibFragmentCategoryAdapter.ViewHolderProductList
        /**
         * Stops when the stored holder has been recycled to another row, so the wrong row's grid
         * is never refreshed.
         */
        if (rowHolder.adapterPosition != position) return
        rowHolder.binding.apply {

            recyclerView.adapter?.notifyItemChanged(timerPosition)

        }
    }

}
