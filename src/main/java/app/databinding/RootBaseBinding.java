/*
 * Abstract binding whose only view field is the layout's root RelativeLayout, which subclasses
 * pass in from slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public RootBaseBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }
}
