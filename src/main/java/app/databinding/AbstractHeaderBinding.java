/*
 * Base binding for a screen with a toolbar, app bar, body layout, list and two layouts whose ids
 * are ads_lay and ads_lay_layout. The constructor stores each view once in a public final field
 * and passes 0 observable local fields to ViewDataBinding. ContentActivityBinding is the subclass
 * shown here that supplies these views.
 */
package app.databinding;

public abstract class AbstractHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout adsLay;
  public final android.widget.RelativeLayout adsLayLayout;
  public final androidx.appcompat.widget.Toolbar mToolbar;
  public final com.google.android.material.appbar.AppBarLayout mAppBar;
  public final android.widget.LinearLayout mBody;
  public final androidx.recyclerview.widget.RecyclerView mList;

    public AbstractHeaderBinding(Object bindingComponent, android.view.View view,
        android.widget.LinearLayout adsLay
        ,android.widget.RelativeLayout adsLayLayout
        ,androidx.appcompat.widget.Toolbar toolbar
        ,com.google.android.material.appbar.AppBarLayout appBar
        ,android.widget.LinearLayout body
        ,androidx.recyclerview.widget.RecyclerView list
    ) {
    super(bindingComponent, view, 0);
        this.adsLay = adsLay;
        this.adsLayLayout = adsLayLayout;
        this.mToolbar = toolbar;
        this.mAppBar = appBar;
        this.mBody = body;
        this.mList = list;
    }
}
