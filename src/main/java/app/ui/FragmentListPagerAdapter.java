/*
 * Supplies a ViewPager with fragments from an in-memory list, and only the current fragment is
 * resumed. addFragment appends without a refresh. replaceFragment swaps one entry and refreshes,
 * and the new fragment's hash-code ID gives it its own tag so the manager creates it instead of
 * reusing the old one.
 */
package app.ui;


import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.page.DestroyablePage;

import java.util.ArrayList;
import java.util.List;

//自定义Fragment列表分页适配器
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    //仅对指定类型的页面交由父类处理
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Fragments that are not DestroyablePage are never detached by the manager when they
        // scroll out of range, so they keep their views.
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
        // A fragment missing from the list, such as one just replaced, gets POSITION_NONE, so the
        // pager removes it after notifyDataSetChanged.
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

    /**
     * The index must be below getCount(), or List.set throws.
     */
    public void replaceFragment(int index, Fragment fragment) {
        fragments.set(index, fragment);
        notifyDataSetChanged();
    }


}
