/*
 * Holds three text views and the current MoogurthamEntity. A concrete subclass implements setItem
 * to store the item and schedule the rebind that writes the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.almanac.MoogurthamEntity;

/**
 * Base for three-text rows bound from a MoogurthamEntity. LanvomexHeaderBinding fills its views
 * from slots 3, 2 and 1.
 */
public abstract class LanvomexDetailBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  /**
   * Read by the subclass's executeBindings on each pass. setItem is the path that also marks it
   * dirty.
   */
  public MoogurthamEntity item;

  public LanvomexDetailBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  public abstract void setItem(MoogurthamEntity item);
}
