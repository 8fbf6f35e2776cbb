/*
 * Shows one of two fixed messages on the fragment's activity, picked by mode: 0 for the first, any
 * other value for the second.
 */
package app.callbacks

import app.db.AppUtils

class FragmentNotifyRunnable(val fragment: ProfileFragment, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> AppUtils.showMessage(fragment.activity, "आपकी जानकारी उपयोगकर्ता को दिखाई जाएगी।")
            else -> AppUtils.showMessage(fragment.activity, "आपका फ़ोन नंबर 2 दिनों के लिए उपयोगकर्ता को नहीं दिखाया जाएगा।")
        }
    }
}
