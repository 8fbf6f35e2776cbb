/* Stand-in for Firebase Dynamic Links, which no registry that this build uses serves: the link made is the long link given (see DynamicLink). */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
  private static FirebaseDynamicLinks instance;

  public static synchronized FirebaseDynamicLinks getInstance() {
    if (instance == null) {
      instance = new FirebaseDynamicLinks();
    }
    return instance;
  }

  public DynamicLink.Builder createDynamicLink() {
    return new DynamicLink.Builder();
  }
}
