/*
 * Concrete search dialog that shows a title, a hint and the given items. When the base class
 * inflates the layout, it wires the adapter, the click listener and the filter binding together.
 */
package app.search.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.search.adapter.SearchAdapter
import app.search.base.ClickListener
import app.search.base.ListItemChoice
import app.search.base.SearchBaseDialog
import listeners.DynamicLinkListener
import touch.FilterCheckListener
import qualetec.lanvomex.horoscope.calendar.R

class SearchDialog<T : ListItemChoice> : SearchBaseDialog<T> {

    val title: String?
    val hint: String?
    val adapter: ClickListener<T>?

    constructor(
        context: Context?,
        title: String?,
        hint: String?,
        list: ArrayList<T>?,
        adapter: ClickListener<T>?
    ) : super(context) {
        // items must be non-null by the time getView runs, because it is dereferenced there and
        // later copied by the filter.
        this.items = list
        this.title = title
        this.hint = hint
        this.adapter = adapter
    }

    override fun getView(view: View) {
        setContentView(view)
        getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(true)
        val title = view.findViewById<TextView>(R.id.search_dialog_title)
        val searchField = view.findViewById<EditText>(R.id.search_dialog_field)
        title.text = this.title
        searchField.hint = this.hint
        // The click listener held in this class's adapter field is passed to the SearchAdapter,
        // which also gets a back reference to this dialog.
        val adapter = SearchAdapter(getContext(), items!!).apply {
            this.listener = this@SearchDialog.adapter
            this.dialog = this@SearchDialog
        }
        // binding carries the adapter and the search field that SearchFilter reads when it
        // publishes results.
        binding = DynamicLinkListener(adapter, searchField, 22)
        title.setOnTouchListener(FilterCheckListener(2))
        recyclerAdapter = adapter
    }
}
