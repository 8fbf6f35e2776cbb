/*
 * Forwards a row click to the adapter's listener, passing the adapter's selectionHandler and the
 * bound item, both read when the click happens; the position argument is not stored.
 */
package app.search;

import android.view.View;

import picker.PickerItem;

public final class SearchItemClickListener implements View.OnClickListener {

    public final SearchAdapter adapter;
    public final PickerItem item;

    public SearchItemClickListener(SearchAdapter searchAdapter, PickerItem pickerItem, int position) {
        adapter = searchAdapter;
        item = pickerItem;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemSelected(adapter.selectionHandler, item);
    }
}
