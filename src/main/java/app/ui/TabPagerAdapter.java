/*
 * Pager adapter that serves fragments in the order they were added, with tab titles taken from a
 * separate array. The page count follows the fragment list, not the titles.
 */
package app.ui;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Default titles; setTitles replaces them. The array must have an entry for every added
     * fragment.
     */
    private String[] titles = new String[]{"All","New","Popular"};
    private List<Fragment> fragments = new ArrayList<>();

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public TabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page position, so a titles array shorter than the fragment list throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appended fragments become the next page.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public String[] getTitles() {
        return titles;
    }
}
