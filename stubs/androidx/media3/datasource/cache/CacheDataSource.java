/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSource;

/** Reads from a cache first and from the upstream source on a miss. */
public final class CacheDataSource implements DataSource {
    public final Cache cache;
    public final DataSource upstream;

    CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamFactory;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
            return this;
        }

        @Override
        public DataSource createDataSource() {
            return new CacheDataSource(cache, upstreamFactory == null ? null : upstreamFactory.createDataSource());
        }
    }
}
