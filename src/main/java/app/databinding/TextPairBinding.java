/*
 * Abstract binding that pairs a title and a subtitle view with a PalanEntity item. Subclasses
 * implement setItem to store the entity and refresh both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.PalanEntity;

public abstract class TextPairBinding extends ViewDataBinding {

    public PalanEntity item;
    public final TextView subtitleView;
    public final TextView titleView;

    public TextPairBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(PalanEntity item);
}
