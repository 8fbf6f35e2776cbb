/*
 * Concrete binding for the profile screen, built on BaseProfileBinding. It maps eleven ids into a
 * twelve-slot array, passes nine views including the slot-0 root to the parent, and keeps one
 * dirty bit for pending rebinds, which executeBindings clears without binding data.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ProfileBinding extends BaseProfileBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // header_title (2), spinner (5) and profile_space (10) are mapped but not passed to the
        // parent.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.profile_today, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.profile_previous, 6);
        sViewsWithIds.put(R.id.profile_next, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.ad_parent, 9);
        sViewsWithIds.put(R.id.profile_space, 10);
        sViewsWithIds.put(R.id.ads_lay, 11);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order to the parent: ad_parent (9), ads_lay (11), main_layout (1), root (0), back_button
        // (3), view_pager (8), profile_next (7), profile_previous (6), profile_today (4).
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[8], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4]);
        // Clears the tag through the mRoot field instead of casting slot 0 directly.
        this.mRoot.setTag(null);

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
     * Returns true for any nonzero flags, for example right after construction (0x1), and false
     * once executeBindings has run.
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
