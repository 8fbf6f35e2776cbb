/*
 * Loads the spirituality entries for the category title saved under fess_title in the "pref"
 * preferences file. On the main thread it then shows them in a list whose adapter gets the
 * activity as two of its arguments.
 */
package app.calendar.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListAppBarBinding
import app.db.EventItemType
import app.model.SpiritualityEntry
import adapter.MainListAdapter
import qualetec.lanvomex.horoscope.calendar.activity.SpirtualityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpiritualityCategoryLoader(
    private val activity: SpirtualityActivity,
    private val binding: ListAppBarBinding,
) {
    suspend fun load() {
        var entries: ArrayList<SpiritualityEntry> = ArrayList<SpiritualityEntry>()
        // A missing key falls back to the default, so the !! only throws if the stored value
        // itself is null. The DAO result is cast to ArrayList before it is copied, and any other
        // list type throws ClassCastException.
        entries.addAll(
            activity.assetDaoLazy.value.getSpiritualItems(
                activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
                    .getString("fess_title", "")!!
            ) as ArrayList<SpiritualityEntry>
        )
        withContext(Dispatchers.Main) {
            // LinearLayoutManager lays items out vertically by default. Both RecyclerView calls
            // stay inside the Main block because they touch the view.
            binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
            binding.recyclerView.setAdapter(
                MainListAdapter(
                    activity, entries, activity, EventItemType.SpirtualityListItem
                )
            )
        }
    }
}
