/*
 * Holds the view references of a list screen: an empty-state layout and its text, a content layout
 * and a recycler view. Nothing is bound; the constructor only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final RelativeLayout emptyLay;

    public final TextView emptyText;

    public final RelativeLayout contentLayout;

    public final RecyclerView mainList;

    public RecyclerScreenBinding(Object bindingComponent, View root,
            RelativeLayout rootLayout, TextView emptyText, RelativeLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        // Parameter names differ from field names here: rootLayout is stored as emptyLay and
        // recyclerView as mainList.
        this.emptyLay = rootLayout;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.mainList = recyclerView;
    }
}
