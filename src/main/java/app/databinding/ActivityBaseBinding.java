/*
 * Abstract base for layout bindings that track no observable fields, passing a count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    public ActivityBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
