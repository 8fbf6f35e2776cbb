/*
 * Base binding for a loading layout with no views or variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends AbstractPageBinding {
   public LoadingBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
