/*
 * Serves a caller-filled list of fragments to a ViewPager: count, item and position all come from
 * the list. Ids come from each fragment's hashCode, so a fragment put in by replaceFragment at the
 * same index gets a new id.
 */
package app.ui;

import app.ui.base.BaseFragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter {

  private List<Fragment> fragments = new ArrayList<>();

  public FragmentListPagerAdapter2(@NonNull FragmentManager fm) {
    // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page is resumed.
    super(fm, 1);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Objects that are not BaseFragment are never handed to super.destroyItem.
    if (object instanceof BaseFragment) {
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
    // POSITION_NONE for a fragment no longer in the list makes the pager drop that page when
    // notifyDataSetChanged runs.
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
    // Unlike replaceFragment, this does not call notifyDataSetChanged().
    this.fragments.add(fragment);
  }

  public void replaceFragment(int index, Fragment fragment) {
    this.fragments.set(index,fragment);
    notifyDataSetChanged();
  }
}
