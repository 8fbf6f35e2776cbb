/*
 * Binds one quote card. setIndex and setItem store their value on the base field, set a dirty bit
 * and request a rebind; executeBindings later reads and clears the bits under the lock to decide
 * what to refresh. Bit 1 marks the index, bit 2 the item, and bit 4 a full refresh set by the
 * constructor and invalidateAll. The index picks the card background colour and the item supplies
 * the title text.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import qualetec.lanvomex.horoscope.calendar.R;
import app.model.QuotesEntityTwo;

public final class CardDetailBinding extends CardDetailBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.top_frame, 3);
      sViewsWithIds.put(R.id.content_lay, 4);
      sViewsWithIds.put(R.id.bottom_frame, 5);
   }

   public CardDetailBinding(View root, DataBindingComponent bindingComponent) {
      // Six slots: 3 to 5 come from sViewsWithIds, while 0 to 2 are filled from the views the
      // layout tags for binding.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ImageView bottomFrame = (ImageView)bindings[5];
      RelativeLayout contentLay = (RelativeLayout)bindings[4];
      ImageView topFrame = (ImageView)bindings[3];
      this.cardView.setTag(null);
      this.titleText.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view under the library's binding tag.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Starts with the full-refresh bit so the first executeBindings sets both the colour and
         // the text.
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared together under the lock, so a setter called during
         // binding sets a fresh bit and is not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer index = super.index;
      QuotesEntityTwo item = super.item;
      String str = null;
      // Mask 5 means the index changed or a full refresh is due; mask 6 below means the same for
      // the item.
      long indexChanged = dirtyFlags & 5L;
      int colorIndex = 0;
      // A null index leaves colorIndex at 0, which gives the first colour.
      if (indexChanged != 0L && index != null) {
         colorIndex = index;
      }

      if ((dirtyFlags & 6L) != 0L && item != null) {
         str = item.getQuotes();
      }

      if (indexChanged != 0L) {
         CardView card = super.cardView;
         // Card backgrounds cycle through these four colours by index.
         String[] colors = {"#D4FFEF", "#FFF7E3", "#F4E3FF", "#FFE3E8"};
         // Indexes wrap every four cards. For example, index 6 gives 6 % 4 = 2 and the colour
         // #F4E3FF.
         if (colorIndex < 4) {
            card.setCardBackgroundColor(Color.parseColor(colors[colorIndex]));
         } else {
            card.setCardBackgroundColor(Color.parseColor(colors[colorIndex % 4]));
         }
      }

      if ((dirtyFlags & 6L) != 0L) {
         // A null item leaves str null, so the title text is set to null.
         TextViewBindingAdapter.setText(super.titleText, str);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void setItem(QuotesEntityTwo item) {
      super.item = item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      notifyChange();
      requestRebind();
   }

   @Override
   public void setIndex(Integer index) {
      super.index = index;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyChange();
      requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Accepts no variable ids, so values reach this binding only through setIndex and setItem.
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
