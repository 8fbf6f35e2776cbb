/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served AAR needs Firebase core and its component runtime, so the called members stand here instead; there is no token and no message arrives. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  public void onDeletedMessages() {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
