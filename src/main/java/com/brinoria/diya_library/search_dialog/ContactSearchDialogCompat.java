package com.brinoria.diya_library.search_dialog;

import android.content.Context;

import com.brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import com.brinoria.diya_library.search_dialog.core.SearchResultListener;
import com.brinoria.diya_library.search_dialog.core.Searchable;

import java.util.ArrayList;

/** The search dialog the shop opens to pick an item (a state, for an address) by its title. */
public class ContactSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    public ContactSearchDialogCompat(Context context, String title, String searchHint, String searchText,
                                     ArrayList<T> items, SearchResultListener<T> listener) {
        super(context, title, searchHint, searchText, items, listener);
    }
}
