package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tags.BindingTags;

/**
 * Binding for a page holding only a WebView; nothing is bound, so executeBindings just clears
 * flags.
 */
public final class WebPageBinding extends WebViewBinding  {

    public long dirtyFlags = -1L;

    /**
     * The WebView is in slot 1 of a 2-view scan; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.webView,1);
    }

    public WebPageBinding(View root, androidx.databinding.c_2 bindings) {
        this(root, bindings, ViewDataBinding.g0(root, 2, sViewsWithIds));
    }

    private WebPageBinding(View root, androidx.databinding.c_2 bindings, Object[] views) {
        super(bindings, root,(WebView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        synchronized(this) {
            // Keeps hasPendingBindings true until the first bind.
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
}
