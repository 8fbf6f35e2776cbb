/*
 * Builds a StoryFragment for each title in SubStory.storyTitles, with the title under the "title"
 * argument, and appends it to fragments. It then notifies the adapter on the main thread and jumps
 * to position without animation.
 */
package app.callbacks2

import adapter.FragmentListAdapter
import android.os.Bundle
import app.databinding.ViewPagerBinding
import fragments.StoryFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView
import qualetec.lanvomex.horoscope.calendar.activity.SubStory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainStoryView.storyPagerCoroutine(adapter : FragmentListAdapter , binding: ViewPagerBinding , position : Int){
 val list = SubStory.storyTitles
 // A null list adds nothing, but the adapter is still notified.
 if (list != null) {
  for (s in list) {
   val args = Bundle()
   args.putString("title", s)
   val storyFragment = StoryFragment()
   storyFragment.arguments = args
   fragments.add(storyFragment)
  }
 }
 withContext(Dispatchers.Main){
  adapter.notifyDataSetChanged()
  binding.viewPager.setCurrentItem(position, false)
 }
}
