package start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import stubserver.StubServer;

/**
 * Starts the stub server before each test's Application is created, as the phone has its network before the app
 * starts: the Application's own first requests (the daily ad-unit ids) then reach it too, with a start run's rows. Each test is a new process
 * with new folders, so FileProvider's cache of the last test's folders is dropped too.
 */
public class StubServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.start();
            // a start run's server rows (-Dstart.data "call ..."), which the app's first requests already read
            for (String entry : System.getProperty("start.data", "").split(";")) if (entry.trim().startsWith("call ")) StartDriver.call(entry.trim().substring(5));
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
