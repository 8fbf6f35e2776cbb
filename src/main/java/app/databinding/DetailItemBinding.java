/*
 * Subclasses receive the row's views in the constructor in the order image, container, title,
 * subtitle, and must implement setItem. The 0 passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.StateWiseHolidayEntity;

/**
 * Base binding for a row showing a StateWiseHolidayEntity with an image, a title and a subtitle.
 */
public abstract class DetailItemBinding extends ViewDataBinding {
    public final ImageView image;

    public final LinearLayout container;
    /**
     * Public and read when binding; stays null until setItem gives it an entity.
     */
    public StateWiseHolidayEntity item;

    public final TextView titleText;

    public final TextView subtitleText;
    public DetailItemBinding(Object bindingComponent, View root, ImageView image, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(StateWiseHolidayEntity item);
}
