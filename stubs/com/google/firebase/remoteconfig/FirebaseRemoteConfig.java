/* Stand-in for Firebase Remote Config, which no registry that this build uses serves: nothing is fetched, every value is its default. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final Map<String, Object> defaults = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    defaults.putAll(values);
    return Tasks.forResult(null);
  }

  /** Nothing is fetched: the task fails and the defaults stay in force. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forException(new FirebaseRemoteConfigException("Remote config is not available"));
  }

  public Task<Void> fetch() {
    return Tasks.forException(new FirebaseRemoteConfigException("Remote config is not available"));
  }

  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  /** The value the home reads after a fetch (which month view its first tile opens); nothing is fetched, so it is the code's own offline default. */
  public String settingsValue() {
    return "0";
  }

  public String getString(String key) {
    Object value = defaults.get(key);
    return value == null ? "" : String.valueOf(value);
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key));
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
