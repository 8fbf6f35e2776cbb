/*
 * Holds the view references of a list screen: a toolbar, an app bar, a recycler view and two ad
 * layouts, all assigned once by the constructor. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListMainBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final LinearLayout adsContainer;

    public final Toolbar toolbar;

    public final AppBarLayout appBarLayout;

    public final LinearLayout adsLayout;

    public final RecyclerView recyclerView;

    public ListMainBinding(Object bindingComponent, View root,
            LinearLayout rootLayout, LinearLayout adsContainer, Toolbar toolbar, AppBarLayout appBarLayout, LinearLayout adsLayout, RecyclerView recyclerView) {
        // Zero observable local fields are registered, so no field change can trigger a rebind
        // through this class.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.adsContainer = adsContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.adsLayout = adsLayout;
        this.recyclerView = recyclerView;
    }
}
