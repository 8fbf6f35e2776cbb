/*
 * Binds a list of Section objects to cards, each holding a title, a plus image and a nested
 * four-column grid. Binding colors the card from the section's subtitle string, shows the plus
 * image only when the section has extra items, and builds a fresh MainListAdapter over the
 * section's items, passing the shared ItemClickListener down to it.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickListener
import app.db.EventItemType
import app.items.Avatar
import app.items.Section
import app.callbacks.ClickHandler
import qualetec.lanvomex.horoscope.calendar.R

/**
 * The no-argument constructor leaves items, itemListener and context unset; any use before all
 * three are assigned throws UninitializedPropertyAccessException, so callers use the
 * three-argument constructor or set them first.
 */
class MainListAdapter3() : RecyclerView.Adapter<MainListAdapter3.CardViewHolder>() {
    lateinit var items: ArrayList<Section>
    lateinit var itemListener: ItemClickListener
    lateinit var context: Context

    constructor(context: Context, items: ArrayList<Section>, itemListener: ItemClickListener) : this() {
        this.context = context
        this.items = items
        this.itemListener = itemListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val rowItem: View = LayoutInflater.from(context).inflate(R.layout.home_item_card, parent, false)
        return CardViewHolder(rowItem)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        // Color.parseColor throws IllegalArgumentException if subtitle is not in a format it
        // accepts, such as "#FF8800".
        holder.card.setCardBackgroundColor(Color.parseColor(items[position].subtitle))

        val title = items[position].title
        holder.title.text = title

        // Holders are reused, so the else branch also removes any click listener left by an
        // earlier binding. The handler gets items followed by extraItems: 8 items and 3 extras
        // give a list of 11.
        if(items[position].extraItems != null){
            (holder.image).visibility = View.VISIBLE
            val extendedList = ArrayList<Avatar>()
            extendedList.addAll(items[position].items)
            extendedList.addAll(items[position].extraItems!!)
            (holder.image).setOnClickListener(ClickHandler(this, position, extendedList, 7))
        } else {
            (holder.image).visibility = View.GONE
            (holder.image).setOnClickListener(null)
        }

        val recyclerView = holder.recycler
        recyclerView.setHasFixedSize(true)
        val itemContext = context
        // Each bind replaces the layout manager and adapter, so a reused holder never keeps the
        // previous section's grid.
        recyclerView.layoutManager = GridLayoutManager(itemContext, 4)
        val sectionItems = items[position].items
        val itemType = EventItemType.MainListItem
        val listener = itemListener
        recyclerView.adapter = MainListAdapter(itemContext, sectionItems, listener, itemType)

    }

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.itemTitle)
        val image: ImageView = itemView.findViewById(R.id.image_plus)
        val recycler: RecyclerView = itemView.findViewById(R.id.recycler_view_list)
        val card: CardView = itemView.findViewById(R.id.card_view)
    }
}
