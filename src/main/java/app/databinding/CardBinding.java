/*
 * Data binding for a card showing a PalanEntity: the item's parts go to the title view and its
 * palan to the subtitle. dirtyFlags, guarded by synchronizing on the binding, records pending
 * work. setItem and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the flags before writing text. The static map tells mapBindings which slot receives the
 * card view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.PalanEntity;

import qualetec.lanvomex.horoscope.calendar.R;

public final class CardBinding extends TextPairBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        // Views without a binding expression are found by id; back_card lands in views[3] of the
        // 4-slot array that mapBindings fills.
        CardBinding.viewIdMap.put(R.id.back_card, 3);
    }

    public CardBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, CardBinding.viewIdMap));
    }

    private CardBinding(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
        super(component, view, (TextView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1L;
        CardView card = (CardView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets data binding find this instance again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 marks a full rebind, so the first executeBindings writes both texts even before
        // any item is set.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        PalanEntity item = super.item;
        // Bit 1: item changed, bit 2: full rebind requested
        long changed = dirty & 3L;
        String parts = null;
        String palan = null;
        // With a null item both strings stay null, and a full rebind then writes null to both
        // views.
        if (changed != 0L && item != null) {
           palan = item.getPalan();
           parts = item.getParts();
        }

        if (changed != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, parts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, palan);
        }
    }

    @Override
    public final void setItem(PalanEntity item) {
        super.item = item;
        synchronized (this) {
            // OR-ing keeps a full-rebind bit that is still pending, so a setItem right after
            // construction still rewrites both views.
            this.dirtyFlags |= 1L;
        }
        // notifyChange alerts observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled by id, so every call reports it as unknown; setItem is the only
        // way to pass data.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
