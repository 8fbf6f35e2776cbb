/*
 * Declares typed references to a main list, an empty-state layout and an empty-state text, for the
 * binding subclass to fill from its located views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    public final RelativeLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView mainList;

    public EmptyListBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.emptyLayout = relativeLayout;
        this.emptyText = textView;
        this.mainList = recyclerView;
    }
}
