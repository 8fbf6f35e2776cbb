/*
 * Adds the option-carrying subscription callbacks. Each one passes its options bundle to
 * MediaSessionCompat.a, then forwards to the g_2's c or d. The callbacks without options still
 * reach a and b through f_2.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class h_2<T extends g_2> extends f_2<T> {
    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list, Bundle options) {
        MediaSessionCompat.a(options);
        ((g_2) a).c(list);
    }

    @Override
    public final void onError(String parentId, Bundle options) {
        MediaSessionCompat.a(options);
        ((g_2) a).d();
    }

    public h_2(MediaBrowserCompat.i_2.b_2 callback) {
        super(callback);
    }
}
