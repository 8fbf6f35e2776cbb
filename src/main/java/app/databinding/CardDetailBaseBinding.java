/*
 * Shared base for the quote card binding. It holds the card and its title view, plus the index and
 * quote item that the concrete subclass turns into a background colour and title text when it
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.QuotesEntityTwo;

public abstract class CardDetailBaseBinding extends ViewDataBinding {
   public final CardView cardView;

   public final TextView titleText;

   public Integer index;

   public QuotesEntityTwo item;

   public CardDetailBaseBinding(Object _bindingComponent, View _root, CardView cardView, TextView titleText) {
      super(_bindingComponent, _root, 0);
      this.cardView = cardView;
      this.titleText = titleText;
   }

   public abstract void setIndex(Integer index);

   public abstract void setItem(QuotesEntityTwo item);
}
