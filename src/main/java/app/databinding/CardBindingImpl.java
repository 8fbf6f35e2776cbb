/*
 * Binds one link item to a card. The item's name sets the card's background color, and its url and
 * label choose the images. Card clicks are forwarded to a listener as the item's url and name.
 * Setters record which variable changed in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates only the affected views. The listener is read at click
 * time, not copied into the views.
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
 * The class is its own click callback: clickHandler calls back into onClick, which reads the
 * current item and listener.
 */
public final class CardBindingImpl extends CardBinding2 implements ItemClickListener.ClickCallback {
    public final ItemClickListener clickHandler;

    /**
     * Bit 1 means the item changed, bit 2 means the listener changed, and bit 4 forces a full
     * rebind. The field is guarded by synchronized (this) in every method that reads or writes it.
     */
    public long dirtyFlags;

    public CardBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CardBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new ItemClickListener(this);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first executeBindings attaches the click
            // handler and applies whatever item is present at that time.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Does nothing unless both a listener and an item are set. A click before setItem is therefore
     * silently ignored.
     */
    @Override
    public final void onClick() {
        NamedLink namedLink = this.item;
        listeners.ItemClickListener actionListener = this.listener;
        if (actionListener != null && namedLink != null) {
            actionListener.onItemClick(namedLink.url, namedLink.name);
        }
    }

    /**
     * The flags are copied and cleared under the lock so that a setter running during the view
     * updates marks a new pending rebind instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NamedLink namedLink = this.item;
        // With mask 5, only an item change or a full rebind reads the item. For example,
        // setListener alone leaves flags at 2, 2 & 5 is 0, and no view is touched.
        if ((j & 5) == 0 || namedLink == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            str = namedLink.label;
            str2 = namedLink.name;
            str3 = namedLink.url;
        }
        // The click handler is attached only on a full rebind, since it never needs replacing when
        // the item or listener changes.
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
        if ((j & 5) != 0) {
            CardView cardView2 = this.cardView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardView2, "cardView");
            // A null name keeps the current background. Otherwise the name must be a color string
            // that Color.parseColor accepts, such as "#FF8800", or parsing throws
            // IllegalArgumentException.
            if (str2 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "color");
                cardView2.setCardBackgroundColor(Color.parseColor(str2));
            }
            // The url picks the first image and the label picks the second. Both are passed
            // through even when null, which happens whenever the item is null.
            ImageUtils.setImageByName(str3, this.image1);
            ImageUtils.setImageByName(str, this.image2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 and asks for a rebind, so the card's color and images refresh on the next
     * executeBindings.
     */
    @Override
    public final void setItem(NamedLink namedLink) {
        this.item = namedLink;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets bit 2. No view depends on the listener, so this changes only what onClick calls.
     */
    @Override
    public final void setListener(listeners.ItemClickListener actionListener) {
        this.listener = actionListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Replaces all pending bits with the full-rebind bit, which still covers the item through mask
     * 5.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so variables can be set only through the typed setters, not by
     * variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false because no observable fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
