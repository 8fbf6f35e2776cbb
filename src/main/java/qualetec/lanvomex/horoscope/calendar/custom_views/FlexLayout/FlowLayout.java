/*
 * Lays out visible children left to right in rows and wraps to a new row when the next child plus
 * its margins would pass the width, with lineSpacing pixels between rows. onMeasure measures each
 * child and adds up row heights to get the layout's own height. onLayout then repeats the same
 * wrapping over those measured sizes to place each child, and records in lineCounts how many
 * children land in each row. Both passes skip GONE children. They count margins only for children
 * with MarginLayoutParams, which the generateLayoutParams overrides supply by default.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.FlexLayout;

import qualetec.lanvomex.horoscope.calendar.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
	
	public static final int DEFAULT_OFFSET = 0;
	/**
	 * Vertical gap in pixels added between rows, read from the lineSpacing styleable attribute;
	 * defaults to 0.
	 */
	public int lineSpacing = 0;
	/**
	 * Row width inside the horizontal padding, recomputed on every onLayout call.
	 */
	public int availableWidth;
	public final Context context;
	
	/**
	 * Number of visible children in each row from the last onLayout, in row order; it is cleared
	 * and rebuilt on every pass, so it stays empty until the first layout.
	 */
	public ArrayList<Integer> lineCounts = new ArrayList<>();

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		new ArrayList<>();
		this.context = context;
		final TypedArray typedArray = context
				.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
		lineSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
		// Recycle the TypedArray once the value is read so the framework can reuse it.
		typedArray.recycle();
	}
 
	@Override
	public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// Default params are wrapped as MarginLayoutParams so children added without explicit
		// params still take part in the margin handling of both passes.
		return new MarginLayoutParams(super.generateDefaultLayoutParams());
	}
 
	@Override
	public final LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(this.getContext(), attrs);
	}
 
	@Override
	public final ViewGroup.LayoutParams generateLayoutParams(
			ViewGroup.LayoutParams p) {
		return new MarginLayoutParams(p);
	}
 
	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		final int paddingLeft = this.getPaddingLeft();
		final int paddingRight = this.getPaddingRight();
		final int paddingTop = this.getPaddingTop();
		final int maxWidth = r - l;
		availableWidth = maxWidth - paddingLeft - paddingRight; 
		
		int x = paddingLeft;
		int y = paddingTop;
 
		int rowWidth = 0;
		int rowHeight = 0;
 
		MarginLayoutParams params;
 
		int horizontalMarginTotal;
		int verticalMarginTotal;
		int width;
		int height;
 
		View child;

		// rowWidth starts with both paddings so the wrap test below can compare against the full
		// width r - l.
		rowWidth += paddingLeft + paddingRight;
		int count = 0;
		lineCounts.clear();

		for (int i = 0; i < this.getChildCount(); i++) {
			child = this.getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				width = child.getMeasuredWidth();
				height = child.getMeasuredHeight();
 
				horizontalMarginTotal = 0;
				verticalMarginTotal = 0;
 
				if (child.getLayoutParams() instanceof MarginLayoutParams) {
					params = (MarginLayoutParams) child.getLayoutParams();
					horizontalMarginTotal += params.leftMargin + params.rightMargin;
					verticalMarginTotal += params.topMargin + params.bottomMargin;
				}
 
				final int widthWithTotalMargins = width + horizontalMarginTotal;
				final int heightWithTotalMargins = height + verticalMarginTotal;

				// With width 300, padding 10 on each side and three 100-wide children without
				// margins, rowWidth goes 20, 120, 220; the third child would make 320 > 300, so it
				// starts row two.
				if ((rowWidth + widthWithTotalMargins) > maxWidth) {
					// Start a new row, remembering how many children the finished one holds
					lineCounts.add(count);
					count = 0;
					x = paddingLeft;
					// The next row starts below the tallest child of the finished row, margins
					// included, plus lineSpacing.
					y += rowHeight + lineSpacing;

					rowHeight = 0;
					rowWidth = paddingLeft + paddingRight;
				}

				if (child.getLayoutParams() instanceof MarginLayoutParams) {
					params = (MarginLayoutParams) child.getLayoutParams();
					x += params.leftMargin; //Update left boundary
					y += params.topMargin; //Update top boundary

					// The child is placed at its measured size; margins only offset its origin,
					// and x and y are restored afterwards so every child in the row shares the
					// same top.
					child.layout(x, y, x + width, y + height);

					x -= params.leftMargin; //Reset left boundary
					y -= params.topMargin; //Reset top boundary
				} else {
					child.layout(x, y, x + width, y + height);
				}
 				count += 1;
				if (heightWithTotalMargins > rowHeight) {
					rowHeight = heightWithTotalMargins;
				}
 
				rowWidth += widthWithTotalMargins;
				x += widthWithTotalMargins;
			}
		}
		// The last row is recorded after the loop, so lineCounts has one entry per row, or a
		// single 0 entry when no child is visible.
		lineCounts.add(count);
	}
 
	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
 
		int height = this.getPaddingTop();
		int rowHeight = 0;
 
		int width = this.getPaddingLeft() + this.getPaddingRight();
		int rowWidth = width;

		MarginLayoutParams params;
 
		int horizontalMarginTotal;
		int verticalMarginTotal;
 
		View child;

		for (int i = 0; i < this.getChildCount(); i++) {
			child = this.getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				horizontalMarginTotal = 0;
				verticalMarginTotal = 0;
 
				if (child.getLayoutParams() instanceof MarginLayoutParams) {
					// The height already used by earlier rows is passed as heightUsed, so each
					// child's available height shrinks as rows accumulate.
					this.measureChildWithMargins(child, widthMeasureSpec, 0,
							heightMeasureSpec, height);
					params = (MarginLayoutParams) child.getLayoutParams();
					horizontalMarginTotal += params.leftMargin + params.rightMargin;
					verticalMarginTotal += params.topMargin + params.bottomMargin;
				} else {
					this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
				}
 
				final int childWidth = child.getMeasuredWidth();
				final int childHeight = child.getMeasuredHeight();
 
				final int childWidthWithMargins = childWidth + horizontalMarginTotal;
				final int childHeightWithMargins = childHeight + verticalMarginTotal;

				// Same wrap rule as onLayout, but checked against the spec width instead of the
				// laid-out width.
				if ((rowWidth + childWidthWithMargins) > widthSize) {
					height += rowHeight + lineSpacing;
					rowHeight = 0;
					rowWidth = width;
				}
				if (childHeightWithMargins > rowHeight) {
					rowHeight = childHeightWithMargins;
				}
 
				rowWidth += childWidthWithMargins;
			}
		}

		//Calculate the actual height the FlowLayout will use
		if (heightMode == MeasureSpec.EXACTLY) {
			// An exact height spec overrides the summed rows. Otherwise the last row, which the
			// loop never added, and the bottom padding are added: with top padding 8, rows 40 and
			// 50 high, spacing 6 and bottom padding 8, height is 8 + 40 + 6 = 54, then 54 + 50 + 8
			// = 112.
			height = heightSize;
		} else {
			height += rowHeight + this.getPaddingBottom();
		}
 
		// Width always takes the spec size, whatever its mode.
		this.setMeasuredDimension(widthSize, height);
	}

	/**
	 * A bare View subclass with no behavior of its own.
	 */
	public static final class PlaceholderView extends View {
		public PlaceholderView(Context c) {
			super(c);
		}
	}
}
