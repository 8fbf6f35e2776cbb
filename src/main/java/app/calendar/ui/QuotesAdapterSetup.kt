/*
 * Fetches quotes data off the main thread and shows it in a one-column list. An empty perId on
 * QuotesActivity loads the list of quote persons; a non-empty one loads that person's quotes.
 */
package app.calendar.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ToolbarListBinding
import app.db.EventItemType
import adapter.MainListAdapter
import qualetec.lanvomex.horoscope.calendar.activity.QuotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuotesAdapterSetup(
    private val act: QuotesActivity,
    private val binding: ToolbarListBinding
) {
    suspend operator fun invoke() {
        val data: ArrayList<Any> = ArrayList()
        val limit = act.perId.isNotEmpty()
        if (!limit) {
            data.addAll(act.daoLazy.value.getQuotePersons())
        } else {
            data.addAll(act.daoLazy.value.getQuotesByPerson(this.act.perId))
        }
        withContext(Dispatchers.Main) {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = GridLayoutManager(act, 1)
            // perId is read again here rather than reusing limit. The person-list adapter
            // (QuotesItem1) takes act as an additional third argument, while a person's quotes use
            // QuotesItem2 without it.
            binding.recyclerView.adapter = if (act.perId.isEmpty()) {
                MainListAdapter(act, data, act, EventItemType.QuotesItem1)
            } else {
                MainListAdapter(act, data, EventItemType.QuotesItem2)
            }
        }
    }
}
