/*
 * Base binding for a list row: a card and its title text, plus a click listener, an index and a
 * dream entry item, each set through its abstract setter in the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import app.model.DreamPhalEntityOne;

public abstract class ListItemBaseBinding extends ViewDataBinding {
   public final CardView cardView;

   public final TextView titleText;

   public ItemClickListener listener;

   public Integer index;

   public DreamPhalEntityOne item;

   public ListItemBaseBinding(Object _bindingComponent, View _root, CardView cardView, TextView titleText) {
      super(_bindingComponent, _root, 0);
      this.cardView = cardView;
      this.titleText = titleText;
   }

   public abstract void setIndex(Integer index);

   public abstract void setItem(DreamPhalEntityOne item);

   public abstract void setListener(ItemClickListener listener);
}
