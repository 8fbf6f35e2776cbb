/*
 * Lets a stored outcome be a plain value or a Failure wrapping a Throwable. exceptionOrNull
 * returns the wrapped throwable when given a Failure and null for any other object, including
 * null.
 */
package app.util;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            // Two failures are equal when their exceptions are equal, with two null exceptions
            // also counting as equal.
            return other instanceof Result.Failure && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            // Needs a non-null exception, or this call throws.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
