/*
 * Feeds a ViewPager2 from a caller-built fragment list: the page count is the list size and each
 * position returns the fragment already stored there.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragmentActivity: FragmentActivity, val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragmentList.size
    override fun createFragment(position: Int): Fragment = fragmentList[position]

}
