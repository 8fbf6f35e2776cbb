/*
 * Gives typed access to the main screen's views, with no bound variables. Six slots are mapped,
 * five through viewIdMap with the root at 0, and four of them go to AppBarBinding's fields.
 * executeBindings just clears the pending flag set by the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


public final class MainBinding extends AppBarBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.coordinatorlayout, 1);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.app_bar_lay, 2);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.app_bar, 3);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.mugoortham_list, 4);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay, 5);
  }
  public MainBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private MainBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The ads layout in slot 5 becomes the base's container field, the toolbar in slot 3 becomes
    // toolbar, the app bar layout in slot 2 becomes appBar, and the list in slot 4 becomes
    // listView.
    super(bindingComponent, root, (LinearLayout) bindings[5], (Toolbar) bindings[3], (AppBarLayout) bindings[2], (RecyclerView) bindings[4]
      );
    final CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[1];
    final RelativeLayout root_ = (RelativeLayout) bindings[0];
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
        // Schedules a pass without setting flags. With no variables there is nothing to rewrite.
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
