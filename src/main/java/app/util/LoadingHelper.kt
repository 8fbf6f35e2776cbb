package app.util

import android.content.Context

/**
 * The cash book's saved flags, kept in the app's unnamed preferences where Expense_MainActivity
 * reads them: "changeDatabase_1" (0 or 1: the transaction table still has to be migrated) and
 * "FILTER_CLICK" (an account was chosen on the filter screen, so the expenses list reloads).
 */
class LoadingHelper(val kind: Int, val flag: Boolean) {

    /** Records that the transaction table has been migrated, so later starts skip the migration. */
    fun markDatabaseChanged(context: Context) {
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putInt("changeDatabase_1", 2).apply()
    }

    fun update(context: Context, filterClicked: Boolean) {
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("FILTER_CLICK", filterClicked).apply()
    }
}
