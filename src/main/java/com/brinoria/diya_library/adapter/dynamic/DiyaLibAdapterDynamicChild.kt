package com.brinoria.diya_library.adapter.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.PictureDrawable
import android.util.Log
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
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate11ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate12ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate12ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate13ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate14ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate16ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate19ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate20ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate21ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate2ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate3ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate4ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate9ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template11Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template12Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template13Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template14Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template15Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template16Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template19Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template20Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template21Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template2Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template3Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template4Data
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template9Data
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibStoriesData
import com.brinoria.diya_library.statusview.DiyaLibStatusStoriesActivity
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.DiyaLibUtils

import java.util.ArrayList

class DiyaLibAdapterDynamicChild<T>(val context: Context, var dynamicList: ArrayList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_2 = 1
        private const val TYPE_2_WRAP = 0
        private const val TYPE_3 = 2
        private const val TYPE_3_WRAP = 18
        private const val TYPE_4 = 3
        private const val TYPE_9 = 4
        private const val TYPE_9_WRAP = 5
        private const val TYPE_11 = 6
        private const val TYPE_11_WRAP = 7
        private const val TYPE_13 = 8
        private const val TYPE_13_WRAP = 9
        private const val TYPE_14 = 10
        private const val TYPE_14_WRAP = 11
        private const val TYPE_12 = 19
        private const val TYPE_12_WRAP = 20
        private const val TYPE_15 = 12
        private const val TYPE_16 = 13
        private const val TYPE_19 = 14
        private const val TYPE_20 = 15
        private const val TYPE_20_WRAP = 16
        private const val TYPE_21 = 17

        private fun onTemplate2Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template2Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate3Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template3Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate3WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template3Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate4Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template4Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            if (dataValues.action == "singleview") {
                val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("product_id", dataValues.id)
                intent.putExtra("product_url", dataValues.url!!.replace("%20", " "))
                context.startActivity(intent)
            } else if (dataValues.action == "category") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                context.startActivity(intent)
            } else if (dataValues.action == "collection") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                intent.putExtra("category_action", "collection")
                context.startActivity(intent)
            } else {
                // WhatsApp channel links get a dialog, other links open in a custom tab
                if (dataValues.url!!.contains("whatsapp") && dataValues.url!!.contains("channel")) {
                    DiyaLibUtils.alartDialogfunction(context, dataValues.url!!)
                    return
                }
                DiyaLibUtils.custom_tabs(context, dataValues.url!!)
            }
        }

        private fun onTemplate9Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template9Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate9WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template9Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate11Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template11Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate11WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template11Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate12Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template12Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate12wrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template12Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate13Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template13Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate13WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template13Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate14ItemClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template14Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate14WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template14Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate15Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template15Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate16Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template16Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            if (dataValues.action == "singleview") {
                val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("product_id", dataValues.id)
                intent.putExtra("product_url", dataValues.url!!.replace("%20", " "))
                context.startActivity(intent)
            } else if (dataValues.action == "category") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                context.startActivity(intent)
            } else if (dataValues.action == "collection") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                intent.putExtra("category_action", "collection")
                context.startActivity(intent)
            } else {
                if (dataValues.url!!.contains("whatsapp") && dataValues.url!!.contains("channel")) {
                    DiyaLibUtils.alartDialogfunction(context, dataValues.url!!)
                    return
                }
                DiyaLibUtils.custom_tabs(context, dataValues.url!!)
            }
        }

        private fun onTemplate19Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template19Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            if (dataValues.action == "singleview") {
                val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("product_id", dataValues.id)
                intent.putExtra("product_url", dataValues.url!!.replace("%20", " "))
                context.startActivity(intent)
            } else if (dataValues.action == "category") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                context.startActivity(intent)
            } else if (dataValues.action == "collection") {
                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", dataValues.id)
                intent.putExtra("category_name", dataValues.url)
                intent.putExtra("category_action", "collection")
                context.startActivity(intent)
            } else {
                if (dataValues.url!!.contains("whatsapp") && dataValues.url!!.contains("channel")) {
                    DiyaLibUtils.alartDialogfunction(context, dataValues.url!!)
                    return
                }
                DiyaLibUtils.custom_tabs(context, dataValues.url!!)
            }
        }

        private fun onTemplate20Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template20Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate20WrapClick(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template20Data, view: View) {
            val context = adapter.context
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            DiyaLibCampaign.c = dataValues.campaign
            DiyaLibCampaign.s = dataValues.source
            DiyaLibCampaign.m = dataValues.medium
            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", dataValues.id)
            intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
            context.startActivity(intent)
        }

        private fun onTemplate21Click(adapter: DiyaLibAdapterDynamicChild<*>, dataValues: Template21Data, position: Int, view: View) {
            val context = adapter.context
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibStoriesData.imageArray = dataValues.image_array
                val intent = Intent(context, DiyaLibStatusStoriesActivity::class.java)
                intent.putExtra("currentpos", position)
                context.startActivity(intent)
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
    }

    override fun getItemCount() = dynamicList.size

    override fun getItemViewType(position: Int): Int {
        return when (val dynamicItem = dynamicList[position]) {
            is Template2Data -> {
                if (dynamicList.size > 2) {
                    TYPE_2
                } else {
                    TYPE_2_WRAP
                }
            }

            is Template3Data -> {
                if (dynamicList.size > 3) {
                    TYPE_3_WRAP
                } else {
                    TYPE_3
                }
            }

            is Template4Data -> {
                TYPE_4
            }

            is Template9Data -> {
                if (dynamicList.size > 2) {
                    TYPE_9
                } else {
                    TYPE_9_WRAP
                }
            }

            is Template11Data -> {
                if (dynamicList.size > 2) {
                    TYPE_11
                } else {
                    TYPE_11_WRAP
                }
            }

            is Template13Data -> {
                if (dynamicList.size > 2) {
                    TYPE_13
                } else {
                    TYPE_13_WRAP
                }
            }

            is Template14Data -> {
                if (dynamicList.size > 2) {
                    TYPE_14
                } else {
                    TYPE_14_WRAP
                }
            }

            is Template15Data -> {
                TYPE_15
            }

            is Template16Data -> {
                TYPE_16
            }

            is Template19Data -> {
                TYPE_19
            }

            is Template20Data -> {
                if (dynamicList.size > 2) {
                    TYPE_20
                } else {
                    TYPE_20_WRAP
                }
            }

            is Template12Data -> {
                if (dynamicList.size > 2) {
                    TYPE_12
                } else {
                    TYPE_12_WRAP
                }
            }

            is Template21Data -> {
                TYPE_21
            }

            else -> TYPE_2_WRAP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_2 -> Template2ViewHolder(DiyaLayoutHomeDynamicTemplate2ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_3 -> Template3ViewHolder(DiyaLayoutHomeDynamicTemplate3ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_3_WRAP -> Template3WrapedViewHolder(DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_2_WRAP -> Template2ViewHolderWrap(DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_4 -> Template4ViewHolder(DiyaLayoutHomeDynamicTemplate4ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_9 -> Template9ViewHolder(DiyaLayoutHomeDynamicTemplate9ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_9_WRAP -> Template9wrapViewHolder(DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_11 -> Template11ViewHolder(DiyaLayoutHomeDynamicTemplate11ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_11_WRAP -> Template11wrapViewHolder(DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_12 -> Template12ViewHolder(DiyaLayoutHomeDynamicTemplate12ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_12_WRAP -> Template12wrapViewHolder(DiyaLayoutHomeDynamicTemplate12ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_13 -> Template13ViewHolders(DiyaLayoutHomeDynamicTemplate13ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_13_WRAP -> Template13wrapViewHolders(DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_14 -> Template14ViewHolders(DiyaLayoutHomeDynamicTemplate14ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_14_WRAP -> Template14wrapViewHolders(DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_15 -> Template15wrapViewHolders(DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_16 -> Template16wrapViewHolders(DiyaLayoutHomeDynamicTemplate16ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_19 -> Template19wrapViewHolders(DiyaLayoutHomeDynamicTemplate19ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_20 -> Template20ViewHolder(DiyaLayoutHomeDynamicTemplate20ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_20_WRAP -> Template20wrapViewHolder(DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_21 -> Template21ViewHolder(DiyaLayoutHomeDynamicTemplate21ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> Template3ViewHolder(DiyaLayoutHomeDynamicTemplate3ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (viewHolder) {

            is Template2ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template2Data
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        return@setOnClickListener
                    }
                    DiyaLibCampaign.c = dataValues.campaign
                    DiyaLibCampaign.s = dataValues.source
                    DiyaLibCampaign.m = dataValues.medium
                    val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                    intent.putExtra("activity_from", "homedynamic")
                    intent.putExtra("product_id", dataValues.id)
                    intent.putExtra("product_url", dataValues.product_url!!.replace("%20", " "))
                    context.startActivity(intent)
                }
            }

            is Template2ViewHolderWrap -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template2Data
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)

                viewHolder.itemView.setOnClickListener {
                    onTemplate2Click(this, dataValues, it)
                }
            }

            is Template3ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template3Data
                binding.title.text = dataValues.title
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                when (position) {
                    0 -> {
                        binding.topnumber.setImageResource(R.drawable.diya_image_top3_one)
                    }

                    1 -> {
                        binding.topnumber.setImageResource(R.drawable.diya_image_top3_two)
                    }

                    else -> {
                        binding.topnumber.setImageResource(R.drawable.diya_image_top3_three)
                    }
                }
                viewHolder.itemView.setOnClickListener {
                    onTemplate3Click(this, dataValues, it)
                }
            }

            is Template3WrapedViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template3Data
                binding.title.text = dataValues.title
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                when (position) {
                    0 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_one)
                    1 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_two)
                    2 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_three)
                    3 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_four)
                    4 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_five)
                    5 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_six)
                    6 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_seven)
                    7 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_eight)
                    8 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_nine)
                    9 -> binding.topnumber.setImageResource(R.drawable.diya_image_top3_ten)
                }
                viewHolder.itemView.setOnClickListener {
                    onTemplate3WrapClick(this, dataValues, it)
                }
            }

            is Template4ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template4Data
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate4Click(this, dataValues, it)
                }
            }

            is Template9ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template9Data
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate9Click(this, dataValues, it)
                }
            }

            is Template9wrapViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template9Data
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate9WrapClick(this, dataValues, it)
                }
            }

            is Template11ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template11Data
                binding.title.text = dataValues.title
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate11Click(this, dataValues, it)
                }
            }

            is Template11wrapViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template11Data
                binding.title.text = dataValues.title
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate11WrapClick(this, dataValues, it)
                }
            }

            is Template13ViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template13Data = dynamicList[position] as Template13Data
                binding.title.text = dataValues.title
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate13Click(this, dataValues, it)
                }
            }

            is Template13wrapViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template13Data = dynamicList[position] as Template13Data
                binding.title.text = dataValues.title
                binding.textViewInStock.text = dataValues.discount.toString() + "% OFF"
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate13WrapClick(this, dataValues, it)
                }
            }

            is Template14ViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template14Data = dynamicList[position] as Template14Data
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate14ItemClick(this, dataValues, it)
                }
            }

            is Template14wrapViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template14Data = dynamicList[position] as Template14Data
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate14WrapClick(this, dataValues, it)
                }
            }

            is Template15wrapViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template15Data = dynamicList[position] as Template15Data
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).placeholder(R.drawable.diya_image_loading).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                    .into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate15Click(this, dataValues, it)
                }
            }

            is Template16wrapViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template16Data = dynamicList[position] as Template16Data
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate16Click(this, dataValues, it)
                }
            }

            is Template19wrapViewHolders -> {
                val binding = viewHolder.binding
                val dataValues: Template19Data = dynamicList[position] as Template19Data
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate19Click(this, dataValues, it)
                }
            }

            is Template20ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template20Data
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate20Click(this, dataValues, it)
                }
            }

            is Template20wrapViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template20Data
                binding.title.text = dataValues.title
                binding.textViewTotalAmount
                    .setText("₹ " + dataValues.total)
                binding.textViewTotalAmount.paintFlags = binding.textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.price))
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate20WrapClick(this, dataValues, it)
                }
            }

            is Template12ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template12Data
                binding.title.text = dataValues.title.toString()
                binding.textViewTotalAmount.setText("₹ ".plus(dataValues.price))
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.total))
                binding.textViewDiscountAmount.paintFlags = binding.textViewDiscountAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.offer.text = (dataValues.discount.toString() + "% Offer")
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate12Click(this, dataValues, it)
                }
            }

            is Template12wrapViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template12Data
                binding.title.text = dataValues.title.toString()
                binding.textViewTotalAmount.setText("₹ ".plus(dataValues.price))
                binding.textViewDiscountAmount.setText("₹ ".plus(dataValues.total))
                binding.textViewDiscountAmount.paintFlags = binding.textViewDiscountAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.offer.text = (dataValues.discount.toString() + "% Offer")
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        binding.imageView.setImageResource(R.drawable.diya_image_loading)
                        return true
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageView)
                viewHolder.itemView.setOnClickListener {
                    onTemplate12wrapClick(this,dataValues, it)
                }
            }

            is Template21ViewHolder -> {
                val binding = viewHolder.binding
                val dataValues = dynamicList[position] as Template21Data
                Glide.with(context).`as`(PictureDrawable::class.java).load(dataValues.image_url).placeholder(R.drawable.diya_image_loading).skipMemoryCache(false).listener(object : RequestListener<PictureDrawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable?>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(binding.imageviewfull)
                binding.circularStatusView.setPortionsCount(dataValues.image_array.size)
                for (i in 0 until dataValues.image_array.size) {
                    if (dataValues.image_array[i].viewedStory == 1) {
                        binding.circularStatusView.setPortionColorForIndex(i, Color.parseColor("#ffffff"))
                    } else {
                        binding.circularStatusView.setPortionColorForIndex(i, Color.parseColor("#2EF634"))
                    }
                }
                viewHolder.itemView.setOnClickListener {
                    onTemplate21Click(this, dataValues, position, it)
                }
            }

        }
        Log.e("", "===dynamic position value " + position)
    }

    inner class Template2ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate2ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template2ViewHolderWrap(val binding: DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template3ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate3ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template3WrapedViewHolder(val binding: DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template4ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate4ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template9ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate9ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template9wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template11ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate11ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template11wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template13ViewHolders(val binding: DiyaLayoutHomeDynamicTemplate13ItemsBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template13wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template14ViewHolders(val binding: DiyaLayoutHomeDynamicTemplate14ItemsBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template14wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)


    inner class Template15wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template16wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate16ItemsBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template19wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate19ItemsBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template20ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate20ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template20wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template12ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate12ItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class Template12wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate12ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Template21ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate21ItemBinding) : RecyclerView.ViewHolder(binding.root)

}
