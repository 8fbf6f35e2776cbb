/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.datasource;

import android.content.Context;

/** Reads local files and assets itself and hands network reads to its upstream source. */
public final class DefaultDataSource implements DataSource {
    public static final class Factory implements DataSource.Factory {
        public final Context context;
        public final DataSource.Factory upstreamFactory;

        public Factory(Context context, DataSource.Factory upstreamFactory) {
            this.context = context;
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new DefaultDataSource();
        }
    }
}
