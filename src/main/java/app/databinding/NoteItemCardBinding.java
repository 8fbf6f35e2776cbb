/*
 * Abstract base for a note card, holding its image, text and card views and the current
 * SubStoryItem, which a subclass's setItem stores for its rebind. Like ItemCardBinding, its
 * constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.SubStoryItem;

public abstract class NoteItemCardBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView textView;

  public final CardView cardView;

  public SubStoryItem item;

  public NoteItemCardBinding(View _root, ImageView imageView, TextView textView, CardView cardView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.cardView = cardView;
  }

  public abstract void setItem(SubStoryItem item);
}
