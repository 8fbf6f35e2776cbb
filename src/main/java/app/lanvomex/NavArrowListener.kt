package app.lanvomex

import android.view.View
import com.brinoria.diya_library.objects.DiyaLibOtherMenuClick
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

/**
 * Position 0 moves the month pager forward, 1 moves the lanvomex pager back, 2 opens rating, and
 * any other value shares the app.
 */
class NavArrowListener(private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (position) {
            0 -> {
                val pager = Temp_month_1.pager!!
                pager.setCurrentItem(pager.currentItem + 1)
            }
            1 -> {
                val viewPager = Main_panchag.viewPager!!
                viewPager.setCurrentItem(viewPager.currentItem - 1)
            }
            2 -> {
                // As the account page's rate-us row: runs only if the host registered the action.
                if (DiyaLibOtherMenuClick.functionRateus != null) {
                    DiyaLibOtherMenuClick.functionRateus!!.invoke()
                }
            }
            else -> if (DiyaLibOtherMenuClick.functionAppShare != null) {
                DiyaLibOtherMenuClick.functionAppShare!!.invoke()
            }
        }
    }
}
