/*
 * Base binding for a detail screen layout, holding final references to a container, toolbar, app
 * bar, list and two footer layouts. Subclasses look the views up and pass them to the constructor,
 * which stores each one once; the fields are public, so screens reach the views directly.
 */
package app.databinding;

public abstract class AbstractDetailBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout mContainer;
  public final androidx.appcompat.widget.Toolbar mToolbar;
  public final com.google.android.material.appbar.AppBarLayout mAppBar;
  public final androidx.recyclerview.widget.RecyclerView mList;
  public final android.widget.LinearLayout mFooterLeft;
  public final android.widget.LinearLayout mFooterRight;

    public AbstractDetailBinding(Object bindingComponent, android.view.View view,
        android.widget.LinearLayout container
        ,androidx.appcompat.widget.Toolbar toolbar
        ,com.google.android.material.appbar.AppBarLayout appBar
        ,androidx.recyclerview.widget.RecyclerView list
        ,android.widget.LinearLayout footerLeft
        ,android.widget.LinearLayout footerRight
    ) {
    // The 0 is the local field count given to ViewDataBinding, so no observable fields are
    // tracked.
    super(bindingComponent, view, 0);
        this.mContainer = container;
        this.mToolbar = toolbar;
        this.mAppBar = appBar;
        this.mList = list;
        this.mFooterLeft = footerLeft;
        this.mFooterRight = footerRight;
    }
}
