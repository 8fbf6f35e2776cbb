/*
 * Wraps a layout whose root is a ConstraintLayout holding a WebView, and hands the WebView to
 * WebViewBinding. Nothing is bound: the constructor sets one dirty bit and schedules a pass, and
 * that pass only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final class WebPageBinding extends WebViewBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView is found by id at slot 1; the root takes slot 0 of the 2-slot array.
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.webView,1);
    }

    public WebPageBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, mapBindings(bindings, root, 2, null, sViewsWithIds));
    }

    private WebPageBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        super(bindings, root,(WebView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; with no variables, there is nothing to write.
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
