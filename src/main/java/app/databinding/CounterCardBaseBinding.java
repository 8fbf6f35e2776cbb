/*
 * Declares the card and title views plus count and photo values for a counter card. Subclasses
 * supply setPhoto and setCount, and the 0 local field count means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.model.QuotesEntityTwo;

public abstract class CounterCardBaseBinding extends ViewDataBinding {
    public Integer count;
    public QuotesEntityTwo photo;
    public final CardView cardView;
    public final TextView titleView;

    public CounterCardBaseBinding(Object obj, View view, CardView cardView2, TextView textView) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.titleView = textView;
    }

    public abstract void setPhoto(QuotesEntityTwo quotesEntityTwo);

    public abstract void setCount(Integer num);
}
