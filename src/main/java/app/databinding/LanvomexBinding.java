/*
 * Binds the list screen with its app bar, header, letter list and ad areas. The mapped views go to
 * the ListMainBinding constructor, and since there are no variables the binding pass only clears
 * the dirty flag. The constructor tags the root with this binding, sets one dirty bit and requests
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class LanvomexBinding extends ListMainBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.coordinatorlayout, 1);
      sViewsWithIds.put(R.id.app_bar_lay, 2);
      sViewsWithIds.put(R.id.app_bar, 3);
      sViewsWithIds.put(R.id.header_lay, 4);
      sViewsWithIds.put(R.id.parts, 5);
      sViewsWithIds.put(R.id.parts_palan, 6);
      sViewsWithIds.put(R.id.letter_list, 7);
      sViewsWithIds.put(R.id.ads_lay_layout, 8);
      sViewsWithIds.put(R.id.ads_lay, 9);
   }

   public LanvomexBinding(View root, DataBindingComponent bindingComponent) {
      // Ten slots: 1 to 9 come from sViewsWithIds, and 0 holds the top RelativeLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private LanvomexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes the views in its own order, not by slot: 9, 8, 3, 2, 4 and then
      // 7. A change to the id map must keep these indexes in step.
      super(bindingComponent, root, (LinearLayout)bindings[9], (LinearLayout)bindings[8], (Toolbar)bindings[3], (AppBarLayout)bindings[2], (LinearLayout)bindings[4], (RecyclerView)bindings[7]);
      this.dirtyFlags = -1L;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[1];
      TextView partsText = (TextView)bindings[5];
      TextView partsPalanText = (TextView)bindings[6];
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
         // No views depend on data here, so clearing the flag is the whole pass.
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
     * Sets no dirty bit, so hasPendingBindings stays false after the first pass.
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
