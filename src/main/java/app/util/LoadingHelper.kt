package app.util

import android.content.Context
import androidx.browser.helper.MyPdfListFragment
import androidx.browser.helper.PdfListFragment
import app.language.ProductAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The cash book's saved flags, kept in the app's unnamed preferences where Expense_MainActivity
 * reads them: "changeDatabase_1" (0 or 1: the transaction table still has to be migrated) and
 * "FILTER_CLICK" (an account was chosen on the filter screen, so the expenses list reloads).
 *
 * Made with a PDF list fragment and kind 6 (all PDFs) or 7 (my PDFs), it is the callback of that
 * list's next page: the trailing null loading row is removed and the page's rows are appended.
 */
class LoadingHelper(val kind: Int, val flag: Boolean) : Callback<ArrayList<HashMap<String, Any>>> {

    private var target: Any? = null

    constructor(target: Any, kind: Int) : this(kind, false) {
        this.target = target
    }

    /** Records that the transaction table has been migrated, so later starts skip the migration. */
    fun markDatabaseChanged(context: Context) {
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putInt("changeDatabase_1", 2).apply()
    }

    fun update(context: Context, filterClicked: Boolean) {
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("FILTER_CLICK", filterClicked).apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun page(): Pair<ArrayList<HashMap<String, Any>?>, ProductAdapter?> =
        if (kind == 6) Pair((target as PdfListFragment).pdfList as ArrayList<HashMap<String, Any>?>, PdfListFragment.productAdapter)
        else (target as MyPdfListFragment).let { Pair(it.products as ArrayList<HashMap<String, Any>?>, it.adapter) }

    private fun removeLoadingRow(items: ArrayList<HashMap<String, Any>?>, adapter: ProductAdapter?) {
        if (items.isNotEmpty() && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            adapter?.notifyItemRemoved(items.size)
        }
    }

    override fun onResponse(call: Call<ArrayList<HashMap<String, Any>>>, response: Response<ArrayList<HashMap<String, Any>>>) {
        val (items, adapter) = page()
        removeLoadingRow(items, adapter)
        val rows = response.body()
        if (!rows.isNullOrEmpty()) {
            items.addAll(rows)
            adapter?.isLoading = false
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onFailure(call: Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
        val (items, adapter) = page()
        removeLoadingRow(items, adapter)
        println("error===" + t.message)
    }
}
