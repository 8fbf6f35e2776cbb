/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, one page per entry. Each page's item
 * id is its position, so pages are identified by index, not by fragment.
 */
package com.brinoria.homam_services.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class HomamliveAdapter(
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
