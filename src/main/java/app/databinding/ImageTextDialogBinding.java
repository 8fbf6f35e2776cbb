package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import qualetec.lanvomex.horoscope.calendar.R;
import tags.BindingTags;

/**
 * Binds an image, a text and a button. The superclass takes only the component and root, so no
 * view is kept.
 */
public final class ImageTextDialogBinding extends ActivityBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.img, 1);
      sViewsWithIds.put(R.id.txt, 2);
      sViewsWithIds.put(R.id.btnok, 3);
   }

   public ImageTextDialogBinding(View root, c_2 bindingComponent) {
      super(bindingComponent, root);
      this.dirtyFlags = -1L;
      // 4 slots: index 0 plus the three mapped ids. A view of another type at those ids throws on
      // the cast.
      Object[] bindings = ViewDataBinding.g0(root, 4, sViewsWithIds);
      Button okButton = (Button)bindings[3];
      ImageView image = (ImageView)bindings[1];
      TextView text = (TextView)bindings[2];
      ((RelativeLayout)bindings[0]).setTag(null);
      root.setTag(BindingTags.dataBinding, this);
      synchronized(this) {
         // Bit 1 stays set until d0 clears it.
         this.dirtyFlags = 1L;
      }

      this.h0();
   }

   @Override
   public void d0() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean e0() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }
}
