/* Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry that this build uses serves: logging is a no-op. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {}

  public void setUserProperty(String name, String value) {}

  public void setUserId(String id) {}

  public void setAnalyticsCollectionEnabled(boolean enabled) {}

  public static class Event {
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SELECT_CONTENT = "select_content";
  }

  public static class Param {
    public static final String SCREEN_NAME = "screen_name";
    public static final String SCREEN_CLASS = "screen_class";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String CONTENT_TYPE = "content_type";
  }
}
