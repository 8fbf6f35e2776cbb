/*
 * Holds the card and title text view that card bindings share. Passing 0 as the local field count
 * means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;

    public CardItemBaseBinding(Object obj, View view, CardView cardView2, TextView textView) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.titleView = textView;
    }
}
