/*
 * A single Function whose behaviour is fixed by kind. Kind 0 returns a TitledCount's count boxed
 * as an Integer, 1 turns a Class into its toString text, and any other value returns a map entry's
 * StringLookup value.
 */
package app.callbacks2;

import app.model.TitledCount;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.text.lookup.StringLookup;

public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((TitledCount) obj).count;
            case 1:
                // Class.toString prefixes the kind of type, so String.class gives "class
                // java.lang.String".
                return String.valueOf((Class<?>) obj);
            default:
                return ((Map.Entry<?, StringLookup>) obj).getValue();
        }
    }
}
