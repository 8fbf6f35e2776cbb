/*
 * Adds accessibility action 1048576 to the node it describes and marks the node dismissable. When
 * that action is performed, it calls the bar's a() and reports the action handled; every other
 * action goes to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AccessibilityDelegate extends u0.a_2 {
  public final BaseTransientBottomBar bar;

  public AccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
    this.bar = baseTransientBottomBar;
  }

  @Override // u0.a_2
  public final void onInitializeAccessibilityNodeInfo(View view, v0.g_2 info) {
    super.onInitializeAccessibilityNodeInfo(view, info);
    info.a(1048576);
    info.a.setDismissable(true);
  }

  @Override // u0.a_2
  public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
    if (i != 1048576) {
      return super.performAccessibilityAction(view, i, bundle);
    }
     this.bar.a();
    return true;
  }
}
