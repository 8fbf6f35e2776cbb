/*
 * Binds a letter card layout that has no variables, so a binding pass only clears the dirty flag
 * that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

public final class HindiLetterBinding extends CardTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.back_card, 1);
      sViewsWithIds.put(R.id.hindi_letter, 2);
   }

   public HindiLetterBinding(View root, DataBindingComponent bindingComponent) {
      // Three slots: 1 and 2 come from sViewsWithIds, and 0 holds the top LinearLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private HindiLetterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // The single bit only marks the first pass as pending; executeBindings writes nothing to
         // the views.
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
     * Requests a rebind without setting a bit, so hasPendingBindings keeps returning false once
     * the first pass has cleared the flags.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No variable ids are accepted, so this always returns false.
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
