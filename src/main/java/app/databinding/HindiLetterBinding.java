package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import qualetec.lanvomex.horoscope.calendar.R;
import tags.BindingTags;

/**
 * Binds a letter card. Slot 1 is the card and slot 2 the letter text, both passed up to
 * CardTextBinding.
 */
public final class HindiLetterBinding extends CardTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.back_card, 1);
      sViewsWithIds.put(R.id.hindi_letter, 2);
   }

   public HindiLetterBinding(View root, c_2 bindingComponent) {
      // 3 slots: index 0, the card and the letter.
      this(bindingComponent, root, ViewDataBinding.g0(root, 3, sViewsWithIds));
   }

   private HindiLetterBinding(c_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(BindingTags.dataBinding, this);
      synchronized(this) {
         // Bit 1 stays set until d0 clears it, and e0 reports true until then.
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
