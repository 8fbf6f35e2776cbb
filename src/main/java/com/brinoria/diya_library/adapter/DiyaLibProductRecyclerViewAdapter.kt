package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutCategoryPageProductItemBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogNotifysaveAlartBinding
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import retrofit2.Response

class DiyaLibProductRecyclerViewAdapter(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>,
    var addtowishlist: (String) -> Unit,
    var addtocart: (String, String) -> Unit,
    var fromWhere: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return productList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderProduct) {
            val binding = viewHolder.binding
            val currentItem = productList[position]

            binding.title.text = currentItem.titles

            binding.textViewTotalAmount.text = "₹ " + currentItem.totalAmt

            binding.textViewDiscountPercent.text = "↓ ${currentItem.discount}% Offer"
            binding.textViewDiscountAmount.text =
                Html.fromHtml("<strike> ₹" + currentItem.price + "</strike>", Html.FROM_HTML_MODE_LEGACY)

            if (currentItem.isFav == "1") {
                if (fromWhere == "Fav") {
                    binding.imageViewFav.setImageResource(R.drawable.diya_icon_delete)
                    binding.imageViewFav.setPadding(5, 5, 5, 5)
                } else {
                    binding.imageViewFav.setImageResource(R.drawable.diya_icon_unfav)
                }
            } else {
                binding.imageViewFav.setImageResource(R.drawable.diya_icon_fav)
            }

            binding.imageViewFav.setOnClickListener {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    addtowishlist(productList[position].id.toString())
                } else {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                }
            }

            if (currentItem.jsonStock == 0) {
                binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_red)
                binding.textViewAddToCart.visibility = View.GONE
                binding.textViewBuyNow.visibility = View.VISIBLE
                binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_grey)
                binding.textViewBuyNow.text = "Notify Me"
                binding.textViewInStock.text = "Out of Stock"
            } else if (currentItem.jsonStock < 10) {
                binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_red)
                binding.textViewAddToCart.visibility = View.VISIBLE
                binding.textViewBuyNow.visibility = View.VISIBLE
                binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
                binding.textViewBuyNow.text = "Buy Now"
                binding.textViewInStock.text = "Only " + currentItem.stock + " left"
            } else {
                binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_green)
                binding.textViewAddToCart.visibility = View.VISIBLE
                binding.textViewBuyNow.visibility = View.VISIBLE
                binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
                binding.textViewBuyNow.text = "Buy Now"
                binding.textViewInStock.text = "In Stock"
            }

            binding.textViewAddToCart.setOnClickListener {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    if (productList[position].isCart == "0") {
                        addtocart(productList[position].id.toString(), "cartbutton")
                    } else {
                        addtocart(productList[position].id.toString(), "addedtocart")
                    }
                } else {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                }
            }

            binding.textViewBuyNow.setOnClickListener {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    if (productList[position].jsonStock == 0) {
                        if (getUserLoginStatus(context) == "") {
                            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                                return@setOnClickListener
                            } else {
                                showWarningDialog(productList[position].id.toString())
                            }
                        } else {
                            notifySave(
                                productList[position].id.toString(),
                                getUserMobile(context),
                                getUserId(context)
                            )
                        }
                    } else {
                        if (productList[position].isCart == "0") {
                            addtocart(productList[position].id.toString(), "buynow")
                        } else {
                            addtocart(productList[position].id.toString(), "addedbuynow")
                        }
                    }
                } else {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                }
            }

            if (currentItem.isCart == "1") {
                binding.textViewAddToCart.text = "Go to Cart"
            } else {
                binding.textViewAddToCart.text = "Add to Cart"
            }
            if (currentItem.offerbadge == 1) {
                binding.badgeIcon.visibility = View.VISIBLE
            } else binding.badgeIcon.visibility = View.INVISIBLE

            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load(currentItem.images!![0].src)
                .skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }
                }).into(binding.imageView)
            viewHolder.itemView.setOnClickListener {
                openProductFullView(context, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutCategoryPageProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderProduct(binding)
    }

    private fun openProductFullView(context: Context, i: Int) {
        if (DiyaLibUtils.isNetworkAvailable(context)) {
            if (productList[i].offerbadge == 1) {
                val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                intent.putExtra("activity_from", "wishlist")
                intent.putExtra("product_id", productList[i].id)
                intent.putExtra(
                    "product_url",
                    productList[i].productUrl!!.replace("%20", " ")
                )
                context.startActivity(intent)
            } else {
                val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                intent.putExtra("activity_from", "wishlist")
                intent.putExtra("product_id", productList[i].id)
                intent.putExtra(
                    "product_url",
                    productList[i].productUrl!!.replace("%20", " ")
                )
                context.startActivity(intent)
            }
        } else {
            DiyaLibUtils.showToastMessage(context, NET_CHECK)
        }
    }

    private fun showWarningDialog(productIds: String) {
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding = DiyaLibLayoutDialogNotifysaveAlartBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding.textViewNotify.setOnClickListener {
            onNotifyConfirmClick(this, binding, productIds, dialog, it)
        }
        binding.textViewCancel.setOnClickListener { onDialogDismissClick(dialog, it) }
        dialog.show()
    }

    private fun notifySave(id: String, mobile: String, userid: String) {
        if (!DiyaLibUtils.isNetworkAvailable(context)) {
            DiyaLibUtils.showToastMessage(context, NET_CHECK)
            return
        }
        loadingProgress(context, messageLoading, false).show()
        val `val` = HashMap<String, String>()
        `val`["action"] = "SaveNotify"
        `val`["mobile"] = mobile
        `val`["userId"] = userid
        `val`["lang_id"] = getUserLanguage(context)
        `val`["pro_id"] = id
        println("---retrofit input : $`val`")
        val apiService =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
                DiyaLibRetrofitInterface::class.java
            )
        val callCountry =
            apiService.getNotifySave(
                getAndroidId(context), getVersionCode(context)
                    .toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context), `val`
            )
        callCountry.enqueue(object : retrofit2.Callback<DiyaLibNotifySave> {
            override fun onResponse(
                call: retrofit2.Call<DiyaLibNotifySave>,
                response: Response<DiyaLibNotifySave>,
            ) {
                val json = Gson().toJson(response.body())
                println("---retrofit output : $json")
                if (response.code() == 200 && response.isSuccessful) {
                    val responseGson = response.body()!!
                    if (responseGson.status == "success") {
                        DiyaLibUtils.showToastMessage(context, "We will notify you, once the product is available")
                    }
                } else {
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
                if (isloadingInit(context) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onFailure(call: retrofit2.Call<DiyaLibNotifySave>, t: Throwable) {
                println("---retrofit error : $t")
                call.cancel()
                if (isloadingInit(context) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
            }
        })
    }

    inner class ViewHolderProduct(val binding: DiyaLibLayoutCategoryPageProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNotifyConfirmClick(adapter: DiyaLibProductRecyclerViewAdapter, binding: DiyaLibLayoutDialogNotifysaveAlartBinding, productIds: String, dialog: Dialog, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(adapter.context)) {
                DiyaLibUtils.showToastMessage(adapter.context, NET_CHECK)
                return
            }

            if (binding.editTextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(adapter.context, "Enter valid mobile number")
            } else if (binding.editTextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(adapter.context, "Enter valid mobile number")
            } else {
                adapter.notifySave(productIds, binding.editTextMobile.text.toString(), "")
                dialog.dismiss()
            }
        }
    }
}
