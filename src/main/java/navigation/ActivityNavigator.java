package navigation;

import android.app.Activity;
import android.content.Intent;

/** Opens a screen from the search and list screens through an explicit intent; the caller stays on the back stack. */
public final class ActivityNavigator {
  private ActivityNavigator() {
  }

  public static void open(Activity activity, Class<?> target) {
    activity.startActivity(new Intent(activity, target));
  }

  public static void startActivityFromSearch(Activity activity, Class<?> target) {
    open(activity, target);
  }
}
