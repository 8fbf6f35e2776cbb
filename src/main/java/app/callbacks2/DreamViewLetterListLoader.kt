/*
 * Fetches the entries for selectedTitle, appends them to the activity's own palangalList and then,
 * on the main thread, shows that list in a single-column grid.
 */
package app.callbacks2

import adapter.HomeListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListMainBinding
import qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DreamViewLetterListLoader(
    private val activity: DreamPalangalViewActivity,
    private val selectedTitle: String,
    private val binding: ListMainBinding
) {

    /***
     * Load entries for the selected letter
     * **/
    suspend fun load() {
        // Entries are appended rather than replacing what is there, so a second load on the same
        // activity adds them again; the adapter is handed this same list object.
        activity.palangalList.addAll(activity.dao.value.getLetterEntries(selectedTitle))
        withContext(Dispatchers.Main) {
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(activity, 1)
                adapter = HomeListAdapter(activity, activity.palangalList, 10)
            }
        }
    }
}
