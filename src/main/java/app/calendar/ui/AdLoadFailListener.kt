/*
 * Reacts to a failed ad load by printing a fixed prefix followed by the error's own message to
 * standard output.
 */
package app.calendar.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadFailListener : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val message = "Adload Faild : "
        val errorString = message + loadAdError.message
        println(errorString)
    }
}
