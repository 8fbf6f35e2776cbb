/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging; outside code that no
 * registry serves), with only the members the app calls: its headless log, written to the device log.
 */
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class Logging {
    private static final String TAG = "FIAM.Headless";

    /** Debug lines appear only when the tag is loggable at DEBUG. */
    public static void logd(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void logw(String message) {
        Log.w(TAG, message);
    }
}
