/*
 * Binds one RecyclerView list whose row layout and item class are chosen by the ordinal of the
 * ViewTypes value given at construction. getItemViewType reads a per-row type only for ordinals
 * 12, 14 and 16, where a list mixes row kinds; every other list reports type 0 for all rows.
 * onCreateViewHolder switches on the same ordinal, and for the mixed lists also on the row type,
 * to inflate a data-binding layout and wrap it in a matching inner holder. onBindViewHolder then
 * dispatches on the holder's class, casts the item at that position to that holder's entity type,
 * and writes it into binding variables, adding the click listener or the position where the layout
 * takes them. The lateinit fields are filled only by the two secondary constructors, so one of
 * them must be used.
 */
package adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding2
import app.databinding.CardDetailBaseBinding
import app.databinding.CardIconBinding
import app.databinding.CardItemBinding
import app.databinding.ContainerBinding
import app.databinding.DetailBaseBinding
import app.databinding.DetailItemBinding
import app.databinding.EmptyBaseBinding
import app.databinding.InfoBinding
import app.databinding.ItemBaseBinding
import app.databinding.ItemCardBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemInfoBinding
import app.databinding.ListItemBaseBinding
import app.databinding.NoteItemCardBinding
import app.databinding.TextPairBinding
import app.databinding.TitleSubtitleBinding
import app.model.NamedLink as MainListItems
import app.model.RaasiItem
import app.model.StoryItem as StoryItems
import app.model.SubStoryItem as SubStoryItems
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
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainStory
import listeners.ItemClickListener
import app.db.EventItemType as ViewTypes

/**
 * T is unchecked: each bind branch casts items to a fixed entity class. A list whose element class
 * does not match the holder chosen for viewTypes fails with ClassCastException when a row binds.
 */
class HomeListAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept from construction; in this class it is used only to create the inflater.
     */
    lateinit var context: Context

    /**
     * The caller's list is held by reference, so later changes to it show up here and in
     * getItemCount; the usual notify calls are still needed to redraw.
     */
    lateinit var mainListItems: ArrayList<T>

    /**
     * Selects the layout family for the whole list. Only its ordinal is read, so reordering the
     * enum constants changes which layout each list gets.
     */
    lateinit var viewTypes: ViewTypes

    lateinit var layoutInflater: LayoutInflater

    /**
     * Stays null when the three-argument constructor is used, and that null is then passed into
     * every binding that takes a listener.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * The empty primary constructor leaves the lateinit fields unset. The adapter must be built
     * through this constructor or the next one, or the first access throws
     * UninitializedPropertyAccessException.
     */
    constructor(
        context: Context,
        mainListItems: ArrayList<T>,
        itemClickListener: ItemClickListener?,
        viewTypes: ViewTypes
    ) : this() {
        this.context = context
        this.mainListItems = mainListItems
        this.itemClickListener = itemClickListener
        this.viewTypes = viewTypes
        // Created once here and reused by every onCreateViewHolder call.
        this.layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Variant for lists without click handling; itemClickListener keeps its null default.
     */
    constructor(context: Context, mainListItems: ArrayList<T>, viewTypes: ViewTypes) : this() {
        this.context = context
        this.mainListItems = mainListItems
        this.viewTypes = viewTypes
        this.layoutInflater = LayoutInflater.from(context)
    }

    /**
     * For ordinals 12 and 14 the row type is the item's integer viewTypes minus one, so a
     * StoryItem with viewTypes 13 yields 12. For ordinal 16 it is the ordinal of the RaasiItem's
     * enum value. Any other list returns 0, so it uses a single holder kind and onCreateViewHolder
     * ignores the row type.
     */
    override fun getItemViewType(position: Int): Int {

        // Lists with mixed rows take the row type from the item itself
        return when (viewTypes.ordinal) {

            12 -> {

                // The cast requires every row of this list to be a StoryItem, ad rows included.
                val currentItem = (mainListItems[position] as StoryItems).viewTypes

                currentItem - 1
            }

            14 -> {

                // The same rule holds here: every row, loading rows included, must be a
                // SubStoryItem.
                val currentItem1 = (mainListItems[position] as SubStoryItems).viewTypes

                currentItem1 - 1
            }

            16 -> {

                // Adding one and then subtracting one cancels out, so the row type equals the enum
                // ordinal; an ordinal of 17 selects the first palan layout.
                val currentItem2 = (mainListItems[position] as RaasiItem).viewTypes.ordinal + 1

                currentItem2 - 1
            }

            else -> 0
        }
    }

    /**
     * Chooses the layout from the list-wide ordinal first. Only the 12, 14 and 16 branches look at
     * viewType, and each has a fallback layout for any other value. Every binding is inflated with
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewTypes.ordinal) {

            1 -> {

                val itemBinding: CardBinding2 =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.homepage_list_item_lay,
                        parent,
                        false
                    )

                // Homepage rows and the fallback rows both bind NamedLink items, so these two
                // ordinals differ only in layout and binding variable names.
                MainListViewHolder(itemBinding)
            }

            3 -> {

                val itemBinding: DetailBaseBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.important_list_item_1_lay,
                        parent,
                        false
                    )

                // Ordinals 3 and 4 both bind ImportantEventsEntity rows through different layouts.
                // Only this one also receives the position.
                ImportantOneViewHolder(itemBinding)
            }

            4 -> {

                val itemBinding: ItemDetailBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.important_list_item_2_lay,
                        parent,
                        false
                    )

                ImportantTwoViewHolder(itemBinding)
            }

            5 -> {

                val itemBinding: DetailItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.important_list_item_3_lay,
                        parent,
                        false
                    )

                ImportantThreeViewHolder(itemBinding)
            }

            6 -> {

                val itemBinding: InfoBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.panchangam_list_item_lay,
                        parent,
                        false
                    )

                PanchangamViewHolder(itemBinding)
            }

            7 -> {

                val itemBinding: TextPairBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.palangal_item_lay,
                    parent,
                    false
                )

                PalanViewHolder(itemBinding)
            }

            8 -> {

                val itemBinding: ListItemBaseBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.dream_item_1_lay,
                    parent,
                    false
                )

                DreamOneViewHolder(itemBinding)
            }

            9 -> {

                val itemBinding: TitleSubtitleBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.dream_item_2_lay,
                    parent,
                    false
                )

                DreamTwoViewHolder(itemBinding)
            }

            10 -> {

                val itemBinding: CardItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.quotes_item_1_lay,
                        parent,
                        false
                    )

                QuotesOneViewHolder(itemBinding)
            }

            11 -> {

                val itemBinding: CardDetailBaseBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.quotes_item_2_lay,
                        parent,
                        false
                    )

                QuotesTwoViewHolder(itemBinding)

            }

            12 -> {

                // Row type 12 comes from an item whose viewTypes is 13. Every other value gets the
                // native banner container.
                if (viewType == 12) {

                    val itemBinding: ItemCardBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.story_item,
                        parent,
                        false
                    )

                    StoryViewHolder(itemBinding)

                } else {

                    val itemBinding: ContainerBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.native_banner_ad_item_lay,
                        parent,
                        false
                    )

                    NativeBannerAdViewHolder(itemBinding)
                }
            }

            14 -> {

                // Row type 14 means an item viewTypes of 15; any other value inflates the loading
                // row.
                if (viewType == 14) {
                    val itemBinding: NoteItemCardBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.sub_story_item,
                            parent,
                            false
                        )

                    SubStoryViewHolder(itemBinding)
                } else {
                    val itemBinding: EmptyBaseBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.loading_item,
                            parent,
                            false
                        )

                    // The loading holder keeps no binding reference and has no branch in
                    // onBindViewHolder, so nothing is bound to it.
                    LoadingViewHolder(itemBinding)
                }
            }

            16 -> {

                // Row type 17 is a RaasiItem whose enum ordinal is 17; any other ordinal gets
                // palan_item_2_lay.
                if (viewType == 17) {

                    val itemBinding: ItemInfoBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.palan_item_1_lay,
                        parent,
                        false
                    )

                    Palan1ViewHolder(itemBinding)
                } else {

                    val itemBinding: ItemBaseBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.palan_item_2_lay,
                            parent,
                            false
                        )

                    Palan2ViewHolder(itemBinding)
                }
            }

            // Ordinals 10, 19 and 20 all inflate the same quotes_item_1_lay binding and differ
            // only in holder class. That class decides whether onBindViewHolder casts the item to
            // a quotes, spirituality or poojapaat entity.
            19 -> {

                val itemBinding: CardItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.quotes_item_1_lay,
                        parent,
                        false
                    )

                SpiritualityViewHolder(itemBinding)
            }


            20 -> {

                val itemBinding: CardItemBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.quotes_item_1_lay,
                    parent,
                    false
                )

                PoojapaatViewHolder(itemBinding)
            }

            else -> {

                // Reached for ordinals 0, 2, 13, 15, 17, 18 and anything above 20. These rows are
                // bound as NamedLink items.
                val itemBinding: CardIconBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.other_mugoortham_list_item_lay,
                        parent,
                        false
                    )

                OtherViewHolder(itemBinding)
            }
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on viewTypes, so the branch is fixed by
     * what onCreateViewHolder built. The star projection is needed because the inner classes carry
     * the adapter's T. A holder without a branch, here only LoadingViewHolder, is left as
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is HomeListAdapter<*>.MainListViewHolder -> {

                holder.binding.listener = this.itemClickListener

                val currentItem = mainListItems[position] as MainListItems

                holder.binding.item = currentItem

            }

            is HomeListAdapter<*>.OtherViewHolder -> {

                // In this layout the listener goes into the binding variable named secondItem, and
                // the item into firstItem.
                holder.binding.secondItem = this.itemClickListener

                val currentItem = mainListItems[position] as MainListItems

                holder.binding.firstItem = currentItem

            }

            is HomeListAdapter<*>.ImportantOneViewHolder -> {

                // The position is passed along with the item, so the layout can vary by row index.
                holder.binding.position = position

                val currentItem = mainListItems[position] as ImportantEventsEntity

                holder.binding.item = currentItem
            }

            is HomeListAdapter<*>.ImportantTwoViewHolder -> {

                val currentItem = mainListItems[position] as ImportantEventsEntity

                holder.binding.item = currentItem

            }

            is HomeListAdapter<*>.PanchangamViewHolder -> {

                // Position is bound here too, as for the first important-events layout.
                holder.binding.position = position

                val currentItem = mainListItems[position] as PanchangamEntity

                holder.binding.item = currentItem

            }

            is HomeListAdapter<*>.PalanViewHolder -> {

                val currentItem = mainListItems[position] as PalanEntity

                holder.binding.item = currentItem

            }

            is HomeListAdapter<*>.DreamOneViewHolder -> {

                // Both the listener and the position reach the layout, so a click handler there
                // can report the row index.
                holder.binding.listener = this.itemClickListener

                holder.binding.index = position

                val currentItem = mainListItems[position] as DreamPhalEntityOne

                holder.binding.item = currentItem
            }

            is HomeListAdapter<*>.DreamTwoViewHolder -> {

                val currentItem = mainListItems[position] as DreamPhalEntityTwo

                holder.binding.item = currentItem
            }
            is HomeListAdapter<*>.PoojapaatViewHolder -> {

                // Here the binding's item variable receives the click listener, and count
                // receives the row position (the card's picture number).
                holder.binding.item = itemClickListener

                holder.binding.count = position

                val currentItem = mainListItems[position] as PoojapaatTableOne

                holder.binding.subtitle = currentItem.sub_cat_name

                holder.binding.titleText = currentItem.file_name

                // The !! makes a null file_name throw NullPointerException during binding, so
                // every poojapaat row must carry a file name.
                Log.e("error", currentItem.file_name!!)

            }

            is HomeListAdapter<*>.SpiritualityViewHolder -> {

                holder.binding.item = itemClickListener

                holder.binding.count = position

                val currentItem = mainListItems[position] as SpirtualityTableOne

                holder.binding.subtitle = currentItem.subCatName

                holder.binding.titleText = currentItem.fileName

                // The same rule applies here: a null fileName throws while binding.
                Log.e("error", currentItem.fileName!!)

            }

            is HomeListAdapter<*>.QuotesOneViewHolder -> {

                // Same binding shape as the poojapaat rows: the listener goes into item and the
                // position into count.
                holder.binding.item = itemClickListener

                holder.binding.count = position

                val currentItem = mainListItems[position] as QuotesEntityOne

                holder.binding.subtitle = currentItem.per_name
                // perId is passed as titleText.
                holder.binding.titleText = currentItem.per_id.toString()

            }

            is HomeListAdapter<*>.QuotesTwoViewHolder -> {

                // The position goes in as index next to the item.
                holder.binding.index = position

                val currentItem1 = mainListItems[position] as QuotesEntityTwo

                holder.binding.item = currentItem1

            }

            is HomeListAdapter<*>.StoryViewHolder -> {

                val currentItem2 = mainListItems[position] as StoryItems

                holder.binding.item = currentItem2

                // A new ClickHandler is built on every bind from this adapter, the story item and
                // 0, so a recycled card always refers to its current item.
                holder.binding.cardView.setOnClickListener(ClickHandler(this, currentItem2, 0))
            }

            is HomeListAdapter<*>.NativeBannerAdViewHolder -> {

                // Every ad row shows the same static MainStory.nativeAdView, so at most one row
                // can hold it at a time; binding another ad row moves it there.
                val adLayout = holder.binding.container


                try {

                    // When no ad view exists, the container is left unchanged, including its
                    // visibility.
                    if (MainStory.nativeAdView != null) {

                        // The shared ad view can only have one parent, so detach it first
                        (MainStory.nativeAdView?.parent as? ViewGroup)?.removeAllViews()

                        // Clearing the container as well keeps it from holding a view from an
                        // earlier bind next to the new one.
                        adLayout.removeAllViews()
                        adLayout.visibility = View.VISIBLE
                        adLayout.addView(MainStory.nativeAdView)
                    }

                } catch (ex: Exception) {
                    // A failure while moving the view is printed to standard output. The row keeps
                    // whatever state it reached before the exception.
                    println("Ad Exception $ex")
                }
            }

            is HomeListAdapter<*>.SubStoryViewHolder -> {

                val currentItem3 = mainListItems[position] as SubStoryItems

                holder.binding.item = currentItem3

                // Sub-story cards get an EmptyClickListener instead of the ClickHandler used for
                // story cards.
                holder.binding.cardView.setOnClickListener(EmptyClickListener())
            }

            is HomeListAdapter<*>.Palan1ViewHolder -> {

                holder.binding.listener = this.itemClickListener

                val currentItem = mainListItems[position] as RaasiItem

                holder.binding.item = currentItem
            }

            is HomeListAdapter<*>.Palan2ViewHolder -> {

                // Both palan layouts take the listener, but this one names its item variable data
                // instead of item.
                holder.binding.listener = this.itemClickListener

                val currentItem = mainListItems[position] as RaasiItem

                holder.binding.data = currentItem
            }

            is HomeListAdapter<*>.ImportantThreeViewHolder -> {

                // Rows built for ordinal 5 bind a state-wise holiday entity, not an
                // ImportantEventsEntity like ordinals 3 and 4.
                val currentItem = mainListItems[position] as StateWiseHolidayEntityOne

                holder.binding.item = currentItem
            }

        }
    }

    /**
     * Mixed lists keep their ad and loading rows as ordinary entries, so those rows are counted
     * here too.
     */
    override fun getItemCount(): Int {
        return mainListItems.size
    }

    /**
     * Each holder keeps its binding only so onBindViewHolder can set layout variables. Because the
     * holders are inner classes, the type checks use HomeListAdapter<*>.
     */
    inner class MainListViewHolder(val binding: CardBinding2) :
        RecyclerView.ViewHolder(binding.root)

    inner class OtherViewHolder(val binding: CardIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImportantThreeViewHolder(val binding: DetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class QuotesOneViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Three holders share CardItemBinding; they exist as separate classes only so binding can tell
     * which entity type to cast to.
     */
    inner class PoojapaatViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpiritualityViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class QuotesTwoViewHolder(val binding: CardDetailBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DreamOneViewHolder(val binding: ListItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DreamTwoViewHolder(val binding: TitleSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class StoryViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class NativeBannerAdViewHolder(val binding: ContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PanchangamViewHolder(val binding: InfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImportantOneViewHolder(val binding: DetailBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImportantTwoViewHolder(val binding: ItemDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PalanViewHolder(val binding: TextPairBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Unlike the other holders, this one does not store its binding, since nothing is ever bound
     * to a loading row.
     */
    inner class LoadingViewHolder(binding: EmptyBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Palan1ViewHolder(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Palan2ViewHolder(val binding: ItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class SubStoryViewHolder(val binding: NoteItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
