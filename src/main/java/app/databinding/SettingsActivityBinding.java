/*
 * Concrete binding for the settings screen that routes one click listener to two cards.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the flags, wraps the listener in a reused ForwardingClickListener and sets
 * that wrapper, or null, on both cards. Bit 0x2 marks a full invalidation from the constructor and
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class SettingsActivityBinding extends AbstractSettingsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3; slots 1 and 2 hold the two cards, which have no entry here and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.coordinatorlayout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.settings_row1, 6);
        sViewsWithIds.put(R.id.settings_row2, 7);
        sViewsWithIds.put(R.id.ads_lay, 8);
    }
    public ForwardingClickListener mListener;

    public SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes mCardLeft and slot 1 becomes mCardRight.
        super(bindingComponent, root, (androidx.appcompat.widget.Toolbar) bindings[5],
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (androidx.cardview.widget.CardView) bindings[2], (androidx.cardview.widget.CardView) bindings[1]);
        this.mCardLeft.setTag(null);
        this.mCardRight.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = mClickListener;
        ForwardingClickListener clickListenerOnClick = null;

        // Either bit triggers the work: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                if(itemClickListener != null) {
                    // read itemClickListener::onClick
                    if (mListener == null) {
                        // One wrapper is created on first use and kept in mListener; later passes
                        // only swap its value, so the cards keep the same wrapper object across
                        // rebinds.
                        mListener = new ForwardingClickListener();
                    }
                    mListener.value = itemClickListener;
                    clickListenerOnClick = mListener;
                }
        }
        // With a null listener clickListenerOnClick stays null, so both cards get their click
        // listeners removed, while an earlier wrapper keeps its old value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mCardLeft.setOnClickListener(clickListenerOnClick);
            this.mCardRight.setOnClickListener(clickListenerOnClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the current listener in value and passes each click on to it.
     */
    public static final class ForwardingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
