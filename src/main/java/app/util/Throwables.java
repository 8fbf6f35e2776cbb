package app.util;

import app.errors.CombinedException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CAS-based utilities for accumulating and terminating the {@link Throwable}
 * state held in an {@link AtomicReference}.
 *
 * <p>The terminal {@link Sentinel} indicates that no further exceptions may
 * be added: any attempt to add to a terminated reference is rejected.
 */
public final class Throwables
{
    /**
     * Sentinel stored in the reference once it has reached its terminal state.
     * Overrides {@link Throwable#fillInStackTrace()} to return {@code this}
     * so no stack trace is captured.
     */
    @SuppressWarnings("serial")
    public static final class Sentinel extends Throwable
    {
        /** @param message detail message. */
        public Sentinel(final String message)
        {
            super(message);
        }

        /** Returns {@code this} without populating the stack. */
        @Override
        public Throwable fillInStackTrace()
        {
            // Skipping stack capture keeps the shared sentinel cheap. This class only compares it
            // by identity.
            return this;
        }
    }

    /** Singleton sentinel installed when a reference is terminated. */
    public static final Sentinel TERMINATED = new Sentinel("No further exceptions");

    /**
     * Append {@code next} to the error state in {@code reference}. Returns
     * {@code true} on success, {@code false} if the reference is already in
     * the terminal state (i.e. {@link #clearThrowable(AtomicReference)} has
     * been called).
     *
     * <p>An existing error is combined with {@code next} in a
     * {@link CombinedException}; otherwise {@code next} is stored as-is.
     */
    public static <T> boolean addThrowable(final AtomicReference<Throwable> reference,
                                           final Throwable next)
    {
        // Optimistic CAS loop: retry the swap while the reference still holds
        // the value read; if another thread changed it, recompute from the new value.
        while (true)
        {
            final Throwable current = reference.get();
            // Once TERMINATED is installed, these methods never replace it, so the add is refused.
            if (current == TERMINATED)
            {
                return false;
            }

            // The first error is stored as is. Each later one nests the accumulated error, so A
            // then B gives CombinedException(A, B).
            final Throwable updated = (current == null) ? next : new CombinedException(current, next);

            // Retries only while the value is unchanged. Any change, including termination, goes
            // back to the outer loop to recompute or refuse.
            do
            {
                if (reference.compareAndSet(current, updated))
                {
                    return true;
                }
            }
            while (reference.get() == current);
        }
    }

    /**
     * Atomically take the current error state and install {@link #TERMINATED}
     * in its place, returning the previous value. If the reference is already
     * terminated, returns {@link #TERMINATED}.
     */
    public static <T> Throwable clearThrowable(final AtomicReference<Throwable> reference)
    {
        // Fast path: an already terminated reference is returned without a write.
        final Throwable current = reference.get();
        if (current != TERMINATED)
        {
            // getAndSet, not set, so an error added between the read and the swap is returned
            // rather than lost. The result is null if nothing was ever added.
            return reference.getAndSet(TERMINATED);
        }
        return current;
    }

    /**
     * Wrap a checked {@link Throwable} as {@link RuntimeException}.
     * {@link Error}s are thrown and existing {@link RuntimeException}s are
     * returned without re-wrapping.
     */
    public static RuntimeException propagate(final Throwable t)
    {
        // Errors are rethrown here and are never wrapped.
        if (t instanceof Error)
        {
            throw (Error) t;
        }
        if (t instanceof RuntimeException)
        {
            return (RuntimeException) t;
        }
        // The checked throwable becomes the cause. The result is returned, not thrown, so the call
        // site must throw it.
        return new RuntimeException(t);
    }

}
