/*
 * Renders one ImportantEventsEntity as a list row and colours the row by its position. The
 * position half of executeBindings picks green for even positions and red for odd ones, and
 * applies that colour to the title text and the subtitle view's background. The item half puts a
 * two-digit day in the title, the month and weekday name in the date view, and the festivals text
 * parsed as HTML in the extra view. The setters set bit 1 (position) or bit 2 (item), and the
 * initial bit 4 makes the first pass run both halves.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ImportantEventsEntity;
import app.util.CalendarUtils;

public final class InfoRowBinding extends DetailBaseBinding {

    // Dirty bits: 1 = position, 2 = item, 4 = initial bind.
    public long dirtyFlags = -1L;

    public InfoRowBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots, all found by tag: 0 the container, 1 the subtitle, 2 the title, 3 the extra
        // view and 4 the date view. The super call reorders them into its own parameter order.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, null));
    }

    private InfoRowBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        titleView.setTag(null);
        subtitleView.setTag(null);
        container.setTag(null);
        dateView.setTag(null);
        extraView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int color;
        String month;
        String weekday;
        String day;
        Spanned festivalsHtml;
        String weekdayName;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.position;
        ImportantEventsEntity importantEventsEntity = this.item;
        // Mask 5 is the position bit or the initial bit, so an item change alone leaves the colour
        // untouched.
        long positionDirty = dirtyFlags & 5L;
        if (positionDirty != 0L) {
            // Even rows are drawn green, odd rows red.
            boolean isEven = (num == null ? 0 : num.intValue()) % 2 == 0;
            if (positionDirty != 0L) {
                dirtyFlags |= isEven ? 16L : 8L;
            }
            color = Color.parseColor(isEven ? "#08C912" : "#E31E24");
        } else {
            color = 0;
        }
        // Mask 6 is the item bit or the initial bit, so a position change alone leaves the texts
        // untouched.
        long itemDirty = dirtyFlags & 6L;
        if (itemDirty != 0) {
            // A null entity leaves all four strings null before they are formatted below.
            if (importantEventsEntity != null) {
                month = importantEventsEntity.getMonth();
                weekday = importantEventsEntity.getFestivals();
                day = importantEventsEntity.getDay();
                weekdayName = importantEventsEntity.getWeekday();
            } else {
                month = null;
                weekday = null;
                day = null;
                weekdayName = null;
            }
            // From here on the local names do not match their contents. The title gets
            // padTwoDigits(day), the date view gets the month, a comma and the weekday name joined
            // by TextHelpers.concat, and the extra view gets the festivals HTML.
            month = android.support.v4.media.TextHelpers.concat(month, ", ");
            Spanned fromHtml = CalendarUtils.fromHtml(weekday);
            weekday = CalendarUtils.padTwoDigits(day);
            day = android.support.v4.media.TextHelpers.concat(month, weekdayName);
            festivalsHtml = fromHtml;
        } else {
            month = null;
            weekday = null;
            day = null;
            festivalsHtml = null;
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, weekday);
            TextViewBindingAdapter.setText(this.dateView, day);
            TextViewBindingAdapter.setText(this.extraView, festivalsHtml);
        }
        // The subtitle view gets only this colour as its background; this binding never sets its
        // text.
        if ((dirtyFlags & 5L) != 0L) {
            this.titleView.setTextColor(color);
            this.subtitleView.setBackground(new ColorDrawable(color));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(ImportantEventsEntity item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 refreshes both colour and texts, because masks 5 and 6 both
            // include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
