/*
 * Fills one list row with five strings from a PanchangamEntity and colors the row by its position.
 * setPosition sets bit 0x1 and setItem sets bit 0x2, and each then schedules a rebind; bit 0x4
 * forces a full refresh. executeBindings takes and clears the flags under the lock. It recomputes
 * colors only when the position or refresh bit is set, and texts only when the item or refresh bit
 * is set, then writes each group under the same test.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PanchangamEntity;

public final class HighlightItemBinding extends InfoBinding  {

    public long dirtyFlags = -1L;

    public HighlightItemBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        // With a null id map all eight views come from binding tags, and slot 0 is the root
        // layout.
        this(root, bindings, mapBindings(bindings, root, 8, null, null));
    }

    private HighlightItemBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        super(bindings, root,(LinearLayout) views[1],
                (TextView) views[4],(TextView) views[6],
                (TextView) views[2],(TextView) views[3],
                (TextView) views[5],(TextView) views[7]);
        this.container.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 passes both the 0x5 and 0x6 masks, so the first pass writes the colors and the
            // texts together.
            dirtyFlags = 0x4L;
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
        java.lang.Integer position = this.position;
        boolean isPositionEven = false;
        int accentColor = 0;
        int backgroundColor = 0;
        java.lang.String parikaram1Str = null;
        app.model.PanchangamEntity item = this.item;
        java.lang.String titleStr = null;
        java.lang.String nearamStr = null;
        java.lang.String durationStr = null;
        java.lang.String parikaramStr = null;


        // Mask 0x5 means the position bit or a full refresh. A null position counts as 0 and so
        // takes the even palette. Example: position 3 gives 3 % 2 = 1, so the second color of each
        // pair below is used.
        if ((dirtyFlags & 0x5L) != 0) {

            // even positions use the blue palette, odd ones the red palette
            isPositionEven = (position == null ? 0 : position.intValue()) % 2 == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(isPositionEven) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isPositionEven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPositionEven ? "#009BCF" : "#E31E24"
                accentColor = isPositionEven ? Color.parseColor("#009BCF") : Color.parseColor("#E31E24");
                // read isPositionEven ? "#D4F4FF" : "#FFF1EE"
                backgroundColor = isPositionEven ? Color.parseColor("#D4F4FF") : Color.parseColor("#FFF1EE");
        }
        // Mask 0x6 means the item bit or a full refresh; with a null item all five strings stay
        // null and the text views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.time
                    durationStr = item.getTime();
                    // read item.parikaram1
                    parikaram1Str = item.getParikaram1();
                    // read item.neram
                    titleStr = item.getNeram();
                    // read item.parikaram
                    parikaramStr = item.getParikaram();
                    // read item.neram1
                    nearamStr = item.getNeram1();
                }
        }
        // The row background takes the lighter color and timeText takes the accent, which also
        // colors durationText's characters; a new ColorDrawable is built on every such pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(backgroundColor));
            this.timeText.setBackground(new ColorDrawable(accentColor));
            this.durationText.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Getters map to views as follows: neram to titleText, neram1 to dateText, time to
            // durationText, parikaram to infoText and parikaram1 to footerText.
            TextViewBindingAdapter.setText(this.titleText, titleStr);
            TextViewBindingAdapter.setText(this.dateText, nearamStr);
            TextViewBindingAdapter.setText(this.durationText, durationStr);
            TextViewBindingAdapter.setText(this.infoText, parikaramStr);
            TextViewBindingAdapter.setText(this.footerText, parikaram1Str);
        }
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Only the position bit is added, so a position change alone recolors the row without
            // recomputing its texts.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public void setItem(app.model.PanchangamEntity Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
