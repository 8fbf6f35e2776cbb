package app.databinding;

/**
 * Keeps one container view, fixed at construction.
 */
public abstract class AbstractLinearBinding extends j0.d_2 {
  public final android.widget.LinearLayout mContainer;

    public AbstractLinearBinding(Object bindingComponent, android.view.View view,
        android.widget.LinearLayout container
    ) {
    super(view, 0, bindingComponent);
        this.mContainer = container;
    }
}
