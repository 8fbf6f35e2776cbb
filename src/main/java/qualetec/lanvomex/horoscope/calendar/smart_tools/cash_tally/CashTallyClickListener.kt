package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally

import android.view.View

/**
 * The cash tally's close button (kind 4): closes the screen.
 */
class CashTallyClickListener(private val activity: Main_Cash1, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
