package app.calendar.feedback;

import android.view.View;

/**
 * A custom {@link View.OnLongClickListener} that always returns {@code true}.
 *
 * <p>This utility is useful when you want to disable long click behavior on a view.
 *
 */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    /**
     * Consumes the long click without doing anything.
     *
     */
    @Override
    public final boolean onLongClick(View view) {
        // Returning true marks the long press as consumed, so no further long-press handling runs.
        return true;
    }
}
