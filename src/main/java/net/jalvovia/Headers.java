/*
 * Immutable header list stored as one flat array of alternating names and values. The array is
 * copied from the builder's list at construction and printed as one "name: value" line per pair.
 */
package net.jalvovia;

import java.util.ArrayList;

public final class Headers {
    public final String[] pairs;

    public Headers(HeadersBuilder headersBuilder) {
        String[] array = new String[headersBuilder.pairs.size()];
        this.pairs = (String[]) headersBuilder.pairs.toArray(array);
    }

    public final String toString() {
        int valueIndex;
        StringBuilder sb = new StringBuilder();
        // Integer division drops a trailing unpaired element. For example, [Host, a, X, b] prints
        // "Host: a\nX: b\n", and an empty array prints an empty string.
        int length = this.pairs.length / 2;
        for (int pair = 0; pair < length; pair++) {
            String value = null;
            int nameIndex = pair * 2;
            String name = (nameIndex < 0 || nameIndex >= this.pairs.length) ? null : this.pairs[nameIndex];
            sb.append(name);
            sb.append(": ");
            valueIndex = nameIndex + 1;
            if (valueIndex >= 0 && valueIndex < this.pairs.length) {
                value = this.pairs[valueIndex];
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    public static final class HeadersBuilder {
        public final ArrayList pairs = new ArrayList(20);
    }
}
