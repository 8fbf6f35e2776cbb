/*
 * Looks up almanac entries whose title matches the one saved under fess_title in the pref
 * preferences, then shows them in a vertical list on the main thread.
 */
package app.callbacks2

import androidx.recyclerview.widget.LinearLayoutManager
import adapter.HomeListAdapter
import app.databinding.ListAppBarBinding
import app.model.almanac.AlmanacEntry
import qualetec.lanvomex.horoscope.calendar.activity.SpirtualityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpiritualityCategoryLoader(
    private val activity: SpirtualityActivity,
    private val binding: ListAppBarBinding,
) {
    suspend fun load() {
        val almanacEntries = ArrayList<AlmanacEntry>()
        // The DAO query runs on the calling coroutine's context; only the view setup is moved to
        // the main thread.
        almanacEntries.addAll(
            activity.dao.value.searchByTitle(
                "" + activity.getSharedPreferences("pref", 0)
                    .getString("fess_title", "")!!,
            ),
        )
        withContext(Dispatchers.Main) {
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter =
                HomeListAdapter(activity, almanacEntries, activity, 20)
        }
    }
}
