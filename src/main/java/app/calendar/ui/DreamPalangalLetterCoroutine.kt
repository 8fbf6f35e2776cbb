package app.calendar.ui

import app.model.DreamPhalEntityOne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.db.EventItemType

/**
 * Loads the dream letters from the activity's dao and shows them on the
 * main thread in a four-column grid using `MainListAdapter` with
 * `EventItemType.DreamPalangalItem1`.
 */
class DreamPalangalLetterCoroutine(
    private val activity: qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalActivity,
    private val binding: app.databinding.ToolbarListBinding,
) {
    /**
     * The dao call runs on the caller's dispatcher. Only the layout manager and adapter are set on
     * Main, because view changes need the main thread.
     */
    suspend fun load() {
        // The results are copied into a new list that the adapter owns.
        val list = java.util.ArrayList<DreamPhalEntityOne>()
        list.addAll(activity.assetDao.getDreamLetters() as ArrayList<DreamPhalEntityOne>)
        withContext(Dispatchers.Main) {
            binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 4)
            binding.recyclerView.adapter = adapter.MainListAdapter(
                activity, list, activity, EventItemType.DreamPalangalItem1,
            )
        }
    }
}
