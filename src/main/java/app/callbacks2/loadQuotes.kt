/*
 * Loads quote items into a single-column recycler view. When the activity's perId is empty it
 * shows every quote in mode 11; otherwise it shows only the entries for that perId in mode 12.
 */
package app.callbacks2

import adapter.HomeListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListScreenBinding
import qualetec.lanvomex.horoscope.calendar.activity.QuotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQuotes(
    mainActivity: QuotesActivity,
    binding: ListScreenBinding,
) {
    val list = arrayListOf<Any>()
    // An empty perId selects n(); any other value is passed to g() as the filter.
    if (mainActivity.perId.isEmpty()) list.addAll(mainActivity.dao.value.n()) else list.addAll(
        mainActivity.dao.value.g(
            mainActivity.perId
        )
    )
    withContext(Dispatchers.Main) {
        binding.recyclerView.setHasFixedSize(true)
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(
            mainActivity, 1
        )
        // This repeats the perId check from the loading step, so the adapter mode always matches
        // the data source. Mode 12 also takes no listener argument.
        binding.recyclerView.adapter =
            if (mainActivity.perId.isEmpty()) HomeListAdapter(mainActivity, list, mainActivity, 11) else HomeListAdapter(
                mainActivity,
                list,
                12
            )
    }
}
