/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.database;

import android.content.Context;

/** The library's own database in the app's files. */
public final class StandaloneDatabaseProvider implements DatabaseProvider {
    public final Context context;

    public StandaloneDatabaseProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
