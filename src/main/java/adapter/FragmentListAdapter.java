/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments: the page count is the list size
 * and each page is the fragment at that index. The constructor keeps the caller's list itself, so
 * later changes to it show up here.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragmentList;

    @Override
    public final int getItemCount() {
        return this.fragmentList.size();
    }

    public FragmentListAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one; position must be below
        // getItemCount.
        Object fragment = this.fragmentList.get(position);
        return (Fragment) fragment;
    }
}
