/*
 * Feeds a list of prebuilt fragments to a ViewPager2 by index, one page per entry. Unlike the tab
 * and live adapters, it keeps FragmentStateAdapter's default item ids.
 */
package com.brinoria.homam_services.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class Homam_ViewPager_adapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> homamlist;

    public Homam_ViewPager_adapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> list) {
        super(fragmentActivity);
        homamlist = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        return homamlist.get(position);
    }

    public final ArrayList<Fragment> getHomamlist() {
        return homamlist;
    }

    @Override
    public int getItemCount() {
        return homamlist.size();
    }

}
