/*
 * Handles a tap on a search result. It raises that result's tap count stored in preferences,
 * refreshes the in-memory list entry from the stored value, then opens the category named by the
 * tapped TextView.
 */
package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.TitledCount;

import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity;

/**
 * The search result click in AppSearchActivity. The type picks the branch and fixes the runtime
 * types of activity and target.
 */
public final class ClickHandler implements View.OnClickListener {
    // 0: search result click in AppSearchActivity
    public final int type;
    public final AppCompatActivity activity;
    public final int position;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                AppSearchActivity activity = (AppSearchActivity) this.activity;
                int p = position;
                TextView txtView = (TextView) target;
                // The key is built from the title: a result with title "A" and count 3 stores 4
                // under "SEARCH_KEY_COUNT_A".
                activity.getPrefs().setInt(activity, "SEARCH_KEY_COUNT_" + activity.getSearchResults().get(p).title, activity.getSearchResults().get(p).count + 1);
                // The TitledCount is replaced, not changed, and takes its count from preferences,
                // so the list and the stored value agree. position is fixed at construction and
                // must still index the same result.
                activity.getSearchResults().set(p, new TitledCount(activity.getSearchResults().get(p).title, activity.getPrefs().getInt(activity, "SEARCH_KEY_COUNT_" + activity.getSearchResults().get(p).title)));
                // The category comes from the view's text, not from the list title.
                activity.handleCategoryClick(txtView.getText().toString());
                return;
            }
        }
    }

    public ClickHandler(AppSearchActivity activity, int position, TextView target) {
        this.type = 0;
        this.activity = activity;
        this.position = position;
        this.target = target;
    }
}
