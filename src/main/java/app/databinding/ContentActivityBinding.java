/*
 * Concrete binding for the content screen layout: it locates eleven views by id, passes six of
 * them to AbstractHeaderBinding, and tracks a pending rebind with one dirty bit. Nothing is bound
 * to data here, so executeBindings merely clears the flags, and setVariable and onFieldChange
 * return false.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ContentActivityBinding extends AbstractHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 5, 6 and 9 are mapped but never handed to the parent, so those views are looked
        // up but not kept in any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.content_divider, 5);
        sViewsWithIds.put(R.id.content_divider2, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ads_lay_layout, 8);
        sViewsWithIds.put(R.id.moog_ads_rect_layout, 9);
        sViewsWithIds.put(R.id.ads_lay, 10);
    }

    public ContentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ContentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (ads_lay) fills adsLay, slot 8 fills adsLayLayout, slot 4 (main_layout) fills
        // mBody and slot 7 fills mList.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        // Slot 0 must be a RelativeLayout or its cast throws ClassCastException; once its tag is
        // cleared, setRootTag attaches this binding to the root view.
        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any set bit means a rebind is pending; the flags are read under the same lock the
     * constructor and executeBindings use when writing them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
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
