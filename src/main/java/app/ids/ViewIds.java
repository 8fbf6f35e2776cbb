/*
 * Exposes NO_ID, a view-id constant fixed at zero.
 */
package app.ids;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewIds {
    
    public static final int NO_ID = 0;
    
    static {
        new AtomicInteger(1);
    }
    
}
