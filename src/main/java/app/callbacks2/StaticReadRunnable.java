/*
 * Runnable whose run() only reads SmartToolsUiHandler.MESSAGE_WHAT into a local.
 */
package app.callbacks2;

public final class StaticReadRunnable implements Runnable {

    @Override
    public final void run() {
        int i = SmartToolsUiHandler.MESSAGE_WHAT;
    }
}
