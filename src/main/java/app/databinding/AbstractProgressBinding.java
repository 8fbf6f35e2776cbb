package app.databinding;

/**
 * Adds nothing; passes the view, field count and component straight to ViewDataBinding.
 */
public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

    public AbstractProgressBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
