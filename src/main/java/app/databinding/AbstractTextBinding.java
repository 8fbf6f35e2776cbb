/*
 * Base binding for a single TextView label with one OthersEntityOne item variable, set through the
 * abstract setItem that ItemTextBinding implements.
 */
package app.databinding;

public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView mLabel;
    public app.model.OthersEntityOne mItem;

    public AbstractTextBinding(Object bindingComponent, android.view.View view,
        android.widget.TextView label
    ) {
    super(bindingComponent, view, 0);
        this.mLabel = label;
    }
  public abstract void setItem(app.model.OthersEntityOne item);
}
