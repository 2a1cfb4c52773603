/*
 * Supplies fragments to a tabbed ViewPager. The caller adds fragments in tab order with
 * addFragment, and each tab title comes from the titles array at the same index.
 */
package app.ui;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Default titles for three tabs; if more fragments are added than there are titles,
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = new String[]{"Chat", "New", "Match"};

    public ChatPagerAdapter(@androidx.annotation.NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    /**
     * The array is stored by reference and is read only when a title is requested.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
