/* Stand-in for Firebase Remote Config, which no registry that this build uses serves: nothing is fetched, every value is its default. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
  public FirebaseRemoteConfigException(String message) {
    super(message);
  }
}
