/*
 * Base binding for a card with one text view: it holds the back card and the letter text view and
 * declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
   public final CardView backCard;

   public final TextView hindiLetter;

   public CardTextBinding(Object _bindingComponent, View _root, CardView backCard, TextView hindiLetter) {
      super(_bindingComponent, _root, 0);
      this.backCard = backCard;
      this.hindiLetter = hindiLetter;
   }
}
