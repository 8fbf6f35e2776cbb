/*
 * A Runnable that calls the stored bar's d() when run, so that call can be handed to anything that
 * accepts a Runnable.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissRunnable implements Runnable {
  public final BaseTransientBottomBar bar;

  public DismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
    this.bar = baseTransientBottomBar;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.bar.d();
  }
}
