/*
 * Binds one link item to a card with a left and a right icon. The item's name becomes the card
 * background color, its url chooses the left icon and its label chooses the right icon. Clicks go
 * to the listener held in secondaryItem, together with the item's url and name. setFirstItem and
 * setSecondItem set dirty bits and request a rebind. executeBindings consumes those bits and
 * updates only the views they cover.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.model.NamedLink;
import app.util.ImageUtils;

/**
 * Acts as its own click callback, so clickHandler routes card clicks back into onClick.
 */
public final class ColorCardBinding2 extends CardIconBinding implements ItemClickListener.ClickCallback {
    public final ItemClickListener clickHandler;

    /**
     * Bit 1 marks an item change, bit 2 marks a listener change and bit 4 marks a full rebind. The
     * field is accessed under synchronized (this) in every method.
     */
    public long dirtyFlags;

    public ColorCardBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ColorCardBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new ItemClickListener(this);
        synchronized (this) {
            // The full-rebind bit is set so that the first pass attaches the click handler even
            // before any item exists.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reads item and secondaryItem at click time and does nothing if either is null.
     */
    @Override
    public final void onClick() {
        NamedLink namedLink = this.item;
        listeners.ItemClickListener secondaryItem = this.secondaryItem;
        if (secondaryItem != null && namedLink != null) {
            secondaryItem.onItemClick(namedLink.url, namedLink.name);
        }
    }

    /**
     * The flags are snapshotted and zeroed under the lock so that changes made while views update
     * are kept for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NamedLink namedLink = this.item;
        // Mask 5 covers an item change or a full rebind. A listener-only change gives flags of 2,
        // so the item is not read and nothing below runs.
        if ((dirtyFlags2 & 5) == 0 || namedLink == null) {
            str2 = null;
            str3 = null;
            str = null;
        } else {
            str2 = namedLink.label;
            str = namedLink.name;
            str3 = namedLink.url;
        }
        // The click handler is attached only on a full rebind. Later item changes keep the same
        // handler.
        if ((dirtyFlags2 & 4) != 0) {
            this.card.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags2 & 5) != 0) {
            CardView cardView = this.card;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardView, "cardView");
            // The name is parsed as a color, for example "#3366CC". A string that Color.parseColor
            // rejects throws IllegalArgumentException, and a null name leaves the background
            // unchanged.
            if (str != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "color");
                cardView.setCardBackgroundColor(Color.parseColor(str));
            }
            // Both icon lookups receive null when the item is null, because the strings default to
            // null above.
            ImageUtils.setImageByName(str3, this.leftIcon);
            ImageUtils.setImageByName(str2, this.rightIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Stores the item and sets bit 1, so the next executeBindings recolors the card and reloads
     * both icons.
     */
    @Override
    public final void setFirstItem(NamedLink namedLink) {
        this.item = namedLink;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets bit 2, which no view update checks. The new listener only takes effect on the next
     * click.
     */
    @Override
    public final void setSecondItem(listeners.ItemClickListener actionListener) {
        this.secondaryItem = actionListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Replaces all pending bits with bit 4, and bit 4 also satisfies the item mask 5.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
