package app.calendar.ui

import android.app.Dialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity

internal class DialogActionClickListener(
    private val dialog: Dialog,
    private val activity: notiview_Activity,
    private val action: Int
) : View.OnClickListener {
    /**
     * The dialog is always dismissed first. Exit shows the interstitial if one is loaded,
     * otherwise finishes; any other action (the saved-info dialog's leave button) opens the exit
     * dialog, as back does.
     */
    override fun onClick(view: View?) {
        when (action) {
            ACTION_EXIT -> {
                dialog.dismiss()
                val interstitialAd = activity.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(activity)
                } else {
                    activity.finish()
                }

            }
            else -> {
                dialog.dismiss()
                activity.showExitDialog()
            }
        }
    }

    companion object {
        const val ACTION_EXIT = 0
    }
}
