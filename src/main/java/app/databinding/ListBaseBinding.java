/*
 * Holds the views of an expandable list screen: a RelativeLayout, a TextView and the
 * ExpandableListView. It binds no data, and the 0 local field count means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RelativeLayout emptyLay;
    public final TextView title;
    public final ExpandableListView mainList;

    public ListBaseBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView, ExpandableListView expandableListView) {
        super(obj, view, 0);
        this.emptyLay = relativeLayout;
        this.title = textView;
        this.mainList = expandableListView;
    }
}
