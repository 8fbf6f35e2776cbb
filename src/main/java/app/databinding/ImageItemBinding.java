/*
 * Binds one RaasiItem to a tile and reports taps on it to a listener. The item's icon name is
 * drawn through ImageUtils, its title goes to the label, and its background name is resolved to a
 * drawable for the root layout. Setters set bit 1 (listener) or bit 2 (data) and request a rebind.
 * The initial bit 4 makes the first pass attach the click handler and apply the data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.model.RaasiItem;
import app.util.ImageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItemBinding extends ItemBaseBinding implements ItemClickListener.ClickCallback {

    public final ImageView iconView;
    public final TextView labelView;
    public final LinearLayout rootLayout;
    public final ItemClickListener clickHandler;
    // Dirty bits: 1 = listener, 2 = data, 4 = initial bind.
    public long dirtyFlags = -1L;

    public ImageItemBinding(View view, DataBindingComponent bindingComponent) {
        // ItemBaseBinding's constructor takes the view first and the binding component second.
        super(view, bindingComponent);
        // Four slots, all found by tag with no id map: 0 the outer layout, 1 the clickable linear
        // layout, 2 the icon and 3 the label.
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.iconView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.labelView = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Clicks on the root layout come back to onClick through this handler, which is attached
        // only when bit 4 is set.
        this.clickHandler = new ItemClickListener(this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
        // Data and listener are read at tap time. The listener gets the icon name and an empty
        // string, and nothing happens if either is null.
        RaasiItem raasiItem = this.data;
        listeners.ItemClickListener actionListener = this.listener;
        if ((actionListener != null) && (raasiItem != null)) {
            actionListener.onItemClick(raasiItem.icon, "");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RaasiItem raasiItem;
        String background = null;
        String title;
        String icon;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        raasiItem = this.data;
        // Mask 6 is the data bit or the initial bit, so setListener alone (flags 1) leaves every
        // view as it is.
        long dataDirty = dirtyFlags & 6;
        if ((dataDirty != 0) && (raasiItem != null)) {
            icon = raasiItem.icon;
            title = raasiItem.title;
            background = raasiItem.background;
        } else {
            icon = null;
            title = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (dataDirty != 0) {
            // Background, icon and label are refreshed together. getIdentifier yields 0 for a name
            // with no drawable, and setBackgroundResource(0) removes the background.
            View view = rootLayout;
            Intrinsics.checkNotNullParameter(view, "linearLayout");
            Intrinsics.checkNotNullParameter(background, "imageName");
            // Background is a drawable looked up by its resource name.
            view.setBackgroundResource(view.getContext().getResources().getIdentifier(background, "drawable", view.getContext().getPackageName()));
            ImageUtils.setImageByName(icon, iconView);
            TextViewBindingAdapter.setText(labelView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setData(RaasiItem data) {
        this.data = data;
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
        // Setting only bit 4 still refreshes the data on the next pass, because mask 6 includes
        // it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values arrive only through setData and
        // setListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
