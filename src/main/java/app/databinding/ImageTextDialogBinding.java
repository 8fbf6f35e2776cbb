/*
 * Binds a dialog layout holding an image, a text view and an OK button. It has no variables, so a
 * binding pass only clears the dirty flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ImageTextDialogBinding extends ActivityBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.img, 1);
      sViewsWithIds.put(R.id.txt, 2);
      sViewsWithIds.put(R.id.btnok, 3);
   }

   public ImageTextDialogBinding(View root, DataBindingComponent bindingComponent) {
      // The superclass is built first and the views are mapped afterwards, so none of them are
      // passed to the base constructor.
      super(bindingComponent, root);
      this.dirtyFlags = -1L;
      // Four slots: 1 to 3 come from sViewsWithIds, and 0 holds the top RelativeLayout.
      Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
      Button okButton = (Button)bindings[3];
      ImageView image = (ImageView)bindings[1];
      TextView text = (TextView)bindings[2];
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
     * Requests a rebind without setting a bit, so no pending work is reported after the first
     * pass.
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
