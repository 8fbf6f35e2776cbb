package app.databinding;

public abstract class AbstractTextBinding extends j0.d_2 {
  public final android.widget.TextView mLabel;
    /**
     * Subclasses store this in setItem and read it back when rebinding.
     */
    public app.model.OthersEntityOne mItem;

    public AbstractTextBinding(Object bindingComponent, android.view.View view,
        android.widget.TextView label
    ) {
    super(view, 0, bindingComponent);
        this.mLabel = label;
    }
  public abstract void setItem(app.model.OthersEntityOne item);
}
