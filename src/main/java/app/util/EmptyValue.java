/*
 * A single shared instance whose only behavior is a fixed toString text.
 */
package app.util;

public final class EmptyValue {
    public static final EmptyValue SHARED = new EmptyValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
