/*
 * Runs when a swipe item's reset animation ends. It marks the item IDLE, calls resetSwipe(false)
 * only when the translation has reached zero, and lets the RecyclerView recycle the holder again
 * if one is attached.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSwipeItemResetListener extends AnimatorListenerAdapter {
    public final ListSwipeItem item;

    public ListSwipeItemResetListener(ListSwipeItem listSwipeItem) {
        this.item = listSwipeItem;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ListSwipeItem.SwipeState state = ListSwipeItem.SwipeState.IDLE;
        ListSwipeItem listSwipeItem = this.item;
        listSwipeItem.swipeState = state;
        // When the translation is not zero, resetSwipe is skipped and only the state and
        // recyclability change.
        if (listSwipeItem.swipeTranslationX == 0.0f) {
            listSwipeItem.resetSwipe(false);
        }
        RecyclerView.ViewHolder viewHolder = listSwipeItem.viewHolder;
        if (viewHolder != null) {
            viewHolder.setIsRecyclable(true);
        }
    }
}
