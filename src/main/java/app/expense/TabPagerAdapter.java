/*
 * Supplies a ViewPager with fragments and tab titles held in two lists, which addFragment keeps at
 * matching indexes.
 */
package app.expense;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {


    public final ArrayList fragments;
    public final ArrayList titles;


    public TabPagerAdapter(FragmentManager fm) {
        // With this behavior only the visible page's fragment is moved to the RESUMED state; the
        // others stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public final void addFragment(Fragment fragment, String title) {
        // Both lists grow together, so the count taken from fragments also bounds the titles
        // lookup.
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public int getCount() {
        return this.fragments.size();
    }

    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        return (Fragment) fragment;
    }

    public CharSequence getPageTitle(int position) {
        Object title = this.titles.get(position);
        return (CharSequence) title;
    }
}
