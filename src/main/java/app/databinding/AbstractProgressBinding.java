package app.databinding;

/**
 * Adds nothing; passes the component, view and field count straight to ViewDataBinding.
 */
public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

    public AbstractProgressBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
