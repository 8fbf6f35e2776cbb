/*
 * Appends one DetailFragment per entry in SubStory.story_str to the story view's shared fragment
 * list, each given its title in a bundle. It then switches to the main thread to refresh the
 * adapter and jump to the requested page without animation. The list is filled in the caller's
 * context, and the adapter learns of the new pages only after the switch.
 */
package app.calendar.ui

import adapter.FragmentPageAdapter
import app.databinding.ViewPagerBinding
import app.lanvomex.DetailFragment
import app.params.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView
import qualetec.lanvomex.horoscope.calendar.activity.SubStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoryPagerCoroutine(
    private val storyView: MainStoryView,
    private val adapter: FragmentPageAdapter,
    private val binding: ViewPagerBinding,
    private val position: Int,
) {
    // Builds one story page per title, then refreshes the pager on the main thread
    suspend operator fun invoke(scope: CoroutineScope) {
        for (title in SubStory.story_str) {
            storyView.fragments.add(DetailFragment().apply {
                arguments = AppUtils.singleStringBundle("title", title)
            })
        }
        withContext(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(position, false)
        }
    }
}
