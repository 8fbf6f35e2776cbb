/*
 * Abstract binding that holds a RaasiItem and a click listener. Subclasses implement the setters
 * to store the value, set a dirty bit and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import app.model.RaasiItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public RaasiItem data;
    /**
     * This is the listeners.ItemClickListener type, not the app.listener.ItemClickListener used as
     * a click handler.
     */
    public ItemClickListener listener;

    public ItemBaseBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setData(RaasiItem data);

    public abstract void setListener(ItemClickListener listener);
}
