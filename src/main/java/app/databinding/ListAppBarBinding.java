/*
 * Holds typed references to a screen with a top layout, a toolbar inside an app bar, and a list,
 * for a data binding subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final LinearLayout topLayout;

    /**
     * The parameter order is top layout, toolbar, app bar and then list. Subclasses must pass
     * their located views in this order.
     */
    public ListAppBarBinding(Object obj, View view, LinearLayout linearLayout, Toolbar toolbar, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.topLayout = linearLayout;
        this.toolbar = toolbar;
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
    }
}
