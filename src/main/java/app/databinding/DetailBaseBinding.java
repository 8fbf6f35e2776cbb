/*
 * Abstract binding for an event row. It holds title, subtitle, date and extra text views and a
 * container, plus the ImportantEventsEntity and list position that subclasses render. Subclasses
 * implement setItem and setPosition to store the value, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ImportantEventsEntity;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView dateView;
    public final TextView extraView;
    public ImportantEventsEntity item;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Nullable; InfoRowBinding treats a null position as 0 when choosing the row colour.
     */
    public Integer position;

    public DetailBaseBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView, LinearLayout linearLayout, TextView dateView, TextView extraView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = linearLayout;
        this.dateView = dateView;
        this.extraView = extraView;
    }

    public abstract void setItem(ImportantEventsEntity item);

    public abstract void setPosition(Integer position);
}
