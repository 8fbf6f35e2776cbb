/*
 * One RecyclerView adapter drives many list screens: the EventItemType given at construction
 * picks, through its ordinal, which layout and holder onCreateViewHolder inflates. getItemViewType
 * separates rows only in the modes with ordinals 12, 14 and 16, where each element carries its own
 * view type. onBindViewHolder branches on the holder's class and casts the element at that
 * position to the entity that holder expects, so the list's element type must match the chosen
 * mode. Context, list, listener, mode and inflater are set by the secondary constructors; the bare
 * primary constructor leaves the lateinit fields unset, and any adapter callback after it throws
 * until they are assigned.
 */
package adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.databinding.ListItemBaseBinding as DreamPhalAAdapterLayoutBinding
import app.databinding.TitleSubtitleBinding as DreamPhalBAdapterLayoutBinding
import app.databinding.ContainerBinding as HolderNativeAdBinding
import app.databinding.DetailBaseBinding as ImpEventsAdapterLayoutBinding
import app.databinding.ItemDetailBinding as ImpEventsListAdapterLayoutBinding
import app.databinding.EmptyBaseBinding as ItemPlaceholderBinding
import app.databinding.ItemInfoBinding as ItemRaasiNewBinding
import app.databinding.ItemBaseBinding as ItemRaasiNewListBinding
import app.databinding.AbstractImageBinding as LayoutDefaultHolderBinding
import app.databinding.AbstractImageBinding as ListItemMainBinding
import app.databinding.ItemCardBinding as MainStoryItemBinding
import app.databinding.TextPairBinding as PalanAdapterLayoutBinding
import app.databinding.InfoBinding as PanchangamAdapterLayoutBinding
import app.databinding.CardItemBinding as QuotesAAdapterLayoutBinding
import app.databinding.CardDetailBaseBinding as QuotesBAdapterLayoutBinding
import app.databinding.DetailItemBinding as StateHolidayAdapterLayoutBinding
import app.databinding.NoteItemCardBinding as SubStoryItemBinding
import app.db.EventItemType
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainStory
import app.items.Avatar as MainListItems
import app.model.RaasiItem
import app.model.StoryItem as StoryItems
import app.model.SubStoryItem as SubStoryItems
import listeners.ItemClickListener
import app.model.DreamPhalEntityOne
import app.model.DreamPhalEntityTwo
import app.model.ImportantEventsEntity
import app.model.PalanEntity
import app.model.PanchangamEntity
import app.model.PoojapaatTableOne
import app.model.QuotesEntityOne
import app.model.QuotesEntityTwo
import app.model.SpiritualityEntry as SpirtualityTableOne
import app.model.StateWiseHolidayEntity as StateWiseHolidayEntityOne
import app.lanvomex.DialogClickListener
import app.lanvomex.NavClickListener

