/*
 * Abstract base for a story card that holds the image, text and card views plus the current
 * StoryItem. A subclass's setItem stores the item before its rebind reads it. The constructor
 * takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.StoryItem;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView textView;

  public final CardView cardView;

  public StoryItem item;

  public ItemCardBinding(View _root, ImageView imageView, TextView textView, CardView cardView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.cardView = cardView;
  }

  public abstract void setItem(StoryItem item);
}
