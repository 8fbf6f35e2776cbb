/*
 * Abstract base exposing a card, an image, a header text and a list view. MoreListBinding casts
 * its mapped slots to these types, and the constructor stores them as they come, observing no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView headerView;

  public final RecyclerView listView;


  public CardListBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView, TextView headerView, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.headerView = headerView;
    this.listView = listView;
  }

}
