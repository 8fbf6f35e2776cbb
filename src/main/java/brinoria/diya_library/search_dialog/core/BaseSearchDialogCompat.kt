package brinoria.diya_library.search_dialog.core

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** An item that a search dialog lists and filters by its title. */
interface Searchable {
    fun getTitle(): String?
}

/** Told which item was picked; the dialog stays open until the listener dismisses it. */
fun interface SearchResultListener<T> {
    fun onSelected(dialog: BaseSearchDialogCompat<*>, item: T, position: Int)
}

/** A dialog that lists items and narrows them to those whose title holds the typed text. */
abstract class BaseSearchDialogCompat<T : Searchable>(context: Context, val items: ArrayList<T>) :
    AppCompatDialog(context) {

    fun filtered(text: String): List<T> =
        items.filter { (it.getTitle() ?: "").contains(text.trim(), ignoreCase = true) }
}
