/*
 * Shows a fixed message on the fragment's activity through AppUtils.showMessage: the first text
 * when mode is 0, and the second for any other mode.
 */
package app.callbacks

import app.db.AppUtils

class FragmentErrorRunnable(val fragment: ProfileFragment, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> AppUtils.showMessage(fragment.activity, "आपकी जानकारी 2 दिनों के लिए उपयोगकर्ता को प्रदर्शित नहीं की जाएगी।")
            else -> AppUtils.showMessage(fragment.activity, "कोई त्रुटि हुई है। कृपया पुन: प्रयास करें।")
        }
    }
}
