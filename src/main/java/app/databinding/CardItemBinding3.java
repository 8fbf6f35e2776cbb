/*
 * Binds one RaasiItem to a card row and reports taps on the card to a listener. Its icon name goes
 * to the image view through ImageUtils, its title goes to the title view, and a tap calls the
 * listener with the item's icon. The setters record each changed input as a bit in dirtyFlags and
 * request a rebind. executeBindings then takes those bits under the same lock and updates only the
 * views they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.model.RaasiItem;
import app.util.ImageUtils;
import qualetec.lanvomex.horoscope.calendar.R;

public final class CardItemBinding3 extends ItemInfoBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps the lay_item9 id to slot 4 of the bindings array; slots 0 to 3 are matched through
     * layout tags.
     */
    public static final SparseIntArray viewIndexMap;

    public final CardView card;
    public final ItemClickListener clickHandler;
    // Dirty bits: 1 = listener, 2 = item, 4 = initial bind.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.lay_item9, 4);
    }

    public CardItemBinding3(View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root, 1 the card, 2 the image, 3 the title and 4 the linear layout
        // found by id.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private CardItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.image.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.card = cardView;
        cardView.setTag(null);
        this.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new ItemClickListener(this);
        synchronized (this) {
            // Bit 4 alone makes the first executeBindings attach the click listener, and through
            // mask 6 it also applies the item.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
        // Item and listener are read at tap time, so the latest values set are used. Nothing
        // happens if either is null, and the second argument is always an empty string.
        RaasiItem raasiItem = this.item;
        listeners.ItemClickListener actionListener = this.listener;
        if ((actionListener != null) && (raasiItem != null)) {
            actionListener.onItemClick(raasiItem.icon, "");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String icon;
        String title;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets new bits for a later pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RaasiItem raasiItem = this.item;
        // Mask 6 selects the item bit or the initial bit. A listener change alone (flags 1, and 1
        // & 6 = 0) updates no views, because onClick reads the listener directly.
        long itemDirty = dirtyFlags & 6;
        if (itemDirty != 0 && raasiItem != null) {
            title = raasiItem.title;
            icon = raasiItem.icon;
        } else {
            // A null item still counts as a change, so a null icon and a null title are passed on
            // to the views below.
            title = null;
            icon = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.card.setOnClickListener(this.clickHandler);
        }
        if (itemDirty != 0) {
            ImageUtils.setImageByName(icon, this.image);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(RaasiItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setListener(listeners.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values arrive only through setItem and
        // setListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
