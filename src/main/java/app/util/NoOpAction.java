package app.util;

/**
 * A shared action that does nothing. The alert dialog's "no" button uses it.
 */
public final class NoOpAction extends xg.j_2 implements wg.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return mg.j_2.a;
    }
}
