/*
 * Declares a photo card with its card and title views and three values: a click listener from the
 * listeners package, a count and a DreamPhalEntityOne. Each value has an abstract setter for
 * subclasses, and the 0 local field count means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import listeners.ItemClickListener;
import app.model.DreamPhalEntityOne;

public abstract class PhotoCardBaseBinding extends ViewDataBinding {
    public ItemClickListener item;
    public Integer count;
    public DreamPhalEntityOne photo;
    public final CardView cardView;
    public final TextView titleView;

    public PhotoCardBaseBinding(Object obj, View view, CardView cardView2, TextView textView) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.titleView = textView;
    }

    public abstract void setItem(ItemClickListener itemClickListener);

    public abstract void setPhoto(DreamPhalEntityOne dreamPhalEntityOne);

    public abstract void setCount(Integer num);
}
