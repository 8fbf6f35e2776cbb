package app.databinding;

/**
 * Adds nothing; passes the view, field count and component straight to ViewDataBinding.
 */
public abstract class AbstractPageBinding extends androidx.databinding.ViewDataBinding {

    public AbstractPageBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
