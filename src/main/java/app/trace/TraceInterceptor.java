/*
 * Wraps one call to delegate.f.e in an Android trace section named traceName. The finally block
 * ends the section even if the call throws, which keeps begin and end calls paired on this thread.
 */
package app.trace;

import android.os.Trace;

import sa.b_2;
import sa.e_2;
import sa.v_2;

public final class TraceInterceptor implements e_2 {
    public final String traceName;
    public final b_2 delegate;

    public TraceInterceptor(String traceName, b_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object e(v_2 components) {
        String traceName = this.traceName;
        b_2 delegate = this.delegate;
        try {
            Trace.beginSection(traceName);
            return delegate.f.e(components);
        } finally {
            Trace.endSection();
        }
    }
}
