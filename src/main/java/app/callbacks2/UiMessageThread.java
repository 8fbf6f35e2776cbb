/*
 * Background thread that posts a ToolsTaskRunnable (mode 0) to the SmartTools UI thread and then
 * sends empty message 0 to the dismiss handler.
 */
package app.callbacks2;

import android.os.Handler;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

public final class UiMessageThread extends Thread {
  public final Handler handler;
  public final SmartTools tools;

  public UiMessageThread(SmartTools tools, SmartToolsDismissHandler dismissHandler) {
    this.tools = tools;
    this.handler = dismissHandler;
  }

  @Override
  public final void run() {
    try {
      this.tools.runOnUiThread(new app.calendar.ui.ToolsTaskRunnable(this.tools, 0));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This sits outside the try, so the handler is notified even when posting throws;
    // runOnUiThread only queues the work from this thread.
    this.handler.sendEmptyMessage(0);
  }
}
