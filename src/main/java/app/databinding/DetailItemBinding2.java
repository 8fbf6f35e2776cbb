/*
 * Builds display text for one state-wise holiday entry. The day drives a generated image, the
 * month and weekday form a plain line, and the state and leave values are wrapped in colored font
 * tags before HTML conversion. setItem sets bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings takes and clears the flags under the lock, then computes every value and writes
 * it.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.StateWiseHolidayEntity;
import app.util.CalendarUtils;
import app.util.ImageUtils;

/**
 * Binds one StateWiseHolidayEntity to a generated image, a value line and two HTML-styled text lines; every view
 * is rewritten together whenever the item changes.
 */
public final class DetailItemBinding2 extends DetailItemBinding  {

    public long dirtyFlags = -1L;
    public final TextView valueText;

    public DetailItemBinding2(View root, androidx.databinding.DataBindingComponent bindings) {
        // Passing null for the id map means all five views come from binding tags in the layout,
        // at indexes 0 to 4.
        this(root, bindings, mapBindings(bindings, root, 5, null, null));
    }

    private DetailItemBinding2(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        super(bindings, root,(ImageView) views[2],
                (LinearLayout) views[0],
                (TextView) views[4],(TextView) views[3]);
        this.image.setTag(null);
        // valueText is held by this class rather than passed to DetailItemBinding, so it is
        // assigned after super returns and before its tag is cleared.
        this.valueText = (TextView) views[1];
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateWiseHolidayEntity item = this.item;
        // Either the item bit 0x1 or the full-refresh bit 0x2 triggers a recompute, and the same
        // result gates both the compute block and the write block below.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemTitle = null;
        String imageText = null;
        String valueStr;
        Spanned titleSpanned;
        Spanned subtitleSpanned;

        if (itemDirtyFlags != 0) {
            String itemStr;
            String itemDay;
            String itemSym;
            String itemMaas;
            if (item != null) {
                // read item.state
                itemTitle = item.getState();
                // read item.month
                itemStr = item.getMonth();
                // read item.day
                itemDay = item.getDay();
                // read item.weekday
                itemSym = item.getWeekday();
                // read item.leave
                itemMaas = item.getLeave();
            } else {
                // With no item every source string is null, yet the concatenations and HTML
                // conversions below still run on those nulls.
                itemStr = null;
                itemDay = null;
                itemMaas = null;
                itemSym = null;
            }
            // The state value gets a colored font-tag label so that the converted title shows the
            // label in that color; the month and weekday line is kept as plain text.
            String stateHtml = android.support.v4.media.TextHelpers.concat("<font color=#DA0365> राज्य </font>: ", itemTitle);
            String valuePrefix = android.support.v4.media.TextHelpers.concat(itemStr, " ");
            // The day string goes through CalendarUtils.padTwoDigits and becomes the text drawn by
            // ImageUtils.setGeneratedImage.
            imageText = CalendarUtils.padTwoDigits(itemDay);
            String holidayHtml = android.support.v4.media.TextHelpers.concat("<font color=#123063> छुट्टी : ", itemMaas);
            titleSpanned = CalendarUtils.fromHtml(stateHtml);
            // valueStr is the month, then a space, then the weekday, joined in that order by
            // TextHelpers.concat.
            valueStr = android.support.v4.media.TextHelpers.concat(valuePrefix, itemSym);
            subtitleSpanned = CalendarUtils.fromHtml(holidayHtml);
        } else {
            valueStr = null;
            titleSpanned = null;
            subtitleSpanned = null;
        }
        if (itemDirtyFlags != 0) {
            // All four views are written in the same pass whenever either bit was set, so the
            // image and the texts always come from the same item.
            ImageUtils.setGeneratedImage(imageText,this.image);
            TextViewBindingAdapter.setText(this.valueText, valueStr);
            TextViewBindingAdapter.setText(this.titleText, titleSpanned);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleSpanned);
        }
    }

    @Override
    public void setItem(StateWiseHolidayEntity Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask, so the next pass rebuilds every view from the current
            // item.
            dirtyFlags = 0x2L;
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
