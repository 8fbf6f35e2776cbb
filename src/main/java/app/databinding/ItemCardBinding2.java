/*
 * setItem stores the item in the base field and marks bit 0x1. executeBindings then reads the
 * item's image and title and updates the two views whenever bit 0x1 or 0x2 is set. In the
 * four-slot array, slot 0 is the root LinearLayout, slots 1 and 2 are the text and image views
 * found through binding tags, and slot 3 is the card found through the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Shows a SubStoryItem, with its image loaded into the image view and its title set on the text
 * view.
 */
public final class ItemCardBinding2 extends NoteItemCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemCardBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the root first and bindingComponent last, with the image view
        // (slot 2), text view (slot 1) and card (slot 3) in between.
        super(root,
((ImageView) bindings[2]), ((TextView) bindings[1]), ((CardView) bindings[3]),
                bindingComponent);

        this.imageView.setTag(null);

        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXLayoutTextViewBaseTextAttrChanged = null;
        java.lang.String androidXLayoutTextViewBaseText = null;
        app.model.SubStoryItem item = this.item;

        // Both views update in the same branch. With a null item, the values passed to
        // ImageUtils.loadImage and setText are both null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // Despite their names, androidXLayoutTextViewBaseText carries item.image to
                    // loadImage and androidXLayoutTextViewBaseTextAttrChanged carries item.title
                    // to setText.
                    androidXLayoutTextViewBaseText = item.image;
                    androidXLayoutTextViewBaseTextAttrChanged = item.title;
                }

                app.util.ImageUtils.loadImage(androidXLayoutTextViewBaseText,this.imageView);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidXLayoutTextViewBaseTextAttrChanged);
        }
    }

    @Override
    public final void setItem(app.model.SubStoryItem Item) {
        // This only marks bit 0x1, and the view update waits for the rebind requested below. The
        // views therefore keep showing the previous item until that pass or executePendingBindings
        // runs.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
