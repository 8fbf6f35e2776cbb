package app.clicks;

import java.util.LinkedHashSet;

/**
 * Holds no state; creating one has no effect beyond the allocations.
 */
public final class LinkedSetHolder {
    // The created sets are not kept anywhere.
    public LinkedSetHolder() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        new LinkedHashSet<>();
    }
}
