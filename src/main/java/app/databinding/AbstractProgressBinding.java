package app.databinding;

/**
 * Adds nothing; passes the view, field count and component straight to j0.d_2.
 */
public abstract class AbstractProgressBinding extends j0.d_2 {

    public AbstractProgressBinding(android.view.View root, int localFieldCount, Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
