/*
 * Base binding for a layout with no view fields and no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
   public EmptyBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
