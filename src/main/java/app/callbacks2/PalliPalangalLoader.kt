/*
 * Queries the lizard_phal table for each part and its reading in the given column, adds the rows
 * to the activity's list, then shows them in a one-column grid on the main thread.
 */
package app.callbacks2

import androidx.recyclerview.widget.GridLayoutManager
import adapter.HomeListAdapter
import app.databinding.AppBarContentBinding
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sql.SqlQuery

/** Suspend pipeline that populates PalliPalangalViewActivity RecyclerView. */
suspend fun loadPalliPalangalGrid(activity: PalliPalangalViewActivity, title: String, binding: AppBarContentBinding) {
    // The title is inserted as the column name and renamed palan, so the reading column is chosen
    // at run time.
    val query = SqlQuery("SELECT parts," + title + " as palan from lizard_phal")
    // Rows are appended, so repeated calls duplicate the list.
    activity.palangalList.addAll(activity.dao.value.getPalliPalan(query))
    withContext(Dispatchers.Main) {
        binding.letterList.setLayoutManager(GridLayoutManager(activity, 1))
        binding.letterList.setAdapter(HomeListAdapter(activity, activity.palangalList, 8))
    }
}
