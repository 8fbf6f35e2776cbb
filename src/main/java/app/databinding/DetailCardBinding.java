/*
 * Shows a SubStoryItem in a card. setItem stores the item, marks bit 1 and schedules a pass, and
 * executeBindings loads the item's image URL into the image view and its title into the text view.
 * The constructor marks bit 2 so the first pass runs even before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.SubStoryItem;
import app.db.ImageViews;
import qualetec.lanvomex.horoscope.calendar.R;

public final class DetailCardBinding extends DetailCardBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Only the card is found by id, into slot 3; the root, the text view and the image view
        // are found through their binding tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.card_view2, 3);
    }

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], (CardView) bindings[3], bindingComponent);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        String str;
        String str2;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubStoryItem subStoryItem = this.item;
        // Mask 3 covers the item bit and the full-rebind bit. With no item both values stay null,
        // so the image loader is called with a null URL and the text is cleared.
        if ((3 & j2) != 0 && subStoryItem != null) {
            str2 = subStoryItem.image;
            str = subStoryItem.title;
        } else {
            str2 = null;
            str = null;
        }
        if ((j2 & 3) != 0) {
            ImageViews.loadImageUrl(str2, this.imageView);
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override 
    public final void setItem(SubStoryItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Resets to the full-rebind bit alone, dropping any pending item bit, which bit 2 already
        // covers.
        synchronized (this) {
            this.mDirtyFlags = 2;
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
