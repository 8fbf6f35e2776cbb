/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op, so a subclass
 * registered with an Application receives all activity events but acts only on the ones it
 * overrides.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Lifecycle callbacks with empty bodies; subclasses override only the events they need.
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Leaves outState untouched, so nothing extra is saved unless a subclass adds it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
