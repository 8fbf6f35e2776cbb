package app.calendar.fragments;

import android.widget.ExpandableListView;

import app.databinding.ExpandableListBinding;

/**
 * Keeps only one group expanded: collapses the previously expanded group when another one opens.
 */
public final class ExpandGroupListener implements ExpandableListView.OnGroupExpandListener {

    public final GroupExpandState state;
    public final ExpandableListBinding host;

    public ExpandGroupListener(GroupExpandState state, ExpandableListBinding host) {
        this.state = state;
        this.host = host;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        GroupExpandState e = state;
        ExpandableListBinding b = host;

        // -1 means no group is expanded yet.
        int prev = e.expandedIndex;
        // Re-expanding the same group skips the collapse, so a group is never closed right after
        // it opens.
        if (prev != -1 && groupPosition != prev) {
            b.mainList.collapseGroup(prev);
        }
        e.expandedIndex = groupPosition;
    }
}
