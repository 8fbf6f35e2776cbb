/*
 * Base binding for a row that shows a PanchangamEntity across six text views inside a container,
 * plus a position value. The constructor takes the views in the order title, date, time, duration,
 * info, footer, which differs from the field order. It passes 0 observable fields to
 * ViewDataBinding, and subclasses implement setItem and setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.PanchangamEntity;

public abstract class InfoBinding extends ViewDataBinding {
    /**
     * Boxed Integer, so it is null until setPosition is called.
     */
    public Integer position;
    public PanchangamEntity item;
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView footerText;
    public final TextView infoText;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView titleText;
    public InfoBinding(Object binding, View view, LinearLayout container, TextView titleText,
                       TextView dateText, TextView timeText, TextView durationText,
                       TextView infoText, TextView footerText) {

        super(binding, view, 0);
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.infoText = infoText;
        this.footerText = footerText;
    }

    public abstract void setItem(PanchangamEntity item);
    public abstract void setPosition(Integer position);
}
