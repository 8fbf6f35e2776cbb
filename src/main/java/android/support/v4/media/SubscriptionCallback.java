/*
 * Callback contract: onChildrenLoaded receives loaded items, and onError reports a failure.
 */
package android.support.v4.media;

import java.util.List;

public interface SubscriptionCallback {
    void onChildrenLoaded(List items);

    void onError();
}
