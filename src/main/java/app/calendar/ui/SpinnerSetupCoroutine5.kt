/*
 * Rebuilds the weekday pager of a MainKalangal on the main thread. It empties the shared fragments
 * and labels lists, binds a fresh FragmentPageAdapter over that same fragments list and configures
 * the pager. ViewPagerSetupCoroutine4 fills the pages on an IO coroutine that is launched without
 * waiting, so moogurthamBinding's tabs and pager are hidden and the loading dialog is shown while
 * that work may already be running.
 */
package app.calendar.ui

import android.view.View
import adapter.FragmentPageAdapter
import androidx.lifecycle.lifecycleScope
import app.databinding.MoogurthamBinding
import transformer.DepthPageTransformer
import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun spinnerSetupCoroutine5(
    kalangal: MainKalangal,
    moogurthamBinding: MoogurthamBinding
) = withContext(Dispatchers.Main) {
    val binding = kalangal.binding
    kalangal.fragments.clear()
    kalangal.labels.clear()

    val pagerAdapter =
        FragmentPageAdapter(
            kalangal,
            kalangal.fragments
        )
    binding.viewpager.adapter = pagerAdapter

    val calender = Calendar.getInstance()
    // Calendar.DAY_OF_WEEK runs from 1 to 7, so a Wednesday (4) gives index 3.
    val currentDayOfWeek = calender[Calendar.DAY_OF_WEEK]
    // 0 for Sunday through 6 for Saturday
    val currentDayIndex = currentDayOfWeek - 1

    binding.viewpager.setPageTransformer(
        DepthPageTransformer()
    )
    binding.viewpager.offscreenPageLimit = 2

    kalangal.lifecycleScope.launch(
        Dispatchers.IO
    ) { ViewPagerSetupCoroutine4(kalangal, calender, pagerAdapter, binding, currentDayIndex).run() }

    moogurthamBinding.tabs.visibility = View.INVISIBLE
    moogurthamBinding.viewpager.visibility = View.INVISIBLE
    kalangal.loadingDialog.value.show()
}
