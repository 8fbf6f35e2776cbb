/*
 * Binds filterable items into single-line RecyclerView rows and colours the letters of each title
 * that match the current query. The search filter replaces both the list and the query from
 * outside, then asks for a full refresh. onBindViewHolder then works out each row's highlight from
 * the longest common subsequence of the lowercased title and the lowercased query. Row clicks are
 * wired only when a click listener has been set.
 */
package app.search.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.base.ClickListener
import app.search.base.ListItemChoice
import app.search.base.SearchBaseDialog
import paytm.helper.longestCommonSubsequence
import java.util.Locale
import qualetec.lanvomex.horoscope.calendar.R

/**
 * The given list is used as is; filtering later swaps items for a new list rather than changing
 * this one.
 */
class SearchAdapter<T : ListItemChoice>(
    val context: Context,
    list: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null turns highlighting off; the filter sets it to the search field's text whenever it
     * publishes results.
     */
    var query: String? = null
    var listener: ClickListener<T>? = null
    var dialog: SearchBaseDialog<T>? = null
    var items: List<T> = list
    val highlightEnabled = true
    val highlightColor = "#FFED2E47"
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val itemLayout = android.R.layout.simple_list_item_1

    override fun getItemCount(): Int = items.size

    /**
     * Ids are positions, so after filtering the same id can name a different item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val holder1 = holder as ItemViewHolder
        val item = items[position]
        val textView = holder1.view.findViewById<TextView>(android.R.id.text1)
        textView.setTextColor(context.resources.getColor(R.color.search_dialog_text, null))
        if (query != null && highlightEnabled) {
            textView.setText(
                SpannableStringBuilder().run {
                    append(item.getTitle())
                    val lcs = longestCommonSubsequence(
                        item.getTitle().lowercase(Locale.getDefault()),
                        query!!.lowercase(Locale.getDefault())
                    )
                    val itemLower = item.getTitle().lowercase(Locale.getDefault())
                    // colour the title characters that make up the common subsequence
                    var lcsRef = lcs
                    var i = 0
                    // Greedy walk: each title character equal to the next unmatched LCS character
                    // is coloured and consumes it. Example: title "leo", query "lo", LCS "lo": i=0
                    // colours 'l', i=1 skips 'e', i=2 colours 'o', and the loop stops once the
                    // remainder is empty.
                    while (i < itemLower.length && lcsRef.isNotEmpty()) {
                        if (itemLower[i] == lcsRef[0]) {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(highlightColor)),
                                i,
                                i + 1,
                                0
                            )
                            lcsRef = lcsRef.substring(1)
                        }
                        i++
                    }
                    // run returns the builder itself, so setText receives the title together with
                    // its spans.
                    this
                }
            )
        } else {
            textView.text = item.getTitle()
        }
        if (listener != null) {
            holder1.view.setOnClickListener(ItemClickListener(this, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(itemLayout, parent, false)
        // The holder is stored as the view's tag and read back from it.
        view.apply { tag = ItemViewHolder(this) }
        return view.tag as ItemViewHolder
    }

    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
