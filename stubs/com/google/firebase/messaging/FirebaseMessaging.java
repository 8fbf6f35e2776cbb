/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served AAR needs Firebase core and its component runtime, so the called members stand here instead; there is no token and no message arrives. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /** There is no token: the task fails. */
  public Task<String> getToken() {
    return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
  }

  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forResult(null);
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    return Tasks.forResult(null);
  }
}
