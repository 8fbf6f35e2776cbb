/*
 * Shows a MoogurthamEntity in a card row. setItem stores it and marks bit 1, and executeBindings
 * builds two joined date strings plus the weekday and writes them to the title, subtitle and
 * detail views. Bit 2, set at construction and by invalidateAll, forces the same pass when no item
 * is set. The image view is passed to the base but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.EditTextUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.MoogurthamEntity;
import qualetec.lanvomex.horoscope.calendar.R;

public final class FourTextBinding extends FourTextBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // The row layout and the image view are located by id into slots 4 and 5; slots 0 to 3
        // hold the root card and the three text views.
        sViewsWithIds.put(R.id.four_text_row, 4);
        sViewsWithIds.put(R.id.image_view2, 5);
    }

    public FourTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FourTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the title is slot 1, the subtitle slot
        // 3 and the detail view slot 2.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2]);
        // The base binding does not keep this layout; the cast only checks its type.
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        String month;
        String weekday;
        String concatText;
        String concatText2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoogurthamEntity moogurthamEntity = this.item;
        // month starts as null, so the null-item branch does not need to assign it.
        month = null;
        if ((j & 3) != 0) {
            String day;
            String rastriyaMonth;
            String rastriyaDate;
            if (moogurthamEntity != null) {
                month = moogurthamEntity.getMonth();
                day = moogurthamEntity.getDay();
                rastriyaMonth = moogurthamEntity.getRastriya_month();
                weekday = moogurthamEntity.getWeekday();
                rastriyaDate = moogurthamEntity.getRastriya_date();
            } else {
                day = null;
                rastriyaMonth = null;
                rastriyaDate = null;
                weekday = null;
            }
            // Each line is built in two concatText steps: first the month with a space, then that
            // result with the day. The subtitle is built the same way from getRastriya_month and
            // getRastriya_date.
            concatText = EditTextUtil.concatText(month, " ");
            concatText2 = EditTextUtil.concatText(rastriyaMonth, " ");
            concatText = EditTextUtil.concatText(concatText, day);
            concatText2 = EditTextUtil.concatText(concatText2, rastriyaDate);
        } else {
            // Without the item bit or the full-rebind bit nothing is computed, and the views below
            // are left untouched.
            concatText = null;
            concatText2 = null;
            weekday = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, concatText);
            TextViewBindingAdapter.setText(this.subtitleView, concatText2);
            TextViewBindingAdapter.setText(this.detailView, weekday);
        }
    }

    @Override 
    public final void setItem(MoogurthamEntity moogurthamEntity) {
        this.item = moogurthamEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with the full-rebind bit. Because executeBindings tests bits 1
        // and 2 together, the result is the same either way.
        synchronized (this) {
            this.mDirtyFlags = 2;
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
