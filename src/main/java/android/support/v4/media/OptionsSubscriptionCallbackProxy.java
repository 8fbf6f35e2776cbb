/*
 * Adds the option-carrying subscription callbacks. Each one passes its options bundle to
 * MediaSessionCompat.a, then forwards to the OptionsSubscriptionCallback's
 * onChildrenLoadedWithOptions or onErrorWithOptions. The callbacks without options still reach
 * onChildrenLoaded and onError through SubscriptionCallbackProxy.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class OptionsSubscriptionCallbackProxy<T extends OptionsSubscriptionCallback>
        extends SubscriptionCallbackProxy<T> {
    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list, Bundle options) {
        MediaSessionCompat.a(options);
        ((OptionsSubscriptionCallback) callback).onChildrenLoadedWithOptions(list);
    }

    @Override
    public final void onError(String parentId, Bundle options) {
        MediaSessionCompat.a(options);
        ((OptionsSubscriptionCallback) callback).onErrorWithOptions();
    }

    public OptionsSubscriptionCallbackProxy(MediaBrowserCompat.i_2.b_2 callback) {
        super(callback);
    }
}
