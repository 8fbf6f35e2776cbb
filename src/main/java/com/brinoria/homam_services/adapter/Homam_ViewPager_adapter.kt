/*
 * Gives a ViewPager2 one page per entry of a fixed, prebuilt fragment list. It returns the stored
 * fragment instance for each position instead of creating a new one.
 */
package com.brinoria.homam_services.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class Homam_ViewPager_adapter(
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
}
