/*
 * Loads rows from lizard_phal for a caller-chosen column into the activity's shared item list off
 * the main thread, then switches to Main and has PalangalGridJob show them.
 */
package app.calendar.ui

import androidx.sqlite.db.SimpleSQLiteQuery
import app.databinding.AbstractHeaderBinding
import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PalangalListJob(
    private val activity: PalliPalangalViewActivity,
    private val column: String,
    private val binding: AbstractHeaderBinding
) {
    suspend fun run() {
        // column is joined into the SQL text, so it must be an existing column name of
        // lizard_phal; its values come back under the alias palan.
        val query: String =
            "SELECT parts," + column + " as palan from lizard_phal"
        val simpleSQLiteQuery = SimpleSQLiteQuery(query)
        // Rows are appended, not replacing earlier ones, so a second run lists them twice.
        activity.items.addAll(activity.dao.runQuery(simpleSQLiteQuery) as ArrayList<app.model.PalanEntity>)
        withContext(Dispatchers.Main) { PalangalGridJob(binding, activity).run() }
    }
}
