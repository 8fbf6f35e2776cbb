/*
 * Value provider holding a value fixed at construction; getValue returns it unchanged and toString
 * prints it, printing "null" when it is null.
 */
package app.util;

import java.io.Serializable;

public final class ReadyLazy<T> implements ValueProvider<T>, Serializable {

    public final T value;

    public ReadyLazy(T value) {
        super();
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
