/*
 * Filters list items against the typed query and pushes the matches into the dialog's
 * SearchAdapter. A title is kept when it contains the query or, failing that, when its longest
 * common subsequence with the query is long enough. An empty query restores every item.
 */
package app.search.dialog

import android.widget.EditText
import android.widget.Filter
import app.search.adapter.SearchAdapter
import app.search.base.ListItemChoice
import listeners.DynamicLinkListener
import paytm.helper.longestCommonSubsequence
import java.util.Locale

class SearchFilter<T : ListItemChoice>(
    list: ArrayList<T>,
    val binding: DynamicLinkListener
) : Filter() {

    val enabled: Boolean = true
    val threshold: Float = 0.33f
    val items: ArrayList<T>

    /**
     * Items are copied into a new list, so later changes to the caller's list do not reach the
     * filter.
     */
    init {
        val arrayNew = ArrayList<T>()
        synchronized(this) { arrayNew.addAll(list) }
        items = arrayNew
    }

    override fun performFiltering(input: CharSequence?): Filter.FilterResults {
        // Filter runs this on a worker thread, and a null constraint throws here.
        val query = input!!.toString().lowercase(Locale.getDefault())
        return Filter.FilterResults().apply {
            if (query.isNotEmpty()) {
                val results = ArrayList<T>()
                for (item in items) {
                    val title = item.getTitle().lowercase(Locale.getDefault())
                    when {
                        title.contains(query) -> results.add(item)
                        // fuzzy match: the common subsequence has to cover more than the threshold share of the title
                        enabled -> {
                            val lcs = longestCommonSubsequence(title, query)
                            // Example: the title "Aries" gives 5 × 0.33 = 1.65, so the LCS needs
                            // at least 2 characters. The query "ars" gives the LCS "ars" of length
                            // 3, so the item is kept.
                            if (lcs.length > item.getTitle().length * threshold) {
                                results.add(item)
                            }
                        }
                    }
                }
                values = results
                count = results.size
            } else {
                synchronized(this@SearchFilter) {
                    values = items
                    count = items.size
                }
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
        // Runs on the main thread. The highlight query is read from the search field itself rather
        // than from constraint, and the adapter then gets the new list and redraws every row.
        val filtered = results.values as ArrayList<T>
        val search = binding.adapter as SearchAdapter<T>?
        search!!.query = (binding.view as EditText).text.toString()
        search.items = filtered
        search.notifyDataSetChanged()
    }
}
