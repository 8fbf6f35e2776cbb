package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The binding classes' child lookup: ViewBindings.findChildViewById with the id first. */
public final class ViewFinder {
  private ViewFinder() {
  }

  public static <T extends View> T findChildViewById(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T findChildView(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
