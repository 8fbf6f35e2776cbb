/*
 * Binds a clickable coloured tile that shows an item's letter. Three setters mark separate bits
 * (index 0x1, listener 0x2, item 0x4), and construction or invalidateAll marks 0x8.
 * executeBindings picks work by mask: it recolours the card on 0x9, rewrites the letter on 0xc and
 * attaches the click handler only on 0x8. A listener change needs no rebind, because onClick reads
 * the current listener and item when the card is tapped.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DreamPhalEntityOne;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;

public final class ColorCardBinding extends ListItemBaseBinding implements ItemClickListener.ClickCallback  {
  public long dirtyFlags = -1;
  /**
   * Built once with this binding as its ClickCallback, and attached to the card on each full
   * rebind.
   */
  public final ItemClickListener clickHandler;
  public ColorCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ColorCardBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[2]);
    final LinearLayout root_ = (LinearLayout) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    root_.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickHandler = new ItemClickListener(this);
    synchronized(this) {
        dirtyFlags = 0x8L;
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
  public final void setIndex(Integer Index) {
    this.index = Index;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setListener(listeners.ItemClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setItem(DreamPhalEntityOne Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x4L;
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
    Integer Index = this.index;
    DreamPhalEntityOne Item = this.item;
    String itemLetter = null;
    int startColor_facadeColor9 = 0;

    // A null index keeps 0, so the card takes the first palette colour.
    if ((dirtyFlags & 0x9L) != 0 && Index != null) {
        startColor_facadeColor9 = Index;
    }
    if ((dirtyFlags & 0xcL) != 0 && Item != null) {
        itemLetter = Item.getLetter();
    }
    if ((dirtyFlags & 0x9L) != 0) {
        CardView cardView = this.cardView;
        String[] colors = {"#e6194B", "#3cb44b", "#960207", "#4363d8", "#f58231", "#911eb4", "#42d4f4", "#f032e6",
                "#ffe119"};
        // The palette repeats for indices past its end
        if (startColor_facadeColor9 < 9) {
            // Example: index 3 gives colors[3], and index 11 gives 11 % 9 = 2, so colors[2]. The
            // index is expected to be non-negative, since any value below 9 takes this branch and
            // indexes the array directly.
            cardView.setCardBackgroundColor(Color.parseColor(colors[startColor_facadeColor9]));
        } else {
            cardView.setCardBackgroundColor(Color.parseColor(colors[startColor_facadeColor9 % 9]));
        }
      }
    if ((dirtyFlags & 0x8L) != 0) {
        // Set only on construction or invalidateAll, since the handler object never changes.
        this.cardView.setOnClickListener(this.clickHandler);
      }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, itemLetter);
      }
  }

  @Override
  public final void onClick() {
    DreamPhalEntityOne item = this.item;
    listeners.ItemClickListener listener = this.listener;
    boolean listenerJavaLangObjectNull = false;
    boolean itemJavaLangObjectNull = false;

    // The listener is called only when both listener and item are non-null, with the item's letter
    // and an empty second argument.
    itemJavaLangObjectNull = (item) != (null);
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {
        listener.onItemClick(item.getLetter(),"");
      }
    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x8 alone still recolours the card and rewrites the text, because the
            // 0x9 and 0xc masks both include that bit.
            dirtyFlags = 0x8L;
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
