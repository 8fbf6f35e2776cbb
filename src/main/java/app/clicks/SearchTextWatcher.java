/*
 * Shows searchView.D while the query text is non-empty and hides it once the text is cleared.
 */
package app.clicks;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.search.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // 0 is View.VISIBLE and 8 is View.GONE: typing "a" gives length 1 and shows the view;
        // deleting that character gives length 0 and removes it from layout.
        this.searchView.D.setVisibility(charSequence.length() > 0 ? 0 : 8);
    }
}
