package app.ui;

import app.runtime.RuntimeState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    //关注 粉丝
    private String[] titles = new String[]{"Following", "Followers"};

    public FollowPagerAdapter(@androidx.annotation.NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return fragments.size();
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return titles[position];
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment getItem(int position) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.fragments.add(fragment);
    }

    /**
     * Keeps the caller's array itself, so later edits to it show up here.
     */
    public void setTitles(String[] titles) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.titles = titles;
    }
}
