/*
 * Callback contract: a receives loaded items, and b reports a failure.
 */
package android.support.v4.media;

import java.util.List;

public interface e_2 {
    void a(List items);

    void b();
}
