/*
 * Adapts the platform MediaBrowser subscription callbacks to the e_2 held in field a. Loaded
 * children go to a and errors go to b; the parent id is dropped.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

import java.util.List;

public class f_2<T extends e_2> extends MediaBrowser.SubscriptionCallback {
    public final T a;

    public f_2(MediaBrowserCompat.i_2.a_2 callback) {
        this.a = (T) callback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list) {
        a.a(list);
    }

    @Override
    public final void onError(String parentId) {
        a.b();
    }
}