/** RecyclerView adapter whose holders and layouts depend on [viewTypes]. */
class MainListAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Constructor for screens whose rows report clicks; the listener is later handed to the
     * bindings that take one (main list, default, dream, spirituality, pooja, quotes and raasi
     * rows).
     */
    constructor(
        context: Context,
        mainListItems: ArrayList<T>,
        listener: ItemClickListener?,
        viewTypes: EventItemType
    ) : this() {
        this.context = context
        this.mainListItems = mainListItems
        this.listener = listener
        this.viewTypes = viewTypes
        // Cached once here because every branch of onCreateViewHolder inflates through this
        // inflater.
        layoutInflater = LayoutInflater.from(context)

    }

    /**
     * Same as the constructor above but without a listener, so listener keeps its null default and
     * bindings that receive it get null.
     */
    constructor(context: Context, mainListItems: ArrayList<T>, viewTypes: EventItemType) : this() {
        this.context = context
        this.mainListItems = mainListItems
        this.viewTypes = viewTypes
        layoutInflater = LayoutInflater.from(context)

    }


    /**
     * Every row is an element of the list, including ad and loading rows in the story modes, so
     * the count is the plain list size.
     */
    override fun getItemCount(): Int {
        return mainListItems.size
    }


    companion object {
        /**
         * Returned as the view type in every mode without per-row types; onCreateViewHolder
         * ignores viewType in those modes, so the value itself only has to be constant.
         */
        const val defaultCode = 0
    }


    /**
     * Worked cases: in mode 12 a StoryItems with viewTypes 13 gives 12, which onCreateViewHolder
     * maps to StoryHolder, while 14 gives 13 and falls to NativeAdHolder. In mode 14 a
     * SubStoryItems with 15 gives 14, which maps to SubStoryHolder. In mode 16 the RaasiItem's own
     * enum ordinal is returned, and 17 selects RaasiHolder.
     */
    override fun getItemViewType(position: Int): Int {

        // Branches are EventItemType ordinals.
        return when (viewTypes.ordinal) {
            16 -> {
                // The cast throws ClassCastException if this mode is given a list whose elements
                // are not RaasiItem; the same holds for the two casts below.
                val item = mainListItems[position] as RaasiItem
                item.viewTypes.ordinal
            }
            12 -> {
                val item = mainListItems[position] as StoryItems
                item.viewTypes - 1
            }
            14 -> {
                val item = mainListItems[position] as SubStoryItems
                item.viewTypes - 1
            }

            else -> {
                defaultCode
            }
        }
    }




    /**
     * Dispatch is on the holder's runtime class rather than on viewType, and the star projection
     * is needed because inner holders carry the adapter's type parameter. PlaceholderHolder has no
     * branch, so loading rows keep their layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is MainListAdapter<*>.MainListItemHolder -> {
                // MainListItemHolder and DefaultHolder wrap the same binding class, so both are
                // filled identically: the listener as badge and the element as avatar.
                holder.binding.setBadge(listener)
                holder.binding.setAvatar(mainListItems[position] as MainListItems)
            }
            is MainListAdapter<*>.DefaultHolder -> {
                holder.binding.setBadge(listener)
                holder.binding.setAvatar(mainListItems[position] as MainListItems)
            }
            is MainListAdapter<*>.ImportantEventHolder -> {
                // The binding keeps the position from bind time; it only changes when this row is
                // bound again.
                holder.binding.setPosition(position)
                holder.binding.setItem(mainListItems[position] as ImportantEventsEntity)

            }
            is MainListAdapter<*>.ImportantEventListHolder -> {
                holder.binding.setItem(mainListItems[position] as ImportantEventsEntity)
            }
            is MainListAdapter<*>.PanchangamHolder -> {
                holder.binding.setPosition(position)
                holder.binding.setItem(mainListItems[position] as PanchangamEntity)
            }
            is MainListAdapter<*>.PalanHolder -> {
                holder.binding.setItem(mainListItems[position] as PalanEntity)
            }
            is MainListAdapter<*>.DreamPhalOneHolder -> {
                holder.binding.setListener(listener)
                holder.binding.setIndex(position)
                holder.binding.setItem(mainListItems[position] as DreamPhalEntityOne)
            }
            is MainListAdapter<*>.DreamPhalTwoHolder -> {
                holder.binding.setItem(mainListItems[position] as DreamPhalEntityTwo)
            }
            is MainListAdapter<*>.SpiritualityHolder -> {
                // Here setItem takes the listener, not the entity; the row's text comes from the
                // model's subCatName and fileName fields instead.
                holder.binding.setItem(listener)
                holder.binding.setCount(position)
                val model = mainListItems[position] as SpirtualityTableOne
                holder.binding.setSubtitle(model.subCatName)

                val value = model.fileName
                holder.binding.setTitleText(value)

                // This runs after the binding is set. A null fileName is logged as "null".
                Log.e("error", value.toString())

            }
            is MainListAdapter<*>.PoojaPaatHolder -> {
                // Same layout and binding as the spirituality rows; only the entity type cast
                // below differs.
                holder.binding.setItem(listener)
                holder.binding.setCount(position)
                val model = mainListItems[position] as PoojapaatTableOne
                holder.binding.setSubtitle(model.sub_cat_name)

                val value = model.file_name
                holder.binding.setTitleText(value)

                // This has the same ordering as in SpiritualityHolder: a null fileName is logged
                // as "null" after the binding is populated.
                Log.e("error", value.toString())

            }
            is MainListAdapter<*>.QuotesOneHolder -> {
                holder.binding.setItem(listener)
                holder.binding.setCount(position)
                val model = mainListItems[position] as QuotesEntityOne
                holder.binding.setSubtitle(model.per_name)
                // per_id is turned into a string before it is shown as the title.
                holder.binding.setTitleText(model.per_id.toString())
            }
            is MainListAdapter<*>.QuotesTwoHolder -> {
                holder.binding.setIndex(position)
                holder.binding.setItem(mainListItems[position] as QuotesEntityTwo)
            }
            is MainListAdapter<*>.StoryHolder -> {

                val item = mainListItems[position] as StoryItems
                holder.binding.setItem(item)
                // A new listener is built on every bind so that it holds the item now at this
                // position. It replaces the one left on a recycled card.
                val dialogClickListener = DialogClickListener(this, item, 15)
                holder.binding.cardView.setOnClickListener(dialogClickListener)

            }
            is MainListAdapter<*>.NativeAdHolder -> {
                var nativeAd = MainStory.nativeAd
                val context = context
                val container: LinearLayout = holder.binding.container
                // The ad is read from MainStory's shared nativeAd on each bind. When it is null
                // nothing here runs, so a recycled container keeps whatever it showed before.
                try {
                    if (MainStory.nativeAd != null) {
                        // A fresh NativeAdView is inflated for every bind, with no parent and not
                        // attached. If the layout root is not a NativeAdView, the cast throws and
                        // the catch below handles it.
                        val adView = context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        )
                            .run { this as LayoutInflater }
                            .inflate(
                                R.layout.admob_nativead,
                                null,
                                false
                            ) as NativeAdView

                        val headlineView: TextView = adView.findViewById(R.id.ad_headline)
                        headlineView.text = MainStory.nativeAd!!.headline
                        // The view is an AppCompatButton; it is typed as TextView because the
                        // button is a TextView subclass and only its text is set.
                        val callToActionView: TextView =
                            adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                        callToActionView.text = MainStory.nativeAd!!.callToAction
                        val storeView: TextView = adView.findViewById(R.id.ad_store)
                        storeView.text = MainStory.nativeAd!!.store

                        val ratingBar: RatingBar = adView.findViewById(R.id.ad_stars)
                        // A null rating becomes 0. Otherwise the value goes through its string
                        // form, so for example 4.5 becomes "4.5" and then 4.5f.
                        val rating =
                            if (MainStory.nativeAd!!.starRating != null) {
                                MainStory.nativeAd!!.starRating.toString().toFloat()
                            } else {
                                0.0f
                            }
                        ratingBar.rating = rating
                        val iconView: ImageView = adView.findViewById(R.id.ad_app_icon)

                        // An ad with no icon throws here on icon!!. The catch below takes it, and
                        // the container is left unchanged.
                        iconView.setImageDrawable(MainStory.nativeAd!!.icon!!.drawable)

                        // The asset views are registered on the ad view before setNativeAd, which
                        // is the order the Mobile Ads SDK expects for tying clicks and impressions
                        // to these views.
                        with(adView) {
                            setHeadlineView(headlineView)
                            setIconView(iconView)
                            setStarRatingView(ratingBar)
                            setStoreView(storeView)
                            setCallToActionView(callToActionView)

                            val cm: NativeAd = MainStory.nativeAd!!
                            setNativeAd(cm)
                        }

                        // Clearing first ensures a recycled container holds only the ad view built
                        // in this bind.
                        container.removeAllViews()
                        container.addView(adView)
                        container.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    println("Ad Exception date " + e.message)
                }
            }
            is MainListAdapter<*>.SubStoryHolder -> {
                val item = mainListItems[position] as SubStoryItems
                holder.binding.setItem(item)
                // Every sub-story card gets the same NavClickListener(5); the item is not passed
                // to it.
                holder.binding.cardView.setOnClickListener(NavClickListener(5))
            }
            is MainListAdapter<*>.RaasiHolder -> {
                holder.binding.setListener(listener)
                val item = mainListItems[position] as RaasiItem
                holder.binding.setItem(item)
            }
            is MainListAdapter<*>.RaasiListHolder -> {
                // Same data as RaasiHolder, but this binding exposes its variable as data instead
                // of item.
                holder.binding.setListener(listener)
                val item = mainListItems[position] as RaasiItem
                holder.binding.setData(item)
            }
            is MainListAdapter<*>.StateHolidayHolder -> {
                holder.binding.setItem(mainListItems[position] as StateWiseHolidayEntityOne)

            }
        }

    }




    /**
     * Each holder below wraps one generated binding and uses its root as the item view. They are
     * inner so that onBindViewHolder can match them through MainListAdapter<*>.
     */
    inner class MainListItemHolder(val binding: ListItemMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImportantEventHolder(val binding: ImpEventsAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImportantEventListHolder(val binding: ImpEventsListAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PanchangamHolder(val binding: PanchangamAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PalanHolder(val binding: PalanAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DreamPhalOneHolder(val binding: DreamPhalAAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DreamPhalTwoHolder(val binding: DreamPhalBAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * QuotesOneHolder, SpiritualityHolder and PoojaPaatHolder share one binding class and layout;
     * their class alone decides which branch and cast onBindViewHolder uses.
     */
    inner class QuotesOneHolder(val binding: QuotesAAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class QuotesTwoHolder(val binding: QuotesBAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpiritualityHolder(val binding: QuotesAAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PoojaPaatHolder(val binding: QuotesAAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class StoryHolder(val binding: MainStoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the same binding class as MainListItemHolder but is created for a different layout in
     * the fallback branch.
     */
    inner class DefaultHolder(val binding: LayoutDefaultHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NativeAdHolder(val binding: HolderNativeAdBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SubStoryHolder(val binding: SubStoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RaasiHolder(val binding: ItemRaasiNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RaasiListHolder(val binding: ItemRaasiNewListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Takes a plain View because loading rows are never bound.
     */
    inner class PlaceholderHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class StateHolidayHolder(val binding: StateHolidayAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The mode ordinal picks the layout; viewType is read only in modes 12, 14 and 16. For
     * example, mode 6 always yields a PanchangamHolder whatever viewType is, and any ordinal
     * without a branch (0, 2, 13, 15, 17, 18, or 21 and above) gets the default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Outer branches are EventItemType ordinals; inner ones compare the item's view type.
        when (viewTypes.ordinal) {

            1 -> {

                val binding = DataBindingUtil.inflate<ListItemMainBinding>(
                    layoutInflater, R.layout.homepage_list_item_lay, parent, false
                )
                return MainListItemHolder(binding)
            }

            12 -> {
                // Only a view type of 12, which comes from a story item with viewTypes 13, gets a
                // story card; every other value in this mode becomes an ad row.
                return when (viewType) {

                    12 -> {
                        val binding = DataBindingUtil.inflate<MainStoryItemBinding>(
                            layoutInflater, R.layout.story_item, parent, false
                        )
                        StoryHolder(binding)
                    }

                    else -> {
                        val binding = DataBindingUtil.inflate<HolderNativeAdBinding>(
                            layoutInflater, R.layout.native_banner_ad_item_lay, parent, false
                        )
                        NativeAdHolder(binding)
                    }
                }
            }

            14 -> {
                // Only view type 14 gets a sub-story card; anything else becomes a loading row.
                return when (viewType) {

                    14 -> {
                        val binding = DataBindingUtil.inflate<SubStoryItemBinding>(
                            layoutInflater, R.layout.sub_story_item, parent, false
                        )
                        SubStoryHolder(binding)
                    }

                    else -> {
                        // The binding is used only to inflate; the holder keeps just its root.
                        val binding = DataBindingUtil.inflate<ItemPlaceholderBinding>(
                            layoutInflater, R.layout.loading_item, parent, false
                        )
                        PlaceholderHolder(binding.root)
                    }
                }
            }

            8 -> {

                val binding = DataBindingUtil.inflate<DreamPhalAAdapterLayoutBinding>(
                    layoutInflater, R.layout.dream_item_1_lay, parent, false
                )
                return DreamPhalOneHolder(binding)

            }

            9 -> {

                val binding = DataBindingUtil.inflate<DreamPhalBAdapterLayoutBinding>(
                    layoutInflater, R.layout.dream_item_2_lay, parent, false
                )
                return DreamPhalTwoHolder(binding)

            }

            10 -> {
                // Modes 10, 19 and 20 inflate the same quotes_item_1_lay layout and differ only in
                // the holder class returned.
                val binding = DataBindingUtil.inflate<QuotesAAdapterLayoutBinding>(
                    layoutInflater, R.layout.quotes_item_1_lay, parent, false
                )
                return QuotesOneHolder(binding)
            }

            11 -> {

                val binding = DataBindingUtil.inflate<QuotesBAdapterLayoutBinding>(
                    layoutInflater, R.layout.quotes_item_2_lay, parent, false
                )
                return QuotesTwoHolder(binding)
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ImpEventsAdapterLayoutBinding>(
                    layoutInflater, R.layout.important_list_item_1_lay, parent, false
                )
                return ImportantEventHolder(binding)
            }

            4 -> {

                val binding = DataBindingUtil.inflate<ImpEventsListAdapterLayoutBinding>(
                    layoutInflater, R.layout.important_list_item_2_lay, parent, false
                )
                return ImportantEventListHolder(binding)
            }

            6 -> {
                val binding = DataBindingUtil.inflate<PanchangamAdapterLayoutBinding>(
                    layoutInflater, R.layout.panchangam_list_item_lay, parent, false
                )
                return PanchangamHolder(binding)
            }

            5 -> {
                val binding = DataBindingUtil.inflate<StateHolidayAdapterLayoutBinding>(
                    layoutInflater, R.layout.important_list_item_3_lay, parent, false
                )
                return StateHolidayHolder(binding)
            }


            7 -> {

                val binding = DataBindingUtil.inflate<PalanAdapterLayoutBinding>(
                    layoutInflater, R.layout.palangal_item_lay, parent, false
                )
                return PalanHolder(binding)
            }

            19 -> {

                val binding = DataBindingUtil.inflate<QuotesAAdapterLayoutBinding>(
                    layoutInflater, R.layout.quotes_item_1_lay, parent, false
                )
                return SpiritualityHolder(binding)
            }

            20 -> {

                val binding = DataBindingUtil.inflate<QuotesAAdapterLayoutBinding>(
                    layoutInflater, R.layout.quotes_item_1_lay, parent, false
                )
                return PoojaPaatHolder(binding)
            }


            16 -> {

                // The view type here is the RaasiItem's enum ordinal; 17 gets palan_item_1_lay,
                // and every other value gets the list-style palan_item_2_lay.
                return when (viewType) {

                    17 -> {
                        val binding = DataBindingUtil.inflate<ItemRaasiNewBinding>(
                            layoutInflater, R.layout.palan_item_1_lay, parent, false
                        )
                        RaasiHolder(binding)
                    }

                    else -> {

                        val binding = DataBindingUtil.inflate<ItemRaasiNewListBinding>(
                            layoutInflater, R.layout.palan_item_2_lay, parent, false
                        )
                        RaasiListHolder(binding)

                    }
                }
            }

            else -> {

                // Fallback for every mode ordinal without its own branch. Its elements are bound
                // as the avatar type, so such a list must hold that type.
                val binding = DataBindingUtil.inflate<LayoutDefaultHolderBinding>(
                    layoutInflater, R.layout.other_mugoortham_list_item_lay, parent, false
                )
                return DefaultHolder(binding)
            }
        }
    }


    /**
     * Set only in the secondary constructors and not changed by the adapter afterwards, so one
     * instance always serves a single mode.
     */
    internal lateinit var viewTypes: EventItemType
    lateinit var context: Context
    /**
     * Holds the caller's list reference rather than a copy, so changes made to that list by the
     * caller show here once the adapter is notified.
     */
    internal lateinit var mainListItems: ArrayList<T>
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Exposed as a plain Java field; it stays null unless the listener constructor or a caller
     * sets it.
     */
    @JvmField var listener: ItemClickListener? = null

}
