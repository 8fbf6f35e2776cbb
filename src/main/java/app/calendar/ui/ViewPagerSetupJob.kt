/*
 * Builds one OtherMoogurthamFragment per name in AppUtils.moogurthamNames, each given the DAO, a
 * stored title, the name and the spinner's current choice, then on Main adds fragments and names
 * to the activity and runs ViewPagerRefreshJob. Fragments and names are appended, not replaced, so
 * calling it again adds a second set of pages.
 */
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
    suspend fun run() {
        // With three names this builds three fragments and three tab titles, at indices 0 to 2.
        val mooName = AppUtils.moogurthamNames
        // The pages are built here and added to fragments and names on Main, in step, so index
        // i matches in both.
        val newFragments = ArrayList<OtherMoogurthamFragment>()
        val newNames = ArrayList<String>()
        mooName.indices.forEach { i ->
            newFragments.add(
                OtherMoogurthamFragment(
                    activity.dao.value,
                    activity.sp.getString(activity,"fess_title").toString(),
                    mooName[i],
                    binding.spinner.selectedItem.toString()
                )
            )
            newNames.add(mooName[i])
        }
        // Both lists are changed and the pager refreshed on Main, so the adapter never sees them
        // changed from a background thread.
        withContext(Dispatchers.Main) {
            activity.fragments.addAll(newFragments)
            activity.names.addAll(newNames)
            ViewPagerRefreshJob(position, adapter, activity, binding).run()
        }
    }
}
