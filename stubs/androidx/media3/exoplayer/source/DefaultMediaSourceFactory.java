/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.exoplayer.source;

import android.content.Context;
import androidx.media3.datasource.DataSource;

/** Makes media sources that read through the given data source factory. */
public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    public final Context context;
    public DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }

    public DefaultMediaSourceFactory setDataSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        return this;
    }
}
