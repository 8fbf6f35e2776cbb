package com.brinoria.diya_library.search_dialog.core;

/** An item that a search dialog lists and filters by its title. */
public interface Searchable {
    String getTitle();
}
