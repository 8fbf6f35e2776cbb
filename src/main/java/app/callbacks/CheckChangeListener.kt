/*
 * Handles check changes in one of two modes chosen by kind. Kind 0 makes two radio buttons act as
 * a pair: checking unchecks source and checks target. Any other kind treats source as
 * Filter_Activity and target as its DistrictAdapter, and uses the clicked button's Int tag as an
 * index into activity.districts, then refreshes the adapter.
 */
package app.callbacks

import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.RadioButton
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity

class CheckChangeListener(private val kind: Int, private val source: KeyEvent.Callback, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                if (isChecked) {
                    (source as RadioButton).setChecked(false)
                    (target as RadioButton).setChecked(true)
                }
            }
            else -> {
                val activity = source as Filter_Activity
                val adapter = target as Filter_Activity.DistrictAdapter
                val list = activity.districts
                if (isChecked) {
                    for (i in 0 until list.size) {
                        // The tag must be an Int within the list's range. With tag 2 and four
                        // districts, only index 2 ends up enabled and the rest are disabled, so at
                        // most one district is enabled at a time.
                        if (i == (buttonView.getTag() as Int)) {
                            list[i].enabled = true
                        } else {
                            list[i].enabled = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // Unchecking disables only the tagged entry and leaves the others as they are.
                    list[buttonView.getTag() as Int].enabled = false
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
