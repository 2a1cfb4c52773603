/*
 * Supplies a ViewPager with pages from an ordered list of fragments, resuming only the page on
 * screen. Pages are appended with addFragment and swapped in place with replaceFragment, which
 * asks the pager to refresh. destroyItem only lets DestroyablePage pages be torn down, so other
 * pages stay attached when they scroll out of range.
 */
package reward.ui;


import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pages.DestroyablePage;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only pages of this type are actually destroyed
        if (object instanceof DestroyablePage) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list, such as the one just replaced at a position by
        // replaceFragment, gets POSITION_NONE so the pager drops it.
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void replaceFragment(int position, Fragment fragment) {
        fragments.set(position, fragment);
        notifyDataSetChanged();
    }
}
