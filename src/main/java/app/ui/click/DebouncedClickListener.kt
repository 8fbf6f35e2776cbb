package app.ui.click

import android.os.SystemClock
import android.view.View

/**
 * [View.OnClickListener] base that ignores taps arriving within 600 ms of the
 * last accepted one on the same instance. Subclasses implement [onDebouncedClick].
 */
public abstract class DebouncedClickListener : View.OnClickListener {

  @JvmField
  public var lastClickAtMs: Long = 0L

  public final override fun onClick(v: View) {
    // Taps at 10000, 10400 and 10700 ms: the first and third are accepted, and the second is
    // dropped because only 400 ms passed. Dropped taps never restart the window.
    if (SystemClock.elapsedRealtime() - lastClickAtMs < 600L) return
    lastClickAtMs = SystemClock.elapsedRealtime()
    onDebouncedClick()
  }

  public abstract fun onDebouncedClick()
}
