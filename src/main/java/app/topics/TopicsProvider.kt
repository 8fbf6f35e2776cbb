/*
 * Wraps the androidx topics manager behind a call that returns a future, and picks which
 * implementation to use. createTopicsApi chooses an implementation from the value of b_2.a.a() and
 * returns a TopicsApi around it, or null. TopicsApi.getTopics then runs the suspending request and
 * hands back a ListenableFuture.
 */
package app.topics

import B0.b_2
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext4Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The internal constructor limits subclassing to this module.
 */
abstract class TopicsProvider internal constructor() {
    class TopicsApi(manager: androidx.privacysandbox.ads.adservices.topics.TopicsManager) : TopicsProvider() {

        val repository: androidx.privacysandbox.ads.adservices.topics.TopicsManager

        init {
            repository = manager
        }

        /** Call the topics API.  */
        fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call starts a coroutine in a new Main-dispatcher scope. The future completes
            // with the response or with the exception from repository.getTopics.
            val scope = CoroutineScope(Dispatchers.Main).async {
                repository.getTopics(request)
            }
            return scope.asListenableFuture()
        }
    }


    companion object {
        /**
         * Returns an instance that can be used to call the topics API when the device's
         * AdServices extension version supports it.
         *
         * If the API is unavailable, it returns null.
         */
        @JvmStatic
        fun createTopicsApi(context: Context): TopicsApi? {
            // Below SDK 30 the value is taken as 0, so the result is null. A value of 5 or more
            // selects the Ext5 implementation, exactly 4 selects the Ext4 one, and 3 gives null.
            val api: androidx.privacysandbox.ads.adservices.topics.TopicsManager? = if (
                (if (Build.VERSION.SDK_INT >= 30) b_2.a.a()
                else 0) >= 5
            ) {
                val mgr = context.getSystemService(
                    TopicsManager::class.java
                )
                TopicsManagerApi33Ext5Impl(mgr)
            } else if ((if (Build.VERSION.SDK_INT >= 30) b_2.a.a() else 0) == 4) {
                val mgr = context.getSystemService(
                    TopicsManager::class.java
                )
                TopicsManagerApi33Ext4Impl(mgr)
            } else {
                null
            }
            return if (api != null) {
                TopicsApi(api)
            } else {
                null
            }
        }
    }
}
