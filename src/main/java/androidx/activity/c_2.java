/*
 * Adapts a ComponentActivity into a no-argument function that returns ComponentActivity.J of it.
 */
package androidx.activity;

public final class c_2 implements wg.a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return ComponentActivity.J(this.activity);
    }
    public c_2(ComponentActivity activity) {
        this.activity=activity;
    }
}
