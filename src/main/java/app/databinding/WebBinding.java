/*
 * Locates a WebView and a LinearLayout by id inside a RelativeLayout root and passes them to
 * WebBaseBinding. Nothing is bound, so each pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.R;

public final class WebBinding extends WebBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slot 0 is the root; the web view goes to slot 1 and the ads_lay layout to slot 2.
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.ads_lay, 2);
    }

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the ads_lay layout, becomes the base's container field.
        super(bindingComponent, root, (LinearLayout) bindings[2], (WebView) bindings[1]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks one pass as pending, so hasPendingBindings is true until executeBindings
            // clears it.
            this.mDirtyFlags = 1;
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without setting mDirtyFlags, so hasPendingBindings can stay false.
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
