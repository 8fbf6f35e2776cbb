/*
 * Holds the view references of a list screen with a toolbar, an app bar, a recycler view and one
 * ad container. Unlike ListMainBinding, it has no separate adsLayout field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final LinearLayout adsContainer;

    public final Toolbar toolbar;

    public final AppBarLayout appBarLayout;

    public final RecyclerView recyclerView;

    public ListScreenBinding(Object bindingComponent, View root,
            LinearLayout rootLayout, LinearLayout adsContainer, Toolbar toolbar, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        // Registers zero observable local fields; MainScreenBinding passes in the views it finds
        // by id.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.adsContainer = adsContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
    }
}
