package adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The click only reads a static field and discards it, so it has no effect.
        int i = HomeListAdapter.SubStoryViewHolder.viewType;
    }
}
