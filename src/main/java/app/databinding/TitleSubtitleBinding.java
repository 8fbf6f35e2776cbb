/*
 * Abstract base holding a subtitle and a title text view plus the current DreamPhalEntityTwo item.
 * BackCardBinding's setItem stores the item, and its rebind writes the two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.DreamPhalEntityTwo;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

  public final TextView subtitleView;

  public final TextView titleView;

  public DreamPhalEntityTwo item;

  public TitleSubtitleBinding(Object _bindingComponent, View _root,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(DreamPhalEntityTwo item);
}
