package app.calendar.ui

import adapter.FragmentPageAdapter
import app.databinding.MoogurthamBinding
import app.lanvomex.OtherMoogurthamFragment
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewPagerSetupJob(
    private val position: Int,
    private val adapter: FragmentPageAdapter,
    private val activity: OtherMoogurthams,
    private val binding: MoogurthamBinding
) {
    /**
     * Adds one fragment and one tab name per moogurtham name, then switches to Main, where adapter
     * and tab updates must happen.
     */
    suspend fun run() {
        val mooName = AppUtils.moogurthamNames
        // fragments and names grow in step, so index i matches in both; nothing is cleared, so
        // repeated runs append.
        mooName.indices.forEach { i ->
            activity.fragments.add(
                OtherMoogurthamFragment(
                    activity.dao.value,
                    activity.sp.getString(activity,"fess_title").toString(),
                    mooName[i],
                    binding.spinner.selectedItem.toString()
                )
            )
            activity.names.add(mooName[i])
        }
        withContext(Dispatchers.Main) { ViewPagerRefreshJob(position, adapter, activity, binding).run() }
    }
}
