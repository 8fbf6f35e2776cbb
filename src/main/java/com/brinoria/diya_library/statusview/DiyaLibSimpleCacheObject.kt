/*
 * Lazily builds one media3 SimpleCache in a folder of the app cache directory. Double-checked
 * locking makes concurrent callers get the same instance.
 */
package com.brinoria.diya_library.statusview

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import android.content.Context
import java.io.File

object DiyaLibSimpleCacheObject {
    /**
     * Volatile, so a cache published inside the lock is visible to threads on the unlocked fast
     * path.
     */
    @Volatile
    var simpleCache: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        if (simpleCache == null) {
            synchronized(this) {
                // Checks again under the lock, because another thread may have created the cache
                // while this one waited.
                simpleCache?.let { return it }
                val cacheDirectory = File(context.cacheDir, "media_cache")
                // NoOpCacheEvictor never evicts, so this cache grows with no size limit.
                val evictor = NoOpCacheEvictor()
                val databaseProvider = StandaloneDatabaseProvider(context)
                simpleCache = SimpleCache(cacheDirectory, evictor, databaseProvider)
            }
        }
        return simpleCache!!
    }
}
