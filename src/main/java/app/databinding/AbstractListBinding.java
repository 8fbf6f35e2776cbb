/*
 * Base binding for a list screen: it keeps final references to a container layout, toolbar, app
 * bar and RecyclerView, all set once in the constructor, and reports no observable local fields to
 * ViewDataBinding. ListActivityBinding supplies these views.
 */
package app.databinding;

public abstract class AbstractListBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout mContainer;
  public final androidx.appcompat.widget.Toolbar mToolbar;
  public final com.google.android.material.appbar.AppBarLayout mAppBar;
  public final androidx.recyclerview.widget.RecyclerView mList;

    public AbstractListBinding(Object bindingComponent, android.view.View view,
        android.widget.LinearLayout container
        ,androidx.appcompat.widget.Toolbar toolbar
        ,com.google.android.material.appbar.AppBarLayout appBar
        ,androidx.recyclerview.widget.RecyclerView list
    ) {
    super(bindingComponent, view, 0);
        this.mContainer = container;
        this.mToolbar = toolbar;
        this.mAppBar = appBar;
        this.mList = list;
    }
}
