/*
 * Binds a screen with two clickable cards to one View.OnClickListener. setClickListener stores the
 * listener in the base class field, marks bit 0x1 dirty and requests a rebind. executeBindings
 * later wraps that listener in a reused OnClickListenerImpl and attaches it to both cards. Bit 0x2
 * marks a full refresh and is set by the constructor and invalidateAll, so the first pass runs
 * even before any listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ActivityListClickBinding extends ToolbarCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are absent from this table, so mapBindings fills them from the cards'
        // binding tags rather than their ids. Slots 3 to 8 come from here, within the nine-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 3);
        sViewsWithIds.put(R.id.app_bar_lay, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.male_palan_img, 6);
        sViewsWithIds.put(R.id.female_palan_img, 7);
        sViewsWithIds.put(R.id.ads_lay, 8);
    }

    public OnClickListenerImpl clickListenerImpl;
    public long mDirtyFlags = -1L;

    public ActivityListClickBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityListClickBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes firstCard and slot 1 becomes secondCard, the reverse of slot order.
        super(bindingComponent, root,
                ((Toolbar) bindings[5]),
                ((AppBarLayout) bindings[4]),
                ((CardView) bindings[2]),
                ((CardView) bindings[1]));

        final LinearLayout adsLayout = (LinearLayout) bindings[8];
        final CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[3];

        final ImageView femalePalanImg = (ImageView) bindings[7];
        final ImageView malePalanImg = (ImageView) bindings[6];
        // Clears the tags that mapBindings read to place the two cards.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);

        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        OnClickListenerImpl clickListenerImplMClick = null;

        // The 0x3 mask catches both a new listener (0x1) and a full refresh (0x2). With a null
        // listener the local stays null, so both cards lose any listener from an earlier pass.
        // Otherwise the single wrapper is reused with its value replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerImplMClick = clickListenerImpl;
                    clickListenerImplMClick.value = clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstCard.setOnClickListener(clickListenerImplMClick);
            this.secondCard.setOnClickListener(clickListenerImplMClick);
        }
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that its properties changed before the
        // rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    // Forwards clicks on both cards to the listener bound last.
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches the wrapper to the cards only in a pass that has just set this
         * to a non-null listener.
         */
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, but the next pass still rereads mClickListener,
            // so no listener change is lost.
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
