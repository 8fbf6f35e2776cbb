/*
 * Gives typed access to a card holding a header, a close image and a list, with no bound
 * variables. The constructor maps five slots, four of them by id, and passes them to
 * CardListBinding. executeBindings only clears the flag the constructor set, so hasPendingBindings
 * is true only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class MoreListBinding extends CardListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.back_card, 1);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.header_txt, 2);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.close, 3);
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.more_list, 4);
  }
  public MoreListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private MoreListBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 (the back card) becomes cardView, slot 3 (the close view) becomes imageView, slot 2
    // (the header text) becomes headerView, and slot 4 becomes the list. Slot 0 is the root.
    super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[4]
      );
    final ConstraintLayout root_ = (ConstraintLayout) bindings[0];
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
        // Only schedules a pass, since executeBindings has no view to update.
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
