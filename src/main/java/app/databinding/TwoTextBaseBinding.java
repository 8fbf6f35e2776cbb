/*
 * Holds a title text view, a subtitle text view and the DreamPhalEntityTwo they show; subclasses
 * implement setItem. The 0 local field count means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.DreamPhalEntityTwo;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public DreamPhalEntityTwo item;
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoTextBaseBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setItem(DreamPhalEntityTwo dreamPhalEntityTwo);
}
