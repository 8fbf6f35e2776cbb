/*
 * Gives the DragItemRecyclerView drag-item callback a fixed reference to the DragListView it
 * reports to.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

public final class DragListItemCallback implements DragItemRecyclerView.DragItemCallback {
    public final DragListView dragListView;

    public DragListItemCallback(DragListView dragListView) {
        this.dragListView = dragListView;
    }
}
