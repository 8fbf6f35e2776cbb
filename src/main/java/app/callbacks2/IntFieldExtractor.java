/*
 * Maps a TitledCount to its count for int-based stream operations; any other argument type throws
 * ClassCastException.
 */
package app.callbacks2;

import app.model.TitledCount;

import java.util.function.ToIntFunction;

public final class IntFieldExtractor implements ToIntFunction {
    @Override
    public int applyAsInt(Object obj) {
        return ((TitledCount) obj).count;
    }
}
