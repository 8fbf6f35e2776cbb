/*
 * Extends e_2 with c and d, which h_2 calls for option-carrying loads and errors.
 */
package android.support.v4.media;

import java.util.List;

public interface g_2 extends e_2 {
    void c(List items);

    void d();
}
