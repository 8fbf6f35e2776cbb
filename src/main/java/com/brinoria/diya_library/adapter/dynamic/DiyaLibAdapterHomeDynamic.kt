/*
 * Renders a home screen whose rows are picked by each item's templateType: a banner slider,
 * horizontal or grid product strips, one-off product cards, a plain banner, and offer cards with
 * live countdowns. getItemViewType hands the item's templateType to RecyclerView,
 * onCreateViewHolder maps that number to one of the inner holder classes, and onBindViewHolder
 * branches on the holder's class to fill its binding from the matching templateN list. Click
 * handlers check the network, copy the tapped item's campaign, source and medium values into
 * DiyaLibCampaign, then start a product, category or collection activity, or open an external URL
 * through DiyaLibUtils. The offer holders own a CountDownTimer that is cancelled before each
 * rebind and in onViewRecycled. When an offer countdown runs out, offer_expired is written back
 * into the shared dynamicList.
 */
package com.brinoria.diya_library.adapter.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.brinoria.diya_library.autoimageslider.SliderAdapterHomeDynamic
import com.brinoria.diya_library.autoimageslider.SliderAnimations
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackground2Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate10Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate12Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate17Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate1Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate5Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate7Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate8Binding
import com.brinoria.diya_library.databinding.DiyaLibDynamicLayoutEmptyLayoutBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dynamicList is a public var read by index on every bind and again inside click listeners at tap
 * time, so replacing or mutating it without notifying the adapter leaves positions and data out of
 * step. The countdown's onFinish also writes offer_expired into its elements, so the list is
 * modified as well as displayed.
 */
