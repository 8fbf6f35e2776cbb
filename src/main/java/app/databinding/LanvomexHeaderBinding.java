/*
 * Writes a MoogurthamEntity's time, star and thethi into three labels, each after its own fixed
 * label prefix. setItem marks bit 0x1, and construction or invalidateAll marks 0x2. Under the 0x3
 * mask, executeBindings builds the three texts and hides the time label when the time is short or
 * missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.almanac.MoogurthamEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LanvomexHeaderBinding extends LanvomexDetailBinding {
  public long dirtyFlags = -1;
  public LanvomexHeaderBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots with no id map: the root at 0 and the three text views found by layout tags.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
  }
  private LanvomexHeaderBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
      );
    final LinearLayout root_ = (LinearLayout) bindings[0];
    root_.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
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
  public final void setItem(MoogurthamEntity Item) {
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
    MoogurthamEntity item = this.item;
    // Kept as a value so the same 0x3 test drives both the text building and the visibility
    // choice.
    long dirtyItem = dirtyFlags & 0x3L;
    String itemTime = null;
    String itemStar = null;
    String itemThethi = null;
    String itemTimeText = null;
    String itemStarText = null;
    String itemThethiText = null;
    int itemTimeJavaLangNull0Integer30 = 0;

    if (dirtyItem != 0) {

            // A null item leaves time, star and thethi null. The prefixes are still joined with
            // them and written.
            if (item != null) {
                itemStar = item.star;
                itemTime = item.time;
                itemThethi = item.thethi;
            }

            itemStarText = android.support.v4.media.TextHelpers.concat("\u0928\u0915\u094d\u0937\u0924\u094d\u0930 : ", itemStar);
            itemTimeText = android.support.v4.media.TextHelpers.concat("\u0938\u092e\u092f : ", itemTime);
            itemThethiText = android.support.v4.media.TextHelpers.concat("\u0924\u093f\u0925\u093f : ", itemThethi);

            // The first line is only shown when it carries more than a few characters
            boolean itemThethiLengthItemTimeNull3UndefinedVisible =
                    (itemTime != null ? itemTime.length() : 0) > 3;
            if (dirtyItem != 0) {
                if (itemThethiLengthItemTimeNull3UndefinedVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Visibility uses the View constants by value: 0 is VISIBLE and 8 is GONE. Example:
            // time "06:45" has length 5 > 3, so the label stays visible, while a null time counts
            // as length 0 and the label is gone, removing its space from the layout.
            if (!itemThethiLengthItemTimeNull3UndefinedVisible) {
                itemTimeJavaLangNull0Integer30 = 8;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemTimeText);
        // Visibility is reset on every pass, so a reused row that hid its time label shows it
        // again for an item whose time is long enough.
        this.titleView.setVisibility(itemTimeJavaLangNull0Integer30);
        TextViewBindingAdapter.setText(this.subtitleView, itemStarText);
        TextViewBindingAdapter.setText(this.detailView, itemThethiText);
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
