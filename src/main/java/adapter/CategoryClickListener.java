/*
 * Handles a click on a category's more control. When clicked, it looks up the entry at the stored
 * position in the adapter's list. It then either passes the first extra item's icon and color to
 * the adapter's listener, or opens a dialog listing the items captured when this listener was
 * built.
 */
package adapter;

import android.content.Context;
import android.view.View;

import app.items.Section;
import listeners.ItemClickListener;
import app.util.DialogUtils;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final int position;
    public final ArrayList list;

    public CategoryClickListener(MainListAdapter adapter, int position, ArrayList list) {
        this.adapter = adapter;
        this.position = position;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        MainListAdapter mainListAdapter = this.adapter;
        int position = this.position;
        ArrayList list = this.list;
        // The entry is read at click time, not when this listener was created, so the adapter's
        // list must still hold the same entry at this position.
        Section section = (Section) mainListAdapter.mainListItems.get(position);
        // The first extra item is read with no check, so extraItems must be non-null and
        // non-empty. Only an icon equal to the literal "more_button" sends the click straight to
        // the listener instead of opening the dialog.
        if (section.extraItems.get(0).getIcon().equals("more_button")) {
            ItemClickListener listener = mainListAdapter.listener;
            String text = section.extraItems.get(0).getIcon();
            String background = section.extraItems.get(0).getColor();
            listener.onItemClick(text, background);
        } else {
            Context context = mainListAdapter.context;
            String background = section.subtitle;
            ItemClickListener listener = mainListAdapter.listener;
            String title = section.title;
            // The section subtitle goes in as the dialog's background argument, and list is the
            // combined list given to the constructor.
            DialogUtils.showMoreListDialog(context, background, list, listener, title);
        }

    }
}
