/*
 * Shares the given text with the app at the clicked position of ST_Activity.shareTargets, then
 * closes the dialog; both mode branches do the same.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.AdapterView
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

/**
 * ShareItemClickListener
 * Shares the text to the chosen app from ST_Activity.shareTargets and closes the dialog.
 * Both modes behave the same.
 */
class ShareItemClickListener(
    private val activity: ST_Activity,
    private val text: String,
    private val dialog: Dialog,
    private val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // The position indexes shareTargets directly, so that list must back the clicked
                // adapter, and an entry that is not a ResolveInfo fails the cast.
                activity.shareTo(
                    (activity.shareTargets as List<*>)[position] as ResolveInfo,
                    text
                )
                dialog.dismiss()
            }
            else -> {
                activity.shareTo(
                    (activity.shareTargets as List<*>)[position] as ResolveInfo,
                    text
                )
                dialog.dismiss()
            }
        }
    }
}
