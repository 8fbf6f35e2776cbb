package adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The click has no effect (a sub-story card, as NavClickListener's position 5).
    }
}
