package com.brinoria.diya_library.search_dialog.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing items by title with a search box above them; typing keeps the items whose title contains the
 * text (ignoring case). Picking one hands it, with its place in the full list, to the listener.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {
    private final List<T> items;
    private final List<T> shown = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    protected BaseSearchDialogCompat(Context context, String title, String searchHint, String searchText,
                                     ArrayList<T> items, SearchResultListener<T> listener) {
        super(context);
        this.items = items;
        setTitle(title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint(searchHint);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        layout.addView(search);
        layout.addView(list);
        setContentView(layout);
        list.setOnItemClickListener((parent, view, position, id) -> {
            T item = shown.get(position);
            listener.onSelected(this, item, this.items.indexOf(item));
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { filter(s.toString()); }
        });
        if (searchText != null) search.setText(searchText);
        filter(searchText == null ? "" : searchText);
    }

    private void filter(String text) {
        shown.clear();
        adapter.clear();
        for (T item : items) {
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                shown.add(item);
                adapter.add(item.getTitle());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
