/*
 * Calls v0.c_2.a with the search bar's D0 and E0 when the view attaches to a window, and v0.c_2.b
 * with the same pair when it detaches, so the two calls bracket each attached period.
 */
package app.clicks;

import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        v0.c_2.a(searchBar.D0, searchBar.E0);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        v0.c_2.b(searchBar.D0, searchBar.E0);
    }
}
