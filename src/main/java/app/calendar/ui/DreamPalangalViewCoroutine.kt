package app.calendar.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.db.EventItemType

/**
 * Adds the dreams for [category] to the activity's list, then shows them
 * on the main thread in a one-column grid using `MainListAdapter` with
 * `EventItemType.DreamPalangalItem2`.
 */
class DreamPalangalViewCoroutine(
    private val activity: qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity,
    private val category: String,
    private val binding: app.databinding.ToolbarFooterBinding,
) {
    /**
     * palangalList is appended to without clearing, so each call to load adds the category's
     * dreams again. Only the view setup moves to Main.
     */
    suspend fun load() {
        activity.items.addAll(activity.calender_dao.getDreamsByLetter(category) as ArrayList<app.model.DreamPhalEntityTwo>)
        withContext(Dispatchers.Main) {
            binding.list.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 1)
            binding.list.adapter = adapter.MainListAdapter(
                activity, activity.items, EventItemType.DreamPalangalItem2,
            )
        }
    }
}
