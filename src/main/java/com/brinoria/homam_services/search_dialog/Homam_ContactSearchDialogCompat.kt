package com.brinoria.homam_services.search_dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.homam_services.search_dialog.core.SearchResultListener
import com.brinoria.homam_services.search_dialog.core.Searchable

/**
 * The searchable pick list of the booking forms (e.g. "Select state"): a title, a search box with the
 * given hint and the items whose title holds the typed text. A tap hands the item and its position in
 * the full list to the listener.
 */
class Homam_ContactSearchDialogCompat<T : Searchable>(
    context: Context,
    private val title: String,
    private val searchHint: String,
    @Suppress("UNUSED_PARAMETER") filter: Filter?,
    items: ArrayList<T>,
    private val listener: SearchResultListener<T>,
) : BaseSearchDialogCompat<T>(context, items) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val titleView = TextView(context)
        titleView.text = title
        val search = EditText(context)
        search.hint = searchHint
        val list = ListView(context)
        var shown: List<T> = items
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
            ArrayList(shown.map { it.getTitle() ?: "" }))
        list.adapter = adapter
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                shown = filtered(s.toString())
                adapter.clear()
                adapter.addAll(shown.map { it.getTitle() ?: "" })
            }
        })
        list.setOnItemClickListener { _, _, position, _ ->
            val item = shown[position]
            listener.onSelected(this, item, items.indexOf(item))
        }
        root.addView(titleView)
        root.addView(search)
        root.addView(list)
        setContentView(root)
    }
}
