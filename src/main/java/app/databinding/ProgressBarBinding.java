/*
 * Wraps a layout holding a single progress bar, with no bound variables. The bar's id comes from a
 * library's resources and maps to slot 1, with the root at slot 0. EmptyBaseBinding takes only the
 * component and root. executeBindings only clears the pending flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class ProgressBarBinding extends EmptyBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(brinoria.diya_library.R.id.progressBar5, 1);
  }
  public ProgressBarBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private ProgressBarBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The base constructor gets no view arguments, and this class keeps the progress bar in no
    // field.
    super(bindingComponent, root);
    final ProgressBar progressBar5 = (ProgressBar) bindings[1];
    final LinearLayout root_ = (LinearLayout) bindings[0];
    root_.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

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
