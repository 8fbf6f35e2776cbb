/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served AAR needs Firebase core and its component runtime, so the called members stand here instead; there is no token and no message arrives. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A message as the service receives it: its data fields. */
public class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  public String getMessageId() {
    return bundle.getString("google.message_id");
  }
}
