/*
 * Fills a two-line card from a DreamPhalEntityTwo item, with the dream text in the title view and
 * the phal text in the subtitle view. setItem records the item and sets bit 0x1, and construction
 * and invalidateAll set 0x2. executeBindings consumes both through the 0x3 mask, so text is
 * written on the first pass and after each new item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DreamPhalEntityTwo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BackCardBinding extends TitleSubtitleBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    // Only the card is looked up by id. The root and the two text views are found through layout
    // tags, giving four slots with the card at 3.
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.back_card, 3);
  }
  public BackCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private BackCardBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 is the subtitle and slot 2 the title, matching the base constructor's parameter
    // order.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]
      );
    final CardView backCard = (CardView) bindings[3];
    final LinearLayout backLay = (LinearLayout) bindings[0];
    backLay.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final void setItem(DreamPhalEntityTwo Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    DreamPhalEntityTwo item = this.item;
    String itemPhal = null;
    String itemDream = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, and they are still passed to the views in the
            // block below.
            if (item != null) {
                itemPhal = item.getPhal();
                itemDream = item.getDream();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, itemPhal);
        TextViewBindingAdapter.setText(this.titleView, itemDream);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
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
