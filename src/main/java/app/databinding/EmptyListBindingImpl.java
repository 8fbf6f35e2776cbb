/*
 * Locates the views of a list screen that has a header row, a main list and an empty-state
 * message, and exposes three of them through the parent's fields. There are no bindable variables,
 * so executeBindings only clears the dirty flag. The static id table tells mapBindings which slot
 * each view id fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qualetec.lanvomex.horoscope.calendar.R;

public final class EmptyListBindingImpl extends EmptyListBinding {
    
    /**
     * Maps view ids to slots in the bindings array: the header and its three child texts take
     * slots 1 to 4, the list slot 5, and the empty layout and text slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    public EmptyListBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The array size 8 covers the root in slot 0 plus the seven mapped slots.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private EmptyListBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The main list comes from slot 5, the empty layout from slot 6 and the empty text from
        // slot 7, matching the table in the static block. Slots 1 to 4 are located but not kept.
        super(dataBindingComponent, view, (RelativeLayout) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[5]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the binding on its root view lets it be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.header_lay, 1);
        sViewsWithIds.put(R.id.child_text_1, 2);
        sViewsWithIds.put(R.id.child_text_2, 3);
        sViewsWithIds.put(R.id.child_text_3, 4);
        sViewsWithIds.put(R.id.main_list, 5);
        sViewsWithIds.put(R.id.empty_lay, 6);
        sViewsWithIds.put(R.id.empty_txt, 7);
    }

    /**
     * Nothing is bound here. Clearing the flag is all it takes for hasPendingBindings to report
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Requests a rebind without setting any flag.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
