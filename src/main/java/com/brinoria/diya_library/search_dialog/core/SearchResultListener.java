package com.brinoria.diya_library.search_dialog.core;

/** Hears which item was picked in a search dialog, and where it stands in the dialog's full list. */
public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat<?> dialog, T item, int position);
}
