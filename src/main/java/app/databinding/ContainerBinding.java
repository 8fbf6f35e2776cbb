/*
 * Abstract base that keeps one linear layout as its container field and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  public final LinearLayout container;

  public ContainerBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

}
