/*
 * ViewPager2 adapter that returns fragments from a list supplied up front instead of building new
 * ones, so the page count and content follow that list.
 */
package com.brinoria.diya_library.statusview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class DiyaLibAdapterStoryViewFragment(fragmentActivity: FragmentActivity, private val mFragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Returns the fragment at the pager's current page and throws if currentItem lies outside the
     * list.
     */
    fun getFragment(viewPager2: ViewPager2): Fragment {
        val fragmentPosition = viewPager2.currentItem
        return mFragmentList[fragmentPosition]
    }

    /**
     * Uses the position as the item id, so ids stay matched to pages only while the list order is
     * unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
