/*
 * Abstract binding that exposes an icon, a container, a title and a subtitle view together with an
 * ImportantEventsEntity. Subclasses supply setItem to store the entity and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ImportantEventsEntity;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView iconView;
    public ImportantEventsEntity item;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order is icon, container, title, subtitle, which differs from the order in
     * which the fields are declared.
     */
    public ItemDetailBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, TextView titleView, TextView subtitleView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.container = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ImportantEventsEntity item);
}
