package app.util;

import java.util.concurrent.atomic.AtomicReference;

/** An {@link AtomicReference} holding an accumulated {@link Throwable}. */
public final class ThrowableRef extends AtomicReference<Throwable>
{
}
