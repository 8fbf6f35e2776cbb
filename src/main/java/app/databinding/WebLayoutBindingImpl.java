package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Locates the web view and the ad container of a page layout and hands them to WebLayoutBinding.
 * There are no variables, so executeBindings only clears the dirty flag set by the constructor.
 * The static table puts the web view in slot 1 and the ad layout in slot 2.
 */
public final class WebLayoutBindingImpl extends WebLayoutBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    public WebLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The array size 3 covers the root in slot 0 plus the two mapped slots.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private WebLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is passed first because the parent takes the ad layout before the web view.
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (WebView) bindings[1]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One pending bit makes hasPendingBindings true until the first pass.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.ads_lay, 2);
    }

    /**
     * There is nothing to bind, so each pass just resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Schedules a rebind without changing the flag.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * There are no variables, so every id is rejected.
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
