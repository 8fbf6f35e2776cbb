/*
 * Reads all dream entries from the activity's dao into a new list, then, on the main thread, shows
 * them in a four-column grid through HomeListAdapter.
 */
package app.callbacks2

import adapter.HomeListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListScreenBinding
import app.model.almanac.DreamPhalEntityOne
import qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DreamLetterListLoader(
    private val activity: DreamPalangalActivity,
    private val binding: ListScreenBinding
) {

    /***
     * Load letter list
     * **/
    suspend fun load() {
        val items = ArrayList<DreamPhalEntityOne>()
        items.addAll(activity.dao.value.getEntries())
        // Only the view setup runs on the main dispatcher, so the query runs on whatever
        // dispatcher calls load.
        withContext(Dispatchers.Main) {
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(activity, 4)
                adapter = HomeListAdapter(activity, items, activity, 9)
            }
        }
    }
}
