/*
 * Base binding for a settings screen with a toolbar, app bar and two cards, plus one bound click
 * listener variable. The views are final and set once by the constructor; the listener is held in
 * mClickListener and set through the abstract setClickListener, which SettingsActivityBinding
 * implements by wiring it to both cards.
 */
package app.databinding;

public abstract class AbstractSettingsBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar mToolbar;
  public final com.google.android.material.appbar.AppBarLayout mAppBar;
  public final androidx.cardview.widget.CardView mCardLeft;
  public final androidx.cardview.widget.CardView mCardRight;
    public android.view.View.OnClickListener mClickListener;

    public AbstractSettingsBinding(Object bindingComponent, android.view.View view,
        androidx.appcompat.widget.Toolbar toolbar
        ,com.google.android.material.appbar.AppBarLayout appBar
        ,androidx.cardview.widget.CardView cardLeft
        ,androidx.cardview.widget.CardView cardRight
    ) {
    super(bindingComponent, view, 0);
        this.mToolbar = toolbar;
        this.mAppBar = appBar;
        this.mCardLeft = cardLeft;
        this.mCardRight = cardRight;
    }
  public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
