/*
 * Base binding for a list screen with a toolbar and app bar, a spinner, a header and empty-state
 * text, a RecyclerView and two ad layouts; it only holds the views handed to it. The constructor
 * order (adsLayout, adsLayLayout, toolbar, appBar, contentLayout, emptyText, headerText,
 * letterList, nakstraSpinner) differs from the field order. The two leading LinearLayouts share a
 * type, so swapping them compiles but points the fields at the wrong views. Zero observable fields
 * are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public final LinearLayout adsLayout;
    public final AppBarLayout appBar;
    public final LinearLayout adsLayLayout;
    public final TextView emptyText;
    public final TextView headerText;
    public final LinearLayout contentLayout;
    public final RecyclerView letterList;
    public final AppCompatSpinner nakstraSpinner;
    public final Toolbar toolbar;
    public ListScreenBaseBinding(Object bindingComponent, View root, LinearLayout adsLayout, LinearLayout adsLayLayout, Toolbar toolbar, AppBarLayout appBar,
                                 LinearLayout contentLayout, TextView emptyText, TextView headerText, RecyclerView letterList, AppCompatSpinner nakstraSpinner) {
        super(bindingComponent, root, 0);
        this.adsLayout = adsLayout;
        this.adsLayLayout = adsLayLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.letterList = letterList;
        this.nakstraSpinner = nakstraSpinner;
    }
}
