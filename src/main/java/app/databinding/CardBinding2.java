/*
 * Declares the view references of a card with two images, plus two bindable variables: a link item
 * and a click listener. Subclasses store the variables through setItem and setListener and then
 * apply them to the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import app.model.NamedLink;

public abstract class CardBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView image1;
    public final ImageView image2;
    /**
     * The item and listener are public but are meant to change through the abstract setters, so a
     * subclass can schedule a rebind.
     */
    public NamedLink item;
    public ItemClickListener listener;

    public abstract void setItem(NamedLink namedLink);

    public abstract void setListener(ItemClickListener actionListener);

    public CardBinding2(Object obj, View view, CardView cardView2, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.image1 = imageView;
        this.image2 = imageView2;
    }
}
