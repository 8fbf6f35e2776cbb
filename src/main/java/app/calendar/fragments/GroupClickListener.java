/*
 * Toggles a group's expansion itself instead of leaving it to ExpandableListView, then scrolls the
 * list so that position sits at the top.
 */
package app.calendar.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import app.databinding.ListBaseBinding;

/**
 * Toggles the clicked group and scrolls it to the top of the list.
 */
public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ListBaseBinding host;


    public GroupClickListener(    ListBaseBinding host) {
        this.host = host;
    }

    @Override
    public boolean onGroupClick(ExpandableListView listView, View clickedView, int groupPosition, long id) {
        final ListBaseBinding host=this.host;
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroup(groupPosition);
        } else {
            // The second argument animates the expansion.
            listView.expandGroup(groupPosition, true);
        }
        // groupPosition is used as a flat list position, which matches the group's row while no
        // group above it is expanded.
        host.mainList.smoothScrollToPositionFromTop(groupPosition, 0);
        // Returning true marks the click as handled, so the list's default toggle does not run as
        // well and undo this one.
        return true;
    }
}
