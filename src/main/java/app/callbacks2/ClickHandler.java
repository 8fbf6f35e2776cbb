package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.TitledCount;

import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity;

import brinoria.diya_library.activity.DiyaMainPage;

/**
 * One listener class serves two screens. The type picks the branch and fixes the runtime types of
 * activity and target.
 */
public final class ClickHandler implements View.OnClickListener {
    // 0: search result click in AppSearchActivity, 1: list item click in DiyaMainPage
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
                // Increments the stored count for this title, e.g. a stored 3 becomes 4.
                activity.preferences.putInt(activity, "SEARCH_KEY_COUNT_" + activity.searchItems.get(p).title, activity.searchItems.get(p).count + 1);
                // The list entry is rebuilt from the value read back, so the in-memory count
                // always equals the stored one.
                activity.searchItems.set(p, new TitledCount(activity.searchItems.get(p).title, activity.preferences.getInt(activity, "SEARCH_KEY_COUNT_" + activity.searchItems.get(p).title)));
                activity.openCategory(txtView.getText().toString());
                return;
            }
            // Any type other than 0 takes this branch. The constructors only ever set 1.
            default: {
                DiyaMainPage.RecyclerViewAdapter holder = (DiyaMainPage.RecyclerViewAdapter) target;
                DiyaMainPage.RecyclerViewAdapter.onItemClick((DiyaMainPage) activity, holder, position, view);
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

    public ClickHandler(DiyaMainPage activity, DiyaMainPage.RecyclerViewAdapter holder, int position) {
        this.type = 1;
        this.activity = activity;
        this.target = holder;
        this.position = position;
    }
}
