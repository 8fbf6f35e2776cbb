/*
 * Grid span rule in which the item at adapter position 6 takes two spans and every other position
 * takes one.
 */
package app.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position == 6 ? 2 : 1;
    }
}