class DiyaLibAdapterHomeDynamic(
    val context: Context, var dynamicList: ArrayList<DiyaLibHomePageDynamic>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the milliseconds from now until strDate, parsed as "yyyy-MM-dd HH:mm:ss" in the
     * device's default locale and time zone. For a date 90 seconds ahead the result is about
     * 90000, and a past date gives a negative number. On any parse failure it returns 0, which a
     * caller cannot tell apart from "due right now".
     */
    private fun countdownvalue(strDate: String): Long {
        val nowDate = System.currentTimeMillis()

        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls or threads.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var diff = 0L

        try {
            val futureDate = dateFormat.parse(strDate)
            // If parse returns null, the !! throws inside the try, and the catch below leaves diff
            // at 0.
            val futureInMillis = futureDate?.time!!
            println("Time in milliseconds: $futureInMillis")
            // No clamping is applied, so an end time already passed gives a negative diff.
            diff= futureInMillis-nowDate
            println("Time in milliseconds: $diff")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return diff
    }

    /**
     * Splits a duration into zero-padded fields with integer division and remainders. For example,
     * 93,784,000 ms is 93,784 s, which gives 4 seconds, 1,563 min % 60 = 3 minutes, 26 h % 24 = 2
     * hours and 1 day, so the result is "01:02:03:04". 3,723,000 ms gives 0 days and the
     * three-part "01:02:03". The number of colon-separated parts is what the countdown onTick code
     * uses to decide whether the day field is shown.
     */
    private fun formatTime(milliseconds: Long): String {
        // Calculate the total seconds and minutes
        val seconds = (milliseconds / 1000) % 60
        // milliseconds is a Long, so each Int divisor is widened and the division stays in Long.
        // The largest divisor, 86,400,000, still fits in an Int.
        val minutes = (milliseconds / (1000 * 60)) % 60

        // Calculate the total hours and days
        val hours = (milliseconds / (1000 * 60 * 60)) % 24
        // Days are not wrapped, and "%02d" is only a minimum width, so 120 days prints as "120"
        // and still yields four parts.
        val days = milliseconds / (1000 * 60 * 60 * 24)

        // Format days, hours, minutes, and seconds with leading zeros if needed
        return if (days > 0) {
            "%02d:%02d:%02d:%02d".format(days, hours, minutes, seconds)
        } else {
            "%02d:%02d:%02d".format(hours, minutes, seconds)
        }
    }


    /**
     * The count includes loading (type 999) and placeholder rows, because every list entry becomes
     * exactly one row.
     */
    override fun getItemCount(): Int {
        return dynamicList.size
    }

    /**
     * The server-supplied templateType is used directly as the view type, so holders are pooled
     * and reused only between rows with the same number.
     */
    override fun getItemViewType(position: Int): Int {
        return dynamicList[position].templateType
    }

    /**
     * Maps each view type to a layout binding and holder class; each holder is later matched by
     * class, not by number, in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Define your view holder types based on the view type
            1 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template1ViewHolder(binding)
            }

            // Nine template numbers share one plain recycler layout and holder; which layout
            // manager and which templateN list are used is decided at bind time from templateType.
            2, 3, 4, 6, 9, 11, 15, 16,21 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateRecyler(binding)

            }

            // Types 13, 14, 19 and 20 each get a differently styled recycler layout, and each has
            // its own holder class so that onBindViewHolder can tell them apart.
            13 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateRecylerBackground(binding)
            }

            14 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackground2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateRecylerBackground2(binding)
            }

            19 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateRecylerBackgroundsubtitle(binding)
            }

            20 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateRecylerBackgroundbigsubtitle(binding)
            }

            5 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template5ViewHolder(binding)
            }

            7 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate7Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template7ViewHolder(binding)
            }

            8 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate8Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template8ViewHolder(binding)
            }

            10 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate10Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template10ViewHolder(binding)
            }

            12 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate12Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template12ViewHolder(binding)
            }

            17 -> {
                val binding =
                    DiyaLayoutHomeDynamicTemplate17Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template17ViewHolder(binding)
            }

            // 999 marks a loading row; TemplateLoading has no branch in onBindViewHolder, so its
            // inflated layout is shown as is.
            999 -> {
                val binding = DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TemplateLoading(binding)
            }

            else -> {
                // Any number not listed, including 18 and anything new from the server, falls back
                // to the empty layout instead of failing, and nothing is bound into it.
                val binding = DiyaLibDynamicLayoutEmptyLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateEmptyViewHolder(binding)

            }

        }
    }

    /**
     * Each branch reads dynamicList[holder.bindingAdapterPosition] rather than the position
     * parameter. Inside click lambdas that lookup runs at tap time, so it follows the holder's
     * current position rather than the one it had when it was bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is Template1ViewHolder -> {
                // A new SliderAdapterHomeDynamic is created and filled on every bind; template1
                // must be non-null or the !! throws.
                with(holder.binding) {
                    val adapter = SliderAdapterHomeDynamic(context)
                    adapter.renewItems(
                        dynamicList[holder.bindingAdapterPosition].template1!!
                    )
                    imageSlider.setSliderAdapter(adapter)
                    // The slider is configured before startAutoCycle is called, so auto-cycling
                    // begins with the new adapter, indicator animation and a five-second interval
                    // already in place.
                    imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    imageSlider.setAutoCycleDirection(0)
                    imageSlider.setScrollTimeInSec(5) //set scroll delay in seconds :
                    imageSlider.setAutoCycle(true)
                    imageSlider.clipToPadding(false, 0, 0, 0, 0)
                    imageSlider.startAutoCycle()
                }
            }


            is TemplateRecyler -> {
                // An empty heading hides the title so the row has no blank header. A non-empty
                // heading is rendered as HTML in compact mode. templateHeading must be non-null
                // because of the !!.
                with(holder.binding) {
                    if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = Html.fromHtml(
                            dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = Html.fromHtml(
                            dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }

                    // Type 2 shows more than two items as a horizontally scrolling list. With one
                    // or two items it uses a horizontal GridLayoutManager with span 2, where spans
                    // are rows, so two items stack in a single column.
                    if (dynamicList[holder.bindingAdapterPosition].templateType == 2) {
                        if (dynamicList[holder.bindingAdapterPosition].template2!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template2!!)

                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template2!!)

                        }


                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 3) {
                        // Type 3 uses the same rule with a threshold and span of 3. Four or more
                        // items scroll in a single-row list, while up to three items are stacked
                        // as rows of one column.
                        if (dynamicList[holder.bindingAdapterPosition].template3!!.size > 3) {


                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template3!!)
                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template3!!)

                        }
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 4) {
                        // Type 4 sets the span count to the list size, so every item gets its own
                        // row in the first column. GridLayoutManager requires a span count of at
                        // least 1, so template4 must contain at least one item.
                        recyclerView.layoutManager =
                            GridLayoutManager(
                                context,
                                dynamicList[holder.bindingAdapterPosition].template4!!.size,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        recyclerView.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template4!!)
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 6) {
                        // Types 6, 9 and 11 follow the type 2 rule: more than two items give a
                        // linear horizontal list, otherwise a two-row horizontal grid.
                        if (dynamicList[holder.bindingAdapterPosition].template6!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template6!!)
                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template6!!)

                        }
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 9) {
                        if (dynamicList[holder.bindingAdapterPosition].template9!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template9!!)
                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template9!!)

                        }
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 11) {
                        if (dynamicList[holder.bindingAdapterPosition].template11!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template11!!)

                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template11!!)

                        }
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 15) {
                        // Type 15 lays its items out vertically in a two-column staggered grid.
                        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the manager shift items
                        // between columns to close gaps left by differing item heights.
                        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        recyclerView.setHasFixedSize(true)
                        staggeredGridLayoutManager.gapStrategy =
                            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

                        recyclerView.layoutManager = staggeredGridLayoutManager
                        recyclerView.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template15!!)
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 16) {
                        // Types 16 and 21 always use a horizontal linear list, whatever the item
                        // count.
                        recyclerView.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template16!!)
                    } else if (dynamicList[holder.bindingAdapterPosition].templateType == 21) {
                        recyclerView.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template21!!)
                    }


                }
            }

            is TemplateRecylerBackground -> {
                // Type 13 uses the background layout with the same heading handling and the same
                // more-than-two rule as type 2.
                with(holder.binding) {

                    if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = Html.fromHtml(
                            dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    // Only type 13 is created with this holder, so this check holds for every row
                    // bound here.
                    if (dynamicList[holder.bindingAdapterPosition].templateType == 13) {
                        if (dynamicList[holder.bindingAdapterPosition].template13!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template13!!)

                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template13!!)

                        }
                    }
                }
            }

            is TemplateRecylerBackground2 -> {

                // Type 14 adds a view-all link that opens the row's collection as a whole,
                // alongside the per-item strip.
                with(holder.binding) {

                    if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = Html.fromHtml(
                            dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    // The link reads the row data at tap time. Campaign values come from the first
                    // template14 item, while the category id and name come from the row's
                    // collection_id and collection_name, sent with category_action "collection".
                    textViewInStock.setOnClickListener {
                        if (!DiyaLibUtils.isNetworkAvailable(context)) {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        } else {
                            // The campaign, source and medium values are stored in DiyaLibCampaign
                            // before startActivity, so they are already set when the next screen
                            // is created.
                            DiyaLibCampaign.c =
                                dynamicList[holder.bindingAdapterPosition].template14?.get(0)!!.campaign
                            DiyaLibCampaign.s =
                                dynamicList[holder.bindingAdapterPosition].template14?.get(0)!!.source
                            DiyaLibCampaign.m =
                                dynamicList[holder.bindingAdapterPosition].template14?.get(0)!!.medium
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra(
                                "category_id",
                                dynamicList[holder.bindingAdapterPosition].collection_id.toString()
                            )
                            intent.putExtra(
                                "category_name",
                                dynamicList[holder.bindingAdapterPosition].collection_name.toString()
                            )
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        }
                    }
                    // The same more-than-two rule as type 2 chooses between a horizontal list and
                    // a two-row horizontal grid for template14.
                    if (dynamicList[holder.bindingAdapterPosition].templateType == 14) {
                        if (dynamicList[holder.bindingAdapterPosition].template14!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template14!!)

                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template14!!)

                        }
                    }

                }
            }

            is TemplateRecylerBackgroundsubtitle -> {
                // Type 19 sets heading and subtitle as plain text, with no HTML parsing and no
                // hiding; a null field shows the literal text "null", because toString on a null
                // reference in Kotlin returns "null".
                with(holder.binding) {
                    title.text = dynamicList[holder.bindingAdapterPosition].templateHeading.toString()
                    subtitle.text = dynamicList[holder.bindingAdapterPosition].templatedesc.toString()

                    recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The type 19 strip is always a horizontal linear list.
                    recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template19!!)

                }
            }

            is TemplateRecylerBackgroundbigsubtitle -> {
                // Type 20 renders its heading as HTML with empty-hiding, but its subtitle is plain
                // text, like type 19.
                with(holder.binding) {
                    if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                        title.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        title.text = Html.fromHtml(
                            dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    subtitle.text = dynamicList[holder.bindingAdapterPosition].templatedesc.toString()
                    // For template20, more than two items give a horizontal list; otherwise a
                    // two-row horizontal grid is used.
                    if (dynamicList[holder.bindingAdapterPosition].templateType == 20) {
                        if (dynamicList[holder.bindingAdapterPosition].template20!!.size > 2) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template20!!)

                        } else {
                            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                            recyclerView.adapter =
                                DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template20!!)

                        }
                    }

                }
            }


            is Template5ViewHolder -> with(holder.binding) {

                // This layout binds exactly three entries, indices 0 to 2, so template5 needs at
                // least three items. The ?. only covers a null list or a null field, which shows
                // "null".
                title.text = dynamicList[holder.bindingAdapterPosition].template5?.get(0)?.title.toString()
                title2.text = dynamicList[holder.bindingAdapterPosition].template5?.get(1)?.title.toString()
                title3.text = dynamicList[holder.bindingAdapterPosition].template5?.get(2)?.title.toString()
                // The first card's offer text comes from the offer field, while the second and
                // third cards read offer1.
                offerText.text = Html.fromHtml(
                    dynamicList[holder.bindingAdapterPosition].template5?.get(0)?.offer.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                )
                offer1.text = Html.fromHtml(
                    dynamicList[holder.bindingAdapterPosition].template5?.get(1)?.offer1.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                )
                offer2.text = Html.fromHtml(
                    dynamicList[holder.bindingAdapterPosition].template5?.get(2)?.offer1.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                )

                // Each image shows the loading drawable until loaded. skipMemoryCache(false) keeps
                // Glide's memory cache in use. The listener is handed this binding.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template5?.get(0)?.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template5Image1Listener(this))
                    .into(spanimage1)

                // Tapping a card checks the network first and shows NET_CHECK when it is offline.
                // Otherwise it copies that item's campaign values and opens the merge product view
                // with the item's id and product URL.
                product1.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template5?.get(0)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template5?.get(0)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template5?.get(0)!!.medium

                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra(
                            "product_id",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(0)?.id
                        )
                        // "%20" sequences are turned back into spaces before the URL is passed on;
                        // product_url must be non-null or the !! throws.
                        intent.putExtra(
                            "product_url",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(0)?.product_url!!.replace(
                                "%20",
                                " "
                            )

                        )
                        context.startActivity(intent)
                    }
                }

                // The second card repeats the first card's load and tap flow for index 1, using
                // imageView and product2.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template5?.get(1)?.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template5Image2Listener(this))
                    .into(imageView)

                product2.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template5?.get(1)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template5?.get(1)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template5?.get(1)!!.medium
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra(
                            "product_id",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(1)?.id
                        )
                        intent.putExtra(
                            "product_url",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(1)?.product_url!!.replace(
                                "%20",
                                " "
                            )

                        )
                        context.startActivity(intent)
                    }
                }

                // The third card uses index 2, with imageView1 and product3.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template5?.get(2)?.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template5Image3Listener(this))
                    .into(imageView1)

                product3.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template5?.get(2)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template5?.get(2)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template5?.get(2)!!.medium
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra(
                            "product_id",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(2)?.id
                        )
                        intent.putExtra(
                            "product_url",
                            dynamicList[holder.bindingAdapterPosition].template5?.get(2)?.product_url!!.replace(
                                "%20",
                                " "
                            )

                        )
                        context.startActivity(intent)
                    }
                }

            }

            is Template7ViewHolder -> with(holder.binding) {
                // Type 7 shows only the first item's short_description; other entries and fields
                // are not read.
                title.text = dynamicList[holder.bindingAdapterPosition].template7?.get(0)?.short_description.toString()

            }

            is Template8ViewHolder -> with(holder.binding) {
                // The banner shows the loading drawable both while loading and if the load fails,
                // so a broken URL keeps the loading image.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template8?.get(0)?.image_url.toString())
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).into(imageView)
                // responsedata is captured at bind time and drives the action routing. The
                // campaign values, by contrast, are looked up again at tap time.
                val responsedata = dynamicList[holder.bindingAdapterPosition].template8?.get(0)

                imageView.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template8?.get(0)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template8?.get(0)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template8?.get(0)!!.medium
                        // The action string selects the destination. "singleview" opens the merge
                        // product view with url as product_url. "category" opens the category list
                        // with url as category_name. "collection" does the same and adds
                        // category_action. Any other action treats url as an external link.
                        if (responsedata!!.action == "singleview") {
                            val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("product_id", responsedata.id)
                            intent.putExtra("product_url", responsedata.url!!.replace("%20", " "))
                            context.startActivity(intent)
                        } else if (responsedata.action == "category") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", responsedata.id)
                            intent.putExtra("category_name", responsedata.url)
                            context.startActivity(intent)
                        } else if (responsedata.action == "collection") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", responsedata.id)
                            intent.putExtra("category_name", responsedata.url)
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        } else {
                            // A URL containing both checked substrings is shown through
                            // DiyaLibUtils.alartDialogfunction, and the handler returns early.
                            // Every other URL is opened with DiyaLibUtils.custom_tabs.
                            if (responsedata.url!!.contains("whatsapp")) {
                                if (responsedata.url!!.contains("channel")) {
                                    DiyaLibUtils.alartDialogfunction(context, responsedata.url!!)
                                    return@setOnClickListener
                                }
                            }
                            DiyaLibUtils.custom_tabs(context, responsedata.url!!)
                        }
                    }
                }
            }

            is Template10ViewHolder -> with(holder.binding) {
                // A recycled holder may still own a running timer that writes into these same
                // views, so it is cancelled first. The new timer counts down
                // offer_end_time_millis, which is taken as the remaining duration and must be
                // non-null, and it ticks every 1000 ms.
                holder.countDownTimer?.cancel()

                // Create and start a new CountDownTimer for this item
                holder.countDownTimer = object : CountDownTimer(
                    dynamicList[holder.bindingAdapterPosition].offer_end_time_millis!!, 1000
                ) {
                    // Each tick reformats the remaining time. For example, 93,784,000 ms splits
                    // into four parts and shows the day field. 3,723,000 ms splits into three
                    // parts, so the day field and its colon are hidden.
                    override fun onTick(millisUntilFinished: Long) {

                        val dateTimeComponents =
                            formatTime(millisUntilFinished).split(":") // Split the time parts

                        // Both branches set the label and make the timer strip visible again,
                        // which undoes the hiding done by onFinish when this holder was bound to
                        // an expired offer before.
                        if (dateTimeComponents.size > 3) {
                            // Update TextViews directly in ViewHolder
                            offerlabel.text = "End's in"
                            timestrplayout.visibility = View.VISIBLE
                            laydaylinear.visibility = View.VISIBLE
                            colonTextView.visibility = View.VISIBLE
                            dayTextView.text = dateTimeComponents[0]
                            hoursTextView.text = dateTimeComponents[1]
                            minutesTextView.text = dateTimeComponents[2]
                            secondsTextView.text = dateTimeComponents[3]
                        } else {
                            offerlabel.text = "End's in"
                            timestrplayout.visibility = View.VISIBLE
                            laydaylinear.visibility = View.GONE
                            colonTextView.visibility = View.GONE
                            hoursTextView.text = dateTimeComponents[0]
                            minutesTextView.text = dateTimeComponents[1]
                            secondsTextView.text = dateTimeComponents[2]

                        }
                    }

                    // When the countdown ends, the timer strip is hidden and the row is marked
                    // with offer_expired = 1. The NO_POSITION check skips the write if the holder
                    // is no longer attached to an adapter position.
                    override fun onFinish() {
                        // Update the UI to reflect that the countdown has finished
                        offerlabel.text = "     Offer Expired     "
                        timestrplayout.visibility = View.GONE
                        val itemHolder = holder as Template10ViewHolder
                        val position = itemHolder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) dynamicList[position].offer_expired = 1
                    }
                }.start()

                // The heading is set as plain text without hiding, so a null heading displays
                // "null".
                heading.text = dynamicList[holder.bindingAdapterPosition].templateHeading.toString()
                val responsedata = dynamicList[holder.bindingAdapterPosition].template10?.get(0)
                // For "singleview" the price block shows price, the struck-through total and
                // discount_amnt, and the description comes from available. Other actions use the
                // description field instead.
                if (responsedata!!.action == "singleview") {
                    title.text = responsedata.title.toString()
                    pricelayout.visibility = View.VISIBLE
                    rate.text = "₹ " + responsedata.price
                    rate1.text = "₹ " + responsedata.total
                    // The strike-through flag is ORed into the existing paint flags, so any flags
                    // already set on the view are kept.
                    rate1.paintFlags = rate1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    rate2.text = "₹ " + responsedata.discount_amnt
                    description.text = Html.fromHtml(
                        responsedata.available.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    title.text = responsedata.title.toString()
                    // pricelayout is hidden here and shown again in the "singleview" branch, so a
                    // recycled holder does not keep the price block hidden.
                    pricelayout.visibility = View.GONE
                    description.text = Html.fromHtml(
                            responsedata.description.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
                // The image loads from the first template10 entry with the shared placeholder; the
                // listener receives this binding.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(responsedata.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template10ImageListener(this))
                    .into(imageView)
                // The whole row is clickable. Unlike templates 5 and 8, "singleview" opens
                // DiyaLibProductFullViewNew, and every branch reads product_url instead of url.
                holder.itemView.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template10?.get(0)!!.campaign
                        DiyaLibCampaign.s =
                            dynamicList[holder.bindingAdapterPosition].template10?.get(0)!!.source
                        DiyaLibCampaign.m =
                            dynamicList[holder.bindingAdapterPosition].template10?.get(0)!!.medium
                        if (responsedata.action == "singleview") {
                            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("product_id", responsedata.id)
                            intent.putExtra("product_url", responsedata.product_url!!.replace("%20", " "))
                            context.startActivity(intent)
                        } else if (responsedata.action == "category") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", responsedata.id)
                            intent.putExtra("category_name", responsedata.product_url)
                            context.startActivity(intent)
                        } else if (responsedata.action == "collection") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", responsedata.id)
                            intent.putExtra("category_name", responsedata.product_url)
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        } else {
                            // External links follow the same rule as template 8: both substrings
                            // lead to the dialog, anything else opens in a custom tab.
                            if (responsedata.product_url!!.contains("whatsapp")) {
                                if (responsedata.product_url!!.contains("channel")) {
                                    DiyaLibUtils.alartDialogfunction(context, responsedata.product_url!!)
                                    return@setOnClickListener
                                }
                            }
                            DiyaLibUtils.custom_tabs(context, responsedata.product_url!!)
                        }
                    }
                }
            }

            is Template12ViewHolder -> with(holder.binding) {
                // Template 12 reuses the template 10 countdown setup: the old timer is cancelled,
                // and a new one is created from offer_end_time_millis and ticks each second.
                holder.countDownTimer?.cancel()

                // Create and start a new CountDownTimer for this item
                holder.countDownTimer = object : CountDownTimer(
                    dynamicList[holder.bindingAdapterPosition].offer_end_time_millis!!, 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {

                        val dateTimeComponents =
                            formatTime(millisUntilFinished).split(":") // Split the time parts

                        if (dateTimeComponents.size > 3) {
                            // Update TextViews directly in ViewHolder
                            offerlabel.text = "End's in"
                            timestrplayout.visibility = View.VISIBLE
                            laydaylinear.visibility = View.VISIBLE
                            colonTextView.visibility = View.VISIBLE
                            dayTextView.text = dateTimeComponents[0]
                            hoursTextView.text = dateTimeComponents[1]
                            minutesTextView.text = dateTimeComponents[2]
                            secondsTextView.text = dateTimeComponents[3]
                        } else {
                            offerlabel.text = "End's in"
                            timestrplayout.visibility = View.VISIBLE
                            laydaylinear.visibility = View.GONE
                            colonTextView.visibility = View.GONE
                            hoursTextView.text = dateTimeComponents[0]
                            minutesTextView.text = dateTimeComponents[1]
                            secondsTextView.text = dateTimeComponents[2]

                        }
                    }

                    // Expiry hides the timer strip and marks the row expired, but the child strip
                    // below stays visible.
                    override fun onFinish() {
                        // Update the UI to reflect that the countdown has finished
                        offerlabel.text = "     Offer Expired     "
                        timestrplayout.visibility = View.GONE
                        val itemHolder = holder as Template12ViewHolder
                        val position = itemHolder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) dynamicList[position].offer_expired = 1
                    }
                }.start()

                // The heading is plain text. The product strip uses the more-than-two rule: a
                // horizontal list, or otherwise a two-row horizontal grid.
                heading.text = dynamicList[holder.bindingAdapterPosition].templateHeading.toString()
                if (dynamicList[holder.bindingAdapterPosition].templateType == 12) {
                    if (dynamicList[holder.bindingAdapterPosition].template12!!.size > 2) {
                        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        recycler.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template12!!)

                    } else {
                        recycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        recycler.adapter =
                            DiyaLibAdapterDynamicChild(context, dynamicList[holder.bindingAdapterPosition].template12!!)

                    }
                }

            }

            is Template17ViewHolder -> with(holder.binding) {
                // Template 17 binds two product cards from indices 0 and 1, so template17 needs at
                // least two entries.
                if (dynamicList[holder.bindingAdapterPosition].templateHeading!!.isEmpty()) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = Html.fromHtml(
                        dynamicList[holder.bindingAdapterPosition].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }

                subtitle.text = dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.title.toString()
                // Concatenating "₹ " with a null total or price gives "₹ null", because string
                // concatenation renders null as text.
                textViewTotalAmount.text = "₹ " + dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.total
                textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                textViewDiscountAmount.text = "₹ " + dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.price
                subtitle2.text = dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.title.toString()
                textViewTotalAmount2.text = "₹ " + dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.total
                textViewTotalAmount2.paintFlags = textViewTotalAmount2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                textViewDiscountAmount2.text = "₹ " + dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.price

                // Both images use the shared placeholder, each with its own listener that is given
                // this binding.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template17Image1Listener(this))
                    .into(imageView)


                // The first card checks the network, copies its campaign values and opens the
                // merge product view with id and the space-restored product_url.
                product1.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template17?.get(0)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template17?.get(0)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template17?.get(0)!!.medium

                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra(
                            "product_id",
                            dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.id
                        )
                        intent.putExtra(
                            "product_url",
                            dynamicList[holder.bindingAdapterPosition].template17?.get(0)?.product_url!!.replace(
                                "%20",
                                " "
                            )

                        )
                        context.startActivity(intent)
                    }
                }

                Glide.with(context).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.diya_image_loading))
                    .load(dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.image_url.toString())
                    .skipMemoryCache(false)
                    .listener(Template17Image2Listener(this))
                    .into(imageView2)

                // The second card does the same for index 1.
                product2.setOnClickListener {
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(context, NET_CHECK)
                    } else {
                        DiyaLibCampaign.c =
                            dynamicList[holder.bindingAdapterPosition].template17?.get(1)!!.campaign
                        DiyaLibCampaign.s = dynamicList[holder.bindingAdapterPosition].template17?.get(1)!!.source
                        DiyaLibCampaign.m = dynamicList[holder.bindingAdapterPosition].template17?.get(1)!!.medium
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra(
                            "product_id",
                            dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.id
                        )
                        intent.putExtra(
                            "product_url",
                            dynamicList[holder.bindingAdapterPosition].template17?.get(1)?.product_url!!.replace(
                                "%20",
                                " "
                            )

                        )
                        context.startActivity(intent)
                    }
                }

            }

        }


        // Logs the bound position on each bind under an empty tag.
        Log.e("", "===dynamic position value ${holder.bindingAdapterPosition}")
    }

    /**
     * Timers are cancelled when a row is recycled so they stop updating views that are about to
     * show another item. No other holder type needs cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is Template10ViewHolder -> holder.countDownTimer?.cancel()
            is Template12ViewHolder -> holder.countDownTimer?.cancel()
        }
    }

    inner class Template1ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate1Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Template5ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate5Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Template7ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate7Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Template8ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate8Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The holder owns its timer. onBindViewHolder replaces it on each bind, and onViewRecycled
     * cancels it.
     */
    inner class Template10ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate10Binding) :
        RecyclerView.ViewHolder(binding.root) {
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * This timer follows the same lifecycle as in Template10ViewHolder.
     */
    inner class Template12ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate12Binding) :
        RecyclerView.ViewHolder(binding.root) {
        var countDownTimer: CountDownTimer? = null
    }

    inner class Template17ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate17Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One holder serves types 2, 3, 4, 6, 9, 11, 15, 16 and 21. Its bind branch reads templateType
     * again to pick the layout manager.
     */
    inner class TemplateRecyler(val binding: DiyaLayoutHomeDynamicRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackground(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackground2(val binding: DiyaLayoutHomeDynamicRecyclerBackground2Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackgroundsubtitle(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackgroundbigsubtitle(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for every unmapped view type; nothing is bound into it.
     */
    inner class TemplateEmptyViewHolder(val binding: DiyaLibDynamicLayoutEmptyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the loading row for type 999; its layout is shown unchanged.
     */
    inner class TemplateLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
