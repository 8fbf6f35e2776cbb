/*
 * Holds typed references to the views of a layout with an app bar, a toolbar, a header row, a
 * letter list and an ad area. A data binding subclass supplies these views from its located views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout headerLayout;
    public final RecyclerView letterList;
    public final Toolbar toolbar;
    public final LinearLayout topLayout;
    public final LinearLayout adsLayout;

    /**
     * The parameters are not in field order. The first two layouts become topLayout and adsLayout,
     * and the third becomes headerLayout, so callers must pass the views in exactly this order.
     * The 0 passed to super declares no observed fields.
     */
    public AppBarContentBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, Toolbar toolbar, AppBarLayout appBarLayout, LinearLayout linearLayout3, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.topLayout = linearLayout;
        this.adsLayout = linearLayout2;
        this.toolbar = toolbar;
        this.appBar = appBarLayout;
        this.headerLayout = linearLayout3;
        this.letterList = recyclerView;
    }
}
