/*
 * Binds a StoryItem to a card row with an image and a caption. setItem stores the item and sets
 * bit 0x1, while construction and invalidateAll set 0x2. Under the 0x3 mask, executeBindings reads
 * category, image and count straight from the item's fields, then loads the image and writes the
 * joined caption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.StoryItem;
import app.util.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventItemCardBinding extends ItemCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    // Only the card is found by id. The root, text and image views are found by layout tags,
    // making four slots.
    viewIdMap.put(qualetec.lanvomex.horoscope.calendar.R.id.item_card, 3);
  }
  public EventItemCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private EventItemCardBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 2 is the image, slot 1 the text and slot 3 the card. Unlike most bases here, this one
    // takes the root first and the binding component last.
    super(root, (ImageView) bindings[2], (TextView) bindings[1], (CardView) bindings[3]
      , bindingComponent);
    final LinearLayout root_ = (LinearLayout) bindings[0];
    this.imageView.setTag(null);
    root_.setTag(null);
    this.textView.setTag(null);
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
  public final void setItem(StoryItem Item) {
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
    StoryItem item = this.item;
    String itemImage = null;
    String itemCategoryItemCountItemCountJavaLangStringJavaLangStringItemCategoryItemCountItemCount = null;

    if ((dirtyFlags & 0x3L) != 0) {
            String itemCategory = null;
            String itemCount = null;

            // With a null item all three values stay null, yet the caption is still built and both
            // views are still written.
            if (item != null) {
                itemCategory = item.category;
                itemImage = item.image;
                itemCount = item.count;
            }

            // Shown as "category (count)"
            itemCategoryItemCountItemCountJavaLangStringJavaLangStringItemCategoryItemCountItemCount =
                    android.support.v4.media.TextHelpers.concat(android.support.v4.media.TextHelpers.concat(
                            android.support.v4.media.TextHelpers.concat(itemCategory, " ("), itemCount), ")");
    }
    // Example: category "Festivals" and count "12" give the caption "Festivals (12)". The image
    // string is passed to ImageUtils.loadImage unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageUtils.loadImage(itemImage, this.imageView);
        TextViewBindingAdapter.setText(this.textView, itemCategoryItemCountItemCountJavaLangStringJavaLangStringItemCategoryItemCountItemCount);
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
