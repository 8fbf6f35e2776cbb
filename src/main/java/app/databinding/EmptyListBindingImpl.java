package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingTags;
import qualetec.lanvomex.horoscope.calendar.R.ViewIdRes;

/**
 * No bound variables. The value 2 set at construction only marks the initial pass, and
 * executeBindings clears it without touching any view.
 */
public final class EmptyListBindingImpl extends EmptyListBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    public EmptyListBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Indices up to 7 are read from the returned array, so it needs at least 8 entries.
        this(view, dataBindingComponent, ViewDataBinding.g0(view, 8, sViewsWithIds));
    }

    private EmptyListBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 5 is the list, 6 the empty layout and 7 the empty text. The root at slot 0 must be
        // a LinearLayout.
        super(dataBindingComponent, view, (RelativeLayout) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[5]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        h0();
    }

    static {
        sViewsWithIds.put(ViewIdRes.header_lay, 1);
        sViewsWithIds.put(ViewIdRes.child_text_1, 2);
        sViewsWithIds.put(ViewIdRes.child_text_2, 3);
        sViewsWithIds.put(ViewIdRes.child_text_3, 4);
        sViewsWithIds.put(ViewIdRes.main_list, 5);
        sViewsWithIds.put(ViewIdRes.empty_lay, 6);
        sViewsWithIds.put(ViewIdRes.empty_txt, 7);
    }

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
}
