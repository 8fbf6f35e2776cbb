/*
 * Receives the ads SDK's initialization-complete callback and does nothing with the reported
 * status.
 */
package app.db

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {

    }
}
