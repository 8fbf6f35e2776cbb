package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

import app.db.AppUtils;

/** Helpers of the home and registration screens; checks and messages are those of AppUtils. */
public final class CommonUtils {
  private CommonUtils() {
  }

  public static int textLength(TextView field) {
    return field.getText().length();
  }

  public static void showMessage(Context context, String message) {
    AppUtils.showToast(context, message);
  }

  public static boolean isNetworkAvailable(Context context) {
    return AppUtils.isNetworkAvailable(context);
  }

  public static int getThemeColor(Context context) {
    return AppUtils.getThemeColor(context);
  }

  /** Opens target from the given screen, which stays on the back stack. */
  public static void goMainActivity(Activity activity, Class<?> target) {
    activity.startActivity(new Intent(activity, target));
  }

  /** e.g. (5, 3, 2024, "/", "/") gives "5/3/2024". */
  public static String concatMixed(int first, int second, int third, String separator, String secondSeparator) {
    return first + separator + second + secondSeparator + third;
  }

  public static String intToString(int value) {
    return "" + value;
  }

  public static Bundle bundleOfTwo(String firstKey, String firstValue, String secondKey, String secondValue) {
    Bundle bundle = new Bundle();
    bundle.putString(firstKey, firstValue);
    bundle.putString(secondKey, secondValue);
    return bundle;
  }

  public static HashMap<String, String> hashMapWith(String key, String value) {
    HashMap<String, String> map = new HashMap<>();
    map.put(key, value);
    return map;
  }
}
