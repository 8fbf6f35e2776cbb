/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, with one page per list entry. Each
 * page's id equals its position, and the stored instance is returned rather than a new fragment.
 */
package com.brinoria.homam_services.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class Homam_TabAdapter(
    fragmentActivity: FragmentActivity,
    val homamlist: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return homamlist[position]
    }

    override fun getItemCount(): Int {
        return homamlist.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
