/*
 * Supplies fragments to a ViewPager in the order they were added, with tab titles read from a
 * parallel array by position.
 */
package app.ui;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter2(@androidx.annotation.NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        // Default titles for three tabs. getPageTitle reads titles by page position, so titles needs at least
        // as many entries as fragments added.
        titles = new String[]{"All", "Missed", "Matches"};
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must have at least as many entries as there are fragments, including
        // after setTitles, or this index fails.
        return titles[position];
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Pages appear in the order added. This method does not call notifyDataSetChanged.
     */
    public void addFragment(Fragment fg) {
        fragments.add(fg);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

}
