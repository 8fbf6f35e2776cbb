/*
 * Gives the DragItemRecyclerView drag-state callback a fixed reference to the DragListView whose
 * drag state it follows.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

public final class DragListStateCallback implements DragItemRecyclerView.DragItemStateCallback {
    public final DragListView dragListView;

    public DragListStateCallback(DragListView dragListView) {
        this.dragListView = dragListView;
    }
}
