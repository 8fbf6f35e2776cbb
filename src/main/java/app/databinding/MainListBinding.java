/*
 * Binds a screen holding a RecyclerView with an empty-state area and text. The views are mapped
 * once and passed to the base class, and since there are no variables the binding pass only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import qualetec.lanvomex.horoscope.calendar.R;

public final class MainListBinding extends RecyclerScreenBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.main_list, 1);
      sViewsWithIds.put(R.id.empty_lay, 2);
      sViewsWithIds.put(R.id.empty_txt, 3);
   }

   public MainListBinding(View root, DataBindingComponent bindingComponent) {
      // Four slots: 1 to 3 come from sViewsWithIds, and 0 holds the top RelativeLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private MainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The top RelativeLayout in slot 0 is passed to the base class and also has its tag cleared
      // below. The other views go in slot order 2, 3, then 1.
      super(bindingComponent, root, (RelativeLayout)bindings[2], (TextView)bindings[3], (RelativeLayout)bindings[0], (RecyclerView)bindings[1]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

    /**
     * Sets no bit, so no pending work is reported once the first pass is done.
     */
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
