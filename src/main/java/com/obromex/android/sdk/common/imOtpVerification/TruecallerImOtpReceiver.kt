/*
 * A broadcast receiver that handles one intent, reads an OTP string from its extras and reports it
 * to a callback held weakly.
 */
package com.obromex.android.sdk.common.imOtpVerification

import verification.VerificationData
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obromex.android.sdk.common.VerificationCallback
import java.lang.ref.WeakReference

class TruecallerImOtpReceiver(verificationCallback: VerificationCallback) :
    BroadcastReceiver() {
    @JvmField
    val callbackRef: WeakReference<VerificationCallback>

    init {
        this.callbackRef = WeakReference<VerificationCallback>(verificationCallback)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Unregisters before reading, so each registration handles at most one broadcast, even one
        // without an OTP.
        context.unregisterReceiver(this)
        val extras = intent.getExtras()
        val message = if (extras != null)
            extras.getString("tc-im-otp")
        else
            null
        // Success is reported only when the extras hold a tc-im-otp string.
        if (message != null) {
            val data = VerificationData()
            data.put(message, "otp")
            val callback = this.callbackRef.get()
            if (callback != null) {
                callback.onRequestSuccess(10, data)
            }
        }
    }
}
