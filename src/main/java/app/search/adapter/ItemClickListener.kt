package app.search.adapter

import android.view.View
import app.search.base.ListItemChoice

/**
 * Row click of a SearchAdapter: reports the row's item to the adapter's listener together with
 * the dialog that shows the list.
 */
class ItemClickListener<T : ListItemChoice>(
    val adapter: SearchAdapter<T>,
    val item: T,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener!!.onClick(adapter.dialog!!, item)
    }
}
