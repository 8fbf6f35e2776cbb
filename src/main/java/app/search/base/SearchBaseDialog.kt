/*
 * Base search dialog that inflates a shared layout with a text field and a list, lets the subclass
 * fill it in, and then re-filters the list on every keystroke. getFilter builds one SearchFilter
 * on first use from items and binding and reuses it afterwards, so subclasses must set both before
 * the user types.
 */
package app.search.base

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.dialog.SearchFilter
import androidx.appcompat.app.AppCompatDialog
import listeners.DynamicLinkListener
import qualetec.lanvomex.horoscope.calendar.R

/**
 * The context is forced non-null, so passing null throws here.
 */
abstract class SearchBaseDialog<T : ListItemChoice>(
    context: Context?
) : AppCompatDialog(context!!), Filterable {

    @JvmField
    var filter: Filter? = null
    var items: ArrayList<T>? = null
    var recyclerAdapter: RecyclerView.Adapter<*>? = null
    var binding: DynamicLinkListener? = null
    val filterEnabled = true

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = SearchFilter(items!!, binding!!)
        }
        return filter!!
    }

    abstract fun getView(view: View)

    /**
     * getView runs before the adapter is attached because the subclass sets recyclerAdapter and
     * binding inside it. The field and the list looked up here belong to the same inflated view
     * that getView received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.search_dialog_compat, null)
        getView(view)
        val searchField = view.findViewById<EditText>(R.id.search_dialog_field)
        val recyclerView = view.findViewById<RecyclerView>(R.id.search_dialog_list)
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (filterEnabled) {
                    getFilter().filter(charSequence)
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
        // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
        recyclerView.layoutManager = LinearLayoutManager(getContext(), 1, false)
        recyclerView.adapter = recyclerAdapter
    }
}
