/*
 * Reserves space below each list item for the theme's divider and then paints the divider into
 * that space. getItemOffsets and onDraw read the same drawable and orientation, so the gap and the
 * drawn line stay the same size. Because the constructor fixes orientation to vertical, only the
 * first branch of each method runs.
 */
package app.notes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Draws the theme's list divider after each child, inset by 16dp at both ends.
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute looked up once in the constructor to obtain the divider drawable.
     */
    public static final int[] ATTRS = { android.R.attr.listDivider };

    public final Context  context;
    public final int      dividerPadding;
    public final Drawable divider;
    public final int      orientation;

    public DividerItemDecoration(Context context) {
        this.context        = context;
        this.dividerPadding = 16;
        // The TypedArray is recycled right after index 0 is read, because the drawable is kept in
        // its own field.
        TypedArray ta = context.obtainStyledAttributes(ATTRS);
        this.divider = ta.getDrawable(0);
        ta.recycle();
        this.orientation = LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds the divider's intrinsic height below each item, which is the space onDraw paints
        // into.
        if (orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            int left  = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0, n = parent.getChildCount(); i < n; i++) {
                View child = parent.getChildAt(i);
                ViewGroup.MarginLayoutParams lp =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the child's bottom margin, so the line sits in the gap reserved by
                // getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin;
                // With dividerPadding 16 on a screen of density 2.0, the line starts 32px inside
                // the left padding and ends 32px before the right.
                divider.setBounds(left + dpToPx(dividerPadding), top,
                        right - dpToPx(dividerPadding),
                        top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        } else {
            int top    = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0, n = parent.getChildCount(); i < n; i++) {
                View child = parent.getChildAt(i);
                ViewGroup.MarginLayoutParams lp =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, top + dpToPx(dividerPadding),
                        left + divider.getIntrinsicHeight(),
                        bottom - dpToPx(dividerPadding));
                divider.draw(canvas);
            }
        }
    }

    public int dpToPx(int dp) {
        // applyDimension multiplies dp by the display density and Math.round takes the nearest
        // pixel, so 16dp at density 1.5 gives 24px.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
