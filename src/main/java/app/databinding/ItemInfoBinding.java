/*
 * Declares an image and a title view plus two bindable variables, an item and a click listener,
 * which subclasses apply through setItem and setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import app.model.RaasiItem;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final ImageView image;
    public RaasiItem item;
    public ItemClickListener listener;
    public final TextView title;

    public abstract void setItem(RaasiItem raasiItem);

    public abstract void setListener(ItemClickListener actionListener);

    public ItemInfoBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.image = imageView;
        this.title = textView;
    }
}
