/*
 * Base binding holding a single LinearLayout container, set once by the constructor, with no
 * observable local fields.
 */
package app.databinding;

public abstract class AbstractLinearBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout mContainer;

    public AbstractLinearBinding(Object bindingComponent, android.view.View view,
        android.widget.LinearLayout container
    ) {
    super(bindingComponent, view, 0);
        this.mContainer = container;
    }
}
