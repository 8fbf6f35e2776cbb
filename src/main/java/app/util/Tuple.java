/*
 * Immutable pair compared by value: two tuples are equal when both components are equal, with
 * nulls allowed.
 */
package app.util;

import java.io.Serializable;

public final class Tuple<A, B> implements Serializable {
    public final A first;
    public final B second;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tuple)) {
            return false;
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, ((Tuple) other).first)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, ((Tuple) other).second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        // Combines the hashes as first times 31 plus second, counting null as 0; hashes 2 and 5
        // give 67, and int overflow wraps.
        return (hashCode * 31) + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the pair as (first, second).
        return "(" + this.first + ", " + this.second + ")";
    }

    public Tuple(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }
}
