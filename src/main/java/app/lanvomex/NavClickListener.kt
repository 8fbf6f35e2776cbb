package app.lanvomex

import android.view.View
import com.brinoria.diya_library.objects.DiyaLibOtherMenuClick
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.Percentage_Activity
import brinoria.pdf.store.library.MainProductView

/**
 * The position given at construction selects one fixed action. Any value other than 0 to 5 sends
 * feedback.
 */
class NavClickListener(private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        handleClick(view = v)
    }

    private fun handleClick(view: View) {
        when (position) {
            // Moves the Temp_month_1 pager back one page. The !! throws if the pager is not set.
            0 -> {
                val pager = Temp_month_1.pager!!
                pager.setCurrentItem(pager.currentItem - 1)
            }
            // Position 1 does nothing.
            1 -> {
            }
            2 -> {
                // Moves the Main_panchag pager forward one page.
                val viewPager = Main_panchag.viewPager!!
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
            3 -> {
                // Only reads the field; nothing else happens here
                val count = Percentage_Activity.count
            }
            4 -> {
                MainProductView.tabLayout.getTabAt(0)!!.select()
            }
            // Position 5 (a sub-story card) does nothing.
            5 -> {
            }
            // As the account page's feedback row: runs only if the host registered the action.
            else -> if (DiyaLibOtherMenuClick.functionFeedback != null) {
                DiyaLibOtherMenuClick.functionFeedback!!.invoke()
            }
        }
    }
}
