/*
 * Animates a dragged item's shadow back onto the item and then ends the drag. If a holder is
 * returned for dragItemId, the DragShadowHelper's x and y move to the centre of that holder's item
 * view, and the end listener restores the view's alpha and calls finishDrag. With no holder,
 * finishDrag runs at once, so it is reached on both paths.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dragshadow.DragShadowHelper;

public final class DragReturnRunnable implements Runnable {
    public final DragItemRecyclerView recyclerView;

    public DragReturnRunnable(DragItemRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        DragItemRecyclerView recyclerView = this.recyclerView;
        final RecyclerView.ViewHolder viewHolder = recyclerView.K(recyclerView.dragItemId);
        if (viewHolder != null) {
            recyclerView.getItemAnimator().h(viewHolder);
            DragShadowHelper dragShadowHelper = recyclerView.dragShadowHelper;
            View itemView = viewHolder.itemView;
            AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    viewHolder.itemView.setAlpha(1.0F);
                    DragItemRecyclerView.finishDrag(recyclerView);
                }
            };
            float f;
            float f2;
            float f3;
            float f4;
            dragShadowHelper.getClass();
            // The target is the item's centre. For example, item x 100, width 200 and shadow width
            // 240 give f = 100 - 20 = 80 and f2 = 80 + 120 = 200.
            f = itemView.getX() - ((dragShadowHelper.dragView.getMeasuredWidth() - itemView.getMeasuredWidth()) / 2.0F);
            f2 = (dragShadowHelper.dragView.getMeasuredWidth() / 2.0F) + f;
            f3 = itemView.getY() - ((dragShadowHelper.dragView.getMeasuredHeight() - itemView.getMeasuredHeight()) / 2.0F);
            f4 = (dragShadowHelper.dragView.getMeasuredHeight() / 2.0F) + f3;
            // ObjectAnimator drives the properties named X and Y on the helper, starting from its
            // current x and y fields, over 250 ms with deceleration.
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(dragShadowHelper, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("X", new float[]{dragShadowHelper.x, f2}), PropertyValuesHolder.ofFloat("Y", new float[]{dragShadowHelper.y, f4})});
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(250);
            anim.addListener(animatorListenerAdapter);
            anim.start();
            return;
        }
        DragItemRecyclerView.finishDrag(recyclerView);
    }
}
