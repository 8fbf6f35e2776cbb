/*
 * Abstract binding for a screen with a toolbar, an app bar and two cards, all four supplied by the
 * subclass constructor. ActivityListClickBinding's setClickListener stores a listener in
 * mClickListener, which its executeBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarCardBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final AppBarLayout appBar;
    public final CardView firstCard;
    public final CardView secondCard;
    /**
     * Stays null until setClickListener runs, and while it is null the cards get no listener.
     */
    public android.view.View.OnClickListener mClickListener;

    public ToolbarCardBinding(Object bindingComponent, View root, Toolbar toolbar,
                                           AppBarLayout appBar, CardView first, CardView second) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.firstCard = first;
        this.secondCard = second;
    }

    public abstract void setClickListener(
            android.view.View.OnClickListener clickListener);
}
