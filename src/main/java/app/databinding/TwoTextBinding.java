/*
 * Shows a DreamPhalEntityTwo in two text views. setItem stores it, marks bit 1 and schedules a
 * pass, and executeBindings writes the dream text to the title view and the phal text to the
 * subtitle view. Bit 2, set at construction and by invalidateAll, forces the pass even when no
 * item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.DreamPhalEntityTwo;
import qualetec.lanvomex.horoscope.calendar.R;

public final class TwoTextBinding extends TwoTextBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Only the card is located by id, into slot 3; the root and both text views come from
        // their binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.item_card, 3);
    }

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // The base binding does not keep the card; the cast only checks its type.
        CardView cardView = (CardView) bindings[3];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
        String str;
        String str2;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DreamPhalEntityTwo dreamPhalEntityTwo = this.item;
        // Mask 3 is the item bit or the full-rebind bit. A null item leaves both strings null, so
        // both views are cleared.
        if ((j2 & 3) != 0 && dreamPhalEntityTwo != null) {
            str = dreamPhalEntityTwo.getDream();
            str2 = dreamPhalEntityTwo.getPhal();
        } else {
            str = null;
            str2 = null;
        }
        // Without either bit the views keep their current text.
        if ((j2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }

    @Override 
    public final void setItem(DreamPhalEntityTwo dreamPhalEntityTwo) {
        // The entity is read only in executeBindings, so a later change inside it shows only after
        // another setItem or invalidateAll.
        this.item = dreamPhalEntityTwo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone; executeBindings treats bits 1 and 2
            // alike.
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
