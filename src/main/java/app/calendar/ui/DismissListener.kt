package app.calendar.ui

import android.content.DialogInterface
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

/**
 * Dismiss listeners for dialogs of [MainActivityOld2]; each finishes the
 * activity when its dialog state matches the listener's [kind].
 */
class DismissListener(
    private val owner: MainActivityOld2,
    private val kind: Int,
) : DialogInterface.OnDismissListener {

    /**
     * Kind 0 finishes only when savedIndex is 0. Every other kind finishes only when it is 1. Any
     * other state leaves the activity open.
     */
    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            0 -> if (owner.savedIndex == 0) owner.finish()
            else -> if (owner.savedIndex == 1) owner.finish()
        }
    }
}
