package app.calendar.ui

import O0.a_2
import app.databinding.AbstractHeaderBinding
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PalangalListJob(
    private val activity: PalliPalangalViewActivity,
    private val column: String,
    private val binding: AbstractHeaderBinding
) {
    /**
     * The query runs in the caller's context; grid setup switches to Main.
     */
    suspend fun run() {
        val query: String =
            "SELECT parts," + column + " as palan from lizard_phal"
        val simpleSQLiteQuery = a_2(query, 0)
        activity.palangalList.addAll(activity.dao.value.runQuery(simpleSQLiteQuery))
        withContext(Dispatchers.Main) { PalangalGridJob(binding, activity).run() }
    }
}
