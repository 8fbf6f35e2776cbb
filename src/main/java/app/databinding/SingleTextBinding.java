/*
 * Abstract binding for a layout with one text view. CardTextBinding2 implements setItem and reads
 * mItem when it builds the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.almanac.OthersEntityOne;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;
    public OthersEntityOne mItem;

    public SingleTextBinding(Object bindingComponent, View root,
                                          TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(OthersEntityOne item);
}
