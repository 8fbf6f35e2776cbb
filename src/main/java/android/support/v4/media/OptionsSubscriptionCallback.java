/*
 * Extends SubscriptionCallback with onChildrenLoadedWithOptions and onErrorWithOptions, which
 * OptionsSubscriptionCallbackProxy calls for option-carrying loads and errors.
 */
package android.support.v4.media;

import java.util.List;

public interface OptionsSubscriptionCallback extends SubscriptionCallback {
    void onChildrenLoadedWithOptions(List items);

    void onErrorWithOptions();
}
