/*
 * Routes View clicks to static handlers on several screens, using the index fixed at construction
 * to pick the handler and cast the stored target. The caller must pair each index with a target of
 * the matching type, or the cast throws ClassCastException on click. Indices 0 to 4 go to screen
 * handlers. Any other index treats the target as m_2 and toggles the password mask on its f
 * TextView.
 */
package com.brinoria.homam_services.activity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import i3.m_2;

/** Forwards a click to the handler selected by {@code which}; the last one toggles password visibility. */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Set once in the constructor; 5 or any value outside 0 to 4 reaches the default branch.
   */
  public final int which;
  public final Object target;

  public ClickDispatcher(Object obj, int which) {
    this.which = which;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.which) {
      case 0:
        Homam_Favourite_homamservice.onViewClick((Homam_Favourite_homamservice) this.target, view);
        return;
      case 1:
        Homam_SecondUser_Details.onUserDetailsClick((Homam_SecondUser_Details) this.target, view);
        return;
      case 2:
        Homam_photogallery.onViewClick((Homam_photogallery) this.target, view);
        return;
      case 3:
        Homam_videogallery.onRetryClick((Homam_videogallery) this.target, view);
        return;
      case 4:
        Homamimages_View.onViewClick((Homamimages_View) this.target, view);
        return;
      default:
        m_2 delegate = (m_2) this.target;
        TextView textView = delegate.f;
        if (textView != null) {
          // Read before the mask changes so the cursor can be put back afterwards; a negative
          // value means no selection, and nothing is restored.
          int selectionEnd = textView.getSelectionEnd();
          TextView textView2 = delegate.f;
          if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
          } else {
            delegate.f.setTransformationMethod(null);
          }
          if (selectionEnd >= 0) {
            delegate.f.setSelection(selectionEnd);
          }
          delegate.q();
          return;
        }
        return;
    }
  }
}
