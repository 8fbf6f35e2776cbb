/*
 * Tracks the open group through MoogurthamFragment's selected position so that the list binding
 * can collapse the previous group.
 */
package app.calendar.fragments;

import android.widget.ExpandableListView;

import app.databinding.ListBaseBinding;
import app.lanvomex.MoogurthamFragment;

/**
 * Keeps only one group expanded: collapses the previously expanded group when another one opens.
 */
public final class ExpandGroupListener implements ExpandableListView.OnGroupExpandListener {

    public final MoogurthamFragment state;
    public final ListBaseBinding host;

    public ExpandGroupListener(MoogurthamFragment state, ListBaseBinding host) {
        this.state = state;
        this.host = host;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        MoogurthamFragment e = state;
        ListBaseBinding b = host;

        // A value of -1 means no group is recorded as open; re-expanding the same group skips the
        // collapse.
        int prev = e.getSelectedPosition();
        if (prev != -1 && groupPosition != prev) {
            b.mainList.collapseGroup(prev);
        }
        // Stored even when nothing was collapsed, so the next expansion knows which group to
        // close.
        e.setSelectedPosition(groupPosition);
    }
}
