/* Stand-in for Firebase Remote Config, which no registry that this build uses serves: nothing is fetched, every value is its default. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private FirebaseRemoteConfigSettings() {
  }

  public static class Builder {
    public Builder setMinimumFetchIntervalInSeconds(long seconds) { return this; }

    public Builder setFetchTimeoutInSeconds(long seconds) { return this; }

    public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
  }
}
