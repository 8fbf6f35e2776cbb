/*
 * Serves a list of ready-made fragments to a ViewPager2, one page per entry, and the page count is
 * the list size. The list is kept by reference, not copied.
 */
package com.brinoria.homam_services.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class Homam_TabAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> homamlist;

    public Homam_TabAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> list) {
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

    /**
     * Item ids equal the page index, so each fragment's identity is tied to its position in the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
