/*
 * Runs search-suggestion queries for a host adapter, which must be both an s0_2 and a
 * BaseCursorAdapter, or the casts throw ClassCastException. performFiltering queries only while
 * the host's D view and its window are visible, and returns the cursor with its count or an empty
 * result. publishResults hands a new non-null cursor back to the host.
 */
package app.suggest;

import android.widget.Filter;

import androidx.appcompat.widget.s0_2;

public final class SuggestionsFilter extends Filter {
  public FilterHost host;

  public SuggestionsFilter(FilterHost host) {
    this.host = host;
  }

  @java.lang.Override
  public final java.lang.CharSequence convertResultToString(java.lang.Object resultValue) {
    return ((s0_2)host).d(((android.database.Cursor)resultValue));
  }

  @java.lang.Override
  public final Filter.FilterResults performFiltering(java.lang.CharSequence constraint) {
    s0_2 SuggestionsAdapter = ((s0_2)host);

    java.lang.String query = constraint == null ? "" : constraint.toString();

    android.database.Cursor cursor = null;

    // A visibility of 0 is View.VISIBLE; if either the view or its window is not visible, no query
    // runs and the result is empty.
    if (SuggestionsAdapter.D.getVisibility() == 0 && SuggestionsAdapter.D.getWindowVisibility() == 0) {
      try {
        cursor = SuggestionsAdapter.r(SuggestionsAdapter.E, query);

        if (cursor != null) {
          // The count is read inside the try, so a RuntimeException it raises is logged and gives
          // an empty result.
          cursor.getCount();
        } else {
          cursor = null;
        }
      } catch (java.lang.RuntimeException e) {
        android.util.Log.w((java.lang.String)"SuggestionsAdapter", (java.lang.String)"Search suggestions query threw an exception.", (java.lang.Throwable)e);
        cursor = null;
      }
    }

    Filter.FilterResults FilterResults = new Filter.FilterResults();

    if (cursor != null) {
      FilterResults.count = cursor.getCount();

      FilterResults.values = cursor;
    } else {
      FilterResults.count = 0;

      FilterResults.values = null;
    }

    return FilterResults;
  }

  @java.lang.Override
  public final void publishResults(java.lang.CharSequence constraint, Filter.FilterResults results) {
    android.database.Cursor cursor = ((BaseCursorAdapter)host).cursor;

    // An empty result or the cursor the host already holds changes nothing, so a failed query
    // never clears the current suggestions.
    if (results.values != null && results.values != cursor) {
      ((s0_2)host).c(((android.database.Cursor)results.values));
    }
  }

  public static abstract interface FilterHost {
  }
}
