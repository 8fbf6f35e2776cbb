/*
 * Shows four string fields of a MainKalangalEntity in the four text views of a grid, and passes
 * the grid's text views and nine dividers up to TextGridBinding. setItem stores the entity, sets a
 * flag bit and schedules a rebind. executeBindings later takes the flags and clears them under the
 * lock, then writes all four texts if any relevant bit was set. Bit 0x1 marks a new item and bit
 * 0x2 marks a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.almanac.MainKalangalEntity;

public final class AuspiciousTimesBinding extends TextGridBinding  {

    public long dirtyFlags = -1L;

    /**
     * Slots 5 to 17 are found by id; the root at slot 0 and the text views at slots 1 to 4 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view1,5);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.ragu_txt,6);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view5,7);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view7,8);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.kuliaki_txt,9);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view8,10);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view9,11);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.emakandam_txt,12);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view10,13);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view11,14);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.soolam_txt,15);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view12,16);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view13,17);
    }

    public AuspiciousTimesBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, mapBindings(bindings, root, 18, null, sViewsWithIds));
    }

    private AuspiciousTimesBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        // Argument order follows the TextGridBinding constructor: slots 3, 2, 1 and 4 become
        // nameText, valueText, dateText and timeText, and the nine remaining listed slots become
        // divider1 to divider9 in that order.
        super(bindings, root,(TextView) views[3],
                (TextView) views[2],(TextView) views[1],
                (TextView) views[4],(View) views[5],(View) views[13],
                (View) views[14],(View) views[16],(View) views[17],
                (View) views[7],(View) views[8],(View) views[10],
                (View) views[11]);
        // views without bindings are only type-checked
        TextView emakandamText = (TextView) views[12];
        TextView kuligaiText = (TextView) views[9];
        TextView raguText = (TextView) views[6];
        TextView soolamText = (TextView) views[15];
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the full-refresh bit, so the first pass writes every text even if setItem has
            // not been called yet.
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
        app.model.almanac.MainKalangalEntity item = this.item;
        java.lang.String emakandamStr = null;
        java.lang.String kuligaiStr = null;
        java.lang.String raguStr = null;
        java.lang.String soolamStr = null;


        // Mask 0x3 covers both the item bit and the full-refresh bit. Example: right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the texts are written; with a
        // null item all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.ragu
                    raguStr = item.ragu;
                    // read item.kuligai
                    kuligaiStr = item.kuligai;
                    // read item.soolam
                    soolamStr = item.soolam;
                    // read item.emakandam
                    emakandamStr = item.emakandam;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fields go to views by slot, not by name: emakandam to nameText, kuligai to
            // valueText, ragu to dateText and soolam to timeText.
            TextViewBindingAdapter.setText(this.nameText, emakandamStr);
            TextViewBindingAdapter.setText(this.valueText, kuligaiStr);
            TextViewBindingAdapter.setText(this.dateText, raguStr);
            TextViewBindingAdapter.setText(this.timeText, soolamStr);
        }
    }

    @Override
    public void setItem(app.model.almanac.MainKalangalEntity Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any other bit that is already pending instead of overwriting it.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them; 0x2 alone passes the 0x3 mask, so
            // every text is rewritten from the current item.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here; the item can only be supplied through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
