/*
 * Data binding for an important-event row: it shows an image generated from the day, a title built
 * from month and weekday, and the festivals text rendered from HTML. dirtyFlags, guarded by
 * synchronizing on the binding, marks pending work. setItem and invalidateAll set bits and request
 * a rebind. executeBindings takes and clears the flags, computes all values, then writes the three
 * views.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ImportantEventsEntity;
import app.util.CalendarUtils;
import app.util.ImageUtils;

public final class ListItemBinding extends ItemDetailBinding {
    public long dirtyFlags;

    public ListItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        // No view-id map is passed, so all four views come from the layout's binding tags rather
        // than from ids.
        this(view, component, mapBindings(component, view, 4, null, null));
    }

    private ListItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
        // Slot order maps to container 0, icon 1, subtitle 2 and title 3; changing any of these
        // casts would put data in the wrong view.
        super(component, view, (ImageView) views[1], (LinearLayout) views[0], (TextView) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a full rebind, so the first pass writes all three views even with no
            // item set.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ImportantEventsEntity item = super.item;
        // Bit 1: item changed, bit 2: full rebind requested
        long changed = dirty & 3L;
        String dayText = null;
        Spanned festivalsHtml;
        String title;
        if (changed != 0L) {

            String day;
            String weekday;
            String festivals;
            // With a null item, day, weekday, festivals and the month all stay null, and those
            // nulls still go through the helpers and on to the views.
            if (item != null) {
                // dayText is reused: it first holds the month for the title prefix and is then
                // overwritten with the padded day used for the image.
                dayText = item.getMonth();
                day = item.getDay();
                weekday = item.getWeekday();
                festivals = item.getFestivals();
            } else {
                day = null;
                weekday = null;
                festivals = null;
            }
            String monthPrefix = android.support.v4.media.TextHelpers.concat(dayText, " ");

            dayText = CalendarUtils.padTwoDigits(day);
            festivalsHtml = CalendarUtils.fromHtml(festivals);
            title = android.support.v4.media.TextHelpers.concat(monthPrefix, weekday);
        } else {
            title = null;
            festivalsHtml = null;
        }

        if (changed != 0L) {

            // The image is generated from the padded day, not from the month.
            ImageUtils.setGeneratedImage(dayText, iconView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, festivalsHtml);
        }
    }

    @Override
    public final void setItem(ImportantEventsEntity item) {
        super.item = item;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, so both bits can be set at once and still
            // give one rewrite.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces all three views to be rewritten on the next executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled by id; setItem is the only way to pass data.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
