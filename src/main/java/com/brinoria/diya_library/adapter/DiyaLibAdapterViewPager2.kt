/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per list entry, in list order.
 */
package com.brinoria.diya_library.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiyaLibAdapterViewPager2(fragmentActivity: FragmentActivity, val mFragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * The id equals the position, so each page keeps its identity only while the list order stays
     * the same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
