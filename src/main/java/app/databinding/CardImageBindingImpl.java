package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.db.ImageViews;
import app.model.NamedLink;
import listeners.ItemClickListener;

/**
 * A home list tile (list_item_main, layout_default_holder): the card takes the item's name as its colour, the two
 * images its url and label as drawable names, as CardBindingImpl shows them; a click hands url and name to the
 * badge listener.
 */
public final class CardImageBindingImpl extends CardImageBinding implements View.OnClickListener {
    /** Bits: 0x1 cover item, 0x2 badge item, 0x4 first pass. */
    private long mDirtyFlags = -1L;

    public CardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.card.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCoverItem(NamedLink coverItem) {
        this.mCoverItem = coverItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBadgeItem(ItemClickListener badgeItem) {
        this.mBadgeItem = badgeItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NamedLink item = mCoverItem;
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(this);
        }
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            this.card.setCardBackgroundColor(Color.parseColor(item.name));
            ImageViews.setImageByName(item.url, this.image1);
            ImageViews.setImageByName(item.label, this.image2);
        }
    }

    @Override
    public void onClick(View view) {
        if (mBadgeItem != null && mCoverItem != null) {
            mBadgeItem.onItemClick(mCoverItem.url, mCoverItem.name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
