/*
 * Shows a StoryItem in a card. setItem stores it and marks bit 1, and executeBindings loads the
 * item's image URL into the photo view and writes its category and count into the text view. Bit 2
 * is set at construction and by invalidateAll, so a pass runs even when no item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.EditTextUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.StoryItem;
import app.db.ImageViews;
import qualetec.lanvomex.horoscope.calendar.R;

public final class PhotoTextCardBinding extends PhotoTextCardBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Only the card is found by id, into slot 3; slots 0 to 2 hold the root, the text view and
        // the photo view.
        sViewsWithIds.put(R.id.card_view2, 3);
    }

    public PhotoTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], (CardView) bindings[3], bindingComponent);
        this.mDirtyFlags = -1;
        this.photoView.setTag(null);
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
        String concatText;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryItem storyItem = this.item;
        str = null;
        if ((3 & j2) != 0) {
            String image_small;
            String count;
            if (storyItem != null) {
                image_small = storyItem.image;
                str = storyItem.category;
                count = storyItem.count;
            } else {
                // With no item the category and the count stay null, and concatText is still
                // called on them.
                image_small = null;
                count = null;
            }
            // The caption is built by three nested concatText calls: the category with " (", then
            // the count, then ")".
            concatText = EditTextUtil.concatText(EditTextUtil.concatText(EditTextUtil.concatText(str, " ("), count), ")");
            // str is reused here: it held the category while the caption was built, and it now
            // carries the image URL to the loader.
            str = image_small;
        } else {
            concatText = null;
        }
        if ((j2 & 3) != 0) {
            ImageViews.loadImageUrl(str, this.photoView);
            TextViewBindingAdapter.setText(this.textView, concatText);
        }
    }

    @Override 
    public final void setItem(StoryItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with the full-rebind bit. executeBindings tests bits 1 and 2
        // together, so either bit leads to the same binding.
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
