/*
 * Rebuilds the list of a registrar's components. Each component with a non-null a is replaced by a
 * copy whose sixth constructor argument is a TraceInterceptor wrapping the original. Components
 * with a null a are kept unchanged, and list order is preserved.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import sa.b_2;
import sa.f_2;

public final class TracingComponentProcessor implements f_2 {
    @Override
    public final List<b_2<?>> a(ComponentRegistrar registrar) {
        b_2 updatedContainer;
        ArrayList wrapped = new ArrayList();
        for (b_2<?> component : registrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                // The interceptor keeps the original component and calls its f, so the copy traces
                // the original's behaviour under the name in a.
                updatedContainer = new b_2(name, component.b, component.c, component.d, component.e, new TraceInterceptor(name, component), component.g);
            } else {
                updatedContainer = component;
            }
            wrapped.add(updatedContainer);
        }
        return wrapped;
    }
}
