/*
 * Computes a value the first time getValue is called and caches it, with the computation locked on
 * the instance itself. cachedValue holds the marker set by the constructor until the value exists;
 * after that, reads return without locking. Serializing writes a ReadyLazy holding the value, so
 * it computes the value first if needed.
 */
package app.util;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements ValueProvider<T>, Serializable {
    public rj.a_2<? extends T> initializer;
    /**
     * Volatile so a value written inside the lock is seen by the unlocked check on other threads.
     */
    public volatile Object cachedValue;

    public final Object lock;

    @Override
    public final T getValue() {
        Object value;
        Object o = this.cachedValue;
        vc.a_2 _this = vc.a_2.L;

        if (o != _this) {
            return (T) o;
        }

        // Double-checked: the initializer runs at most once.
        synchronized (this.lock) {
            value = this.cachedValue;
            if (value == _this) {
                rj.a_2<? extends T> lambda = this.initializer;
                sj.i_2.c(lambda);

                value = lambda.invoke();
                this.cachedValue = value;
                // Dropping the initializer frees whatever it captured once the value is stored.
                this.initializer = null;
            }
        }

        return (T) value;
    }

    @Override
    public final String toString() {
        // Checks the marker so printing does not trigger the computation.
        return this.cachedValue != vc.a_2.L ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new ReadyLazy<>(this.getValue());
    }

    public SynchronizedLazy(rj.a_2 lambda) {
        super();
        this.initializer = lambda;
        this.cachedValue = vc.a_2.L;
        this.lock = this;
    }
}
