/*
 * Shows two strings in a row's two text views. setText1 and setText2 store a value, set a dirty
 * bit and request a rebind. executeBindings then copies only the changed values into the views.
 * Note the crossing: text2 goes to text11 and text1 goes to text12. The static table places the
 * row, its texts and the empty-state views into the bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import qualetec.lanvomex.horoscope.calendar.R;

public final class TextItemBindingImpl extends TextItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a text1 change, bit 2 marks a text2 change and bit 4 marks a full rebind. The
     * field is accessed under synchronized (this).
     */
    public long dirtyFlags;

    static {
        // The two text views have no entry here and take slots 1 and 2, which the constructor
        // reads for text11 and text12.
        sViewsWithIds.put(R.id.item_lay, 3);
        sViewsWithIds.put(R.id.txt11, 4);
        sViewsWithIds.put(R.id.txt12, 5);
        sViewsWithIds.put(R.id.empty_lay, 6);
        sViewsWithIds.put(R.id.empty_txt, 7);
    }

    public TextItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private TextItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The empty layout comes from slot 6, the empty text from 7, the row from 3, text11 from
        // slot 1 and text12 from slot 2.
        super(dataBindingComponent, view, (RelativeLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting with the full-rebind bit makes the first pass write both texts, even null
            // ones.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str4 = this.text1;
        String str5 = this.text2;
        // Mask 6 means a text2 change or a full rebind. For example, after setText1 only, the
        // flags are 1, 1 & 6 is 0, and text11 is left as is.
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.text11, str5);
        }
        // Mask 5 means a text1 change or a full rebind, so after setText1 the flags are 1 and
        // text12 receives text1.
        if ((dirtyFlags2 & 5) != 0) {
            TextViewBindingAdapter.setText(this.text12, str4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 2, which refreshes only text11 on the next pass.
     */
    @Override
    public final void setText2(String str) {
        this.text2 = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets bit 1, which refreshes only text12 on the next pass.
     */
    @Override
    public final void setText1(String str) {
        this.text1 = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Replaces the pending bits with bit 4, which matches both masks and rewrites both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Variables are set only through the typed setters, so every id is rejected.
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
