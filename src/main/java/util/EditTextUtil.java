package util;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

/** Small helpers around text fields, request maps and strings that many screens share. */
public final class EditTextUtil {
  private EditTextUtil() {
  }

  public static int textLength(TextView field) {
    return field.getText().length();
  }

  public static int length(TextView field) {
    return textLength(field);
  }

  public static int getLength(TextView field) {
    return textLength(field);
  }

  public static int getTextLength(TextView field) {
    return textLength(field);
  }

  public static String getEditTextValue(TextView field) {
    return field.getText().toString();
  }

  /** The field's number rounded to two decimals, e.g. "12.345" gives 12.35. */
  public static double roundedValue(EditText field) {
    return Math.round(Double.parseDouble(field.getText().toString().trim()) * 100) / 100.0;
  }

  /** True when the item holds exactly value under key. */
  public static boolean hasValue(String key, String value, Map<String, ?> item) {
    return value.equals(item.get(key));
  }

  public static boolean valueEquals(String key, String value, Map<String, ?> item) {
    return hasValue(key, value, item);
  }

  public static boolean compareValue(String key, String value, Map<String, ?> item) {
    return hasValue(key, value, item);
  }

  /** Puts value under key unless it is empty or null. */
  public static void putParam(String value, String key, Map<String, String> params) {
    if (value != null && !value.isEmpty()) {
      params.put(key, value);
    }
  }

  public static void log(String prefix, String value, String tag) {
    Log.i(tag, prefix + value);
  }

  public static String concatText(Object first, Object second) {
    return "" + first + second;
  }

  public static String join(Object first, Object second) {
    return "" + first + second;
  }

  /** e.g. (9, 5, "TIME : ", ":") gives "TIME : 9:5". */
  public static String formatTimeText(int hour, int minute, String prefix, String separator) {
    return prefix + hour + separator + minute;
  }

  public static String buildMessage(int index, int size, String indexLabel, String sizeLabel) {
    return indexLabel + index + sizeLabel + size;
  }

  /**
   * Page transformers: sets the page's alpha, then gives factor * (start - |position| + end), the
   * flip angle, e.g. 180 * (1 - 0.25 + 1) = 315 for position -0.25.
   */
  public static float computeRotation(View page, float alpha, float position, float start, float end, float factor) {
    page.setAlpha(alpha);
    return factor * (start - Math.abs(position) + end);
  }
}
