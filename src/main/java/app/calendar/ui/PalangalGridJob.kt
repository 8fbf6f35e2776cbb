/*
 * Binds the activity's list view to a MainListAdapter over activity.items in a single-column grid;
 * it touches views, so it must run on the main thread, as PalangalListJob ensures.
 */
package app.calendar.ui

import adapter.MainListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AbstractHeaderBinding
import app.db.EventItemType
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity

class PalangalGridJob(
    private val binding: AbstractHeaderBinding,
    private val activity: PalliPalangalViewActivity
) {
    fun run() {
        // Span count 1 gives one column; the adapter shares activity.items, which
        // PalangalListJob fills.
        binding.mList.layoutManager = GridLayoutManager(activity, 1)
        binding.mList.adapter = MainListAdapter(activity, activity.items, EventItemType.PalliPalangalItem)
    }
}
