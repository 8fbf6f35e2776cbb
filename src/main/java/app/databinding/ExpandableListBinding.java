/*
 * Abstract binding that holds the three views of an expandable list layout, each assigned once by
 * the subclass constructor. The trailing 0 passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final ExpandableListView mainList;
    public final RelativeLayout rootLayout;

    public ExpandableListBinding(
            Object bindingComponent, View root, RelativeLayout rootLayout,
            TextView emptyText, ExpandableListView mainList) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.mainList = mainList;
    }
}
