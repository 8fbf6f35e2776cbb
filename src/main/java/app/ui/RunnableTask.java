package app.ui;

import android.view.View;
import android.view.ViewGroup;

import qualetec.lanvomex.horoscope.calendar.custom_views.FlexLayout.FlowLayout;

/** Runs one of several tasks, selected by {@code kind}, against a target object. */
public final class RunnableTask implements Runnable
{
    /**
     * Selects the branch in run(). Each branch casts target to a different type, so a mismatched
     * pair throws ClassCastException.
     */
    public final int kind;

    /** The target view (or owner object). */
    public final Object target;

    public RunnableTask(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (this.kind)
        {
            case 2:
            {
                // Rebuilds the rows so each full row's leftover width is split into equal spacers
                // between its views.
                final FlowLayout root = (FlowLayout) target;
                final int childCount = root.getChildCount();
                // With no children there is nothing to lay out and no arrays to allocate.
                if (childCount == 0)
                {
                    break;
                }
                // Step 1: collect non-spacer children.
                int realCount = 0;
                // Counts first so the arrays fit the real children. Spacers from an earlier run
                // are dropped and rebuilt.
                for (int i = 0; i < childCount; i++)
                {
                    if (!(root.getChildAt(i) instanceof FlowLayout.PlaceholderView))
                    {
                        realCount++;
                    }
                }
                final View[] children = new View[realCount];
                final int[] widths = new int[realCount];
                int idx = 0;
                for (int i = 0; i < childCount; i++)
                {
                    final View child = root.getChildAt(i);
                    if (child instanceof FlowLayout.PlaceholderView)
                    {
                        continue;
                    }
                    children[idx] = child;
                    final ViewGroup.LayoutParams params = child.getLayoutParams();
                    // Measured widths only mean something after a measure pass. Margins count
                    // toward the row width.
                    final int width = child.getMeasuredWidth();

                    if (params instanceof ViewGroup.MarginLayoutParams)
                    {
                        final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                        // For example, 100 wide with 8 left and 8 right takes 116.
                        widths[idx] = width + margins.leftMargin + margins.rightMargin;
                    }
                    else
                    {
                        widths[idx] = width;
                    }
                    idx++;
                }
                // Step 2: remove all children and rebuild layout.
                root.removeAllViews();
                int takenWidth = 0;
                int rowStart = 0;
                for (int i = 0; i < children.length; i++)
                {
                    final int childWidth = widths[i];
                    final int newWidth = takenWidth + childWidth;
                    // Step 3: check if adding this view exceeds available width.
                    if (newWidth > root.availableWidth)
                    {
                        // Now holds the free width left in the finished row.
                        takenWidth = root.availableWidth - takenWidth;
                        // The finished row is children[rowStart..i-1]. View i does not fit.
                        final int rowEnd = i - 1;
                        // Step 4: distribute remaining space to spacers in this row.
                        if (rowEnd - rowStart >= 0)
                        {
                            // Spacers only go between views, so a row of one view gets none.
                            if (rowEnd - rowStart > 0)
                            {
                                // Free space is split over the gaps: 60 with three views gives two
                                // spacers of 30. Integer division drops any remainder.
                                final int share = takenWidth / (rowEnd - rowStart);
                                // One params object is shared by every spacer in this row.
                                final ViewGroup.LayoutParams spaceParams = new ViewGroup.MarginLayoutParams(share, 0);
                                // Step 5: place views with spacers in this row.
                                for (int j = rowStart; j < rowEnd; j++)
                                {
                                    root.addView(children[j]);
                                    root.addView(new FlowLayout.PlaceholderView(root.context), spaceParams);
                                }
                            }
                            // Step 6: place the last view of this row; the current view starts the next row.
                            root.addView(children[rowEnd]);
                            rowStart = i;
                            // Steps back so the overflowing view is retried as the first view of
                            // the new row.
                            i--;
                        }
                        else
                        {
                            // Single view on row exceeds width — place it alone.
                            root.addView(children[i]);
                            // A single view wider than the row gets a row of its own with no
                            // spacer. The next view starts fresh.
                            rowStart = i + 1;
                        }
                        // Step 7: start a new row.
                        takenWidth = 0;
                        continue;
                    }
                    // Step 8: view fits in this row — accumulate width.
                    takenWidth = newWidth;
                }
                // Step 9: place remaining views in the last row.
                while (rowStart < children.length)
                {
                    // The last row is never stretched, so its views are added without spacers.
                    root.addView(children[rowStart]);
                    rowStart++;
                }
                break;
            }
        }
    }
}
