package start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import stubserver.StubServer;

/**
 * Starts the stub server before each test's Application is created, as the phone has its network before the app
 * starts: the Application's own first requests (the daily ad-unit ids) then reach it too.
 */
public class StubServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
