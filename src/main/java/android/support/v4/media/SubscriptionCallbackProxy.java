/*
 * Adapts the platform MediaBrowser subscription callbacks to the SubscriptionCallback held in
 * field callback. Loaded children go to onChildrenLoaded and errors go to onError; the parent id
 * is dropped.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

import java.util.List;

public class SubscriptionCallbackProxy<T extends SubscriptionCallback> extends MediaBrowser.SubscriptionCallback {
    public final T callback;

    public SubscriptionCallbackProxy(MediaBrowserCompat.i_2.a_2 callback) {
        this.callback = (T) callback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list) {
        callback.onChildrenLoaded(list);
    }

    @Override
    public final void onError(String parentId) {
        callback.onError();
    }
}
