package app.databinding;

/**
 * Adds nothing; passes the view, field count and component straight to ViewDataBinding.
 */
public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

    public AbstractProgressBinding(android.view.View root, int localFieldCount, Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
