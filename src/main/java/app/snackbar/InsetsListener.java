/*
 * Copies three values from each insets object into the bar's m, n and o, then calls g() and
 * returns the same insets object.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import u0.t_2;
import u0.v0_2;

public final class InsetsListener implements t_2 {
  public final BaseTransientBottomBar bar;

  public InsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
    this.bar = baseTransientBottomBar;
  }

  @Override // u0.t_2
  public final v0_2 onApplyWindowInsets(View view, v0_2 insets) {
     this.bar.m = insets.c();
     this.bar.n = insets.d();
     this.bar.o = insets.e();
     // g() is called only after all three fields are set, so it reads the new values together.
     this.bar.g();
     return insets;
  }
}
