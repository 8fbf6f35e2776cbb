package app.calendar.ui;

import androidx.recyclerview.widget.GridLayoutManager;

// Position 6 takes two spans, every other position takes one.
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * The grid's span count must be at least 2 for position 6 to fit.
     */
    @Override
    public int getSpanSize(int position) {
        return position == 6 ? 2 : 1;
    }
}
