/*
 * Hosts one child fragment at a time in fragmentLayout and switches between them in a single child
 * transaction that hides every cached child and then shows the requested one. Each child class is
 * added once and remembered by its simple class name, so later switches only change visibility.
 * About 100 ms after a switch, the user info is handed to the shown child and the initLayout
 * placeholder is hidden. On each resume, a registered PreparedListener is called back after 200 ms
 * if this fragment is still attached. needsLoad is only read and written by callers through its
 * accessors.
 */
package com.km.colorful_cat.ui.main.match.container;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.ui.main.match.female2.FemaleFragment2;
import com.km.colorful_cat.ui.main.match.male.MaleFragment;
import com.km.colorful_cat.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ContainerFragment extends BaseFragment<ContainerPresenter> implements ContainerView {

    @BindView(R.id.initLayout)
    LinearLayout initLayout;

    /**
     * Starts true and changes only through setNeedsLoad.
     */
    private boolean needsLoad = true;
    /**
     * Keyed by the child's simple class name, so at most one child per class is added. It is
     * created in initView, so showFragment must not run before initView.
     */
    private HashMap<String, Fragment> fragmentCache;
    private Fragment currentFragment;
    private PreparedListener preparedListener;

    @Inject
    public ContainerFragment() {
    }

    /**
     * Runs from the 200 ms post in onResume. isAdded skips the callback if this fragment was
     * detached during the wait.
     */
    private void dispatchPrepared() {
        if (isAdded()) {
            preparedListener.onPrepared();
        }
    }

    /**
     * Runs 100 ms after showFragment commits, so the child has had time to attach before its
     * update method is called. For children of any other class only the placeholder is hidden.
     */
    private void showUserInfo(Fragment fragment, GetUserInfoResponse.ResponseData userInfo) {
        if (isAdded()) {
            initLayout.setVisibility(View.GONE);
            if (fragment instanceof MaleFragment) {
                ((MaleFragment) fragment).refreshUserInfo(userInfo);
            } else if (fragment instanceof FemaleFragment2) {
                ((FemaleFragment2) fragment).updateUserInfoDelayed(userInfo);
            }
        }
    }

    @Override
    public void initView() {
        fragmentCache = new HashMap<>();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean getNeedsLoad() {
        return needsLoad;
    }

    public void setNeedsLoad(boolean needsLoad) {
        this.needsLoad = needsLoad;
    }

    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * Example: a first call with a MaleFragment adds it and caches it under "MaleFragment". A
     * later call with a FemaleFragment2 adds that one, hides both, then shows the FemaleFragment2.
     */
    public void showFragment(Fragment fragment, GetUserInfoResponse.ResponseData userInfo) {
        if (isAdded()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            currentFragment = fragment;
            // Both conditions must hold for an add. A fragment that is already attached, or whose
            // class name is already cached, is only shown.
            if (!fragment.isAdded() && !fragmentCache.containsKey(fragment.getClass().getSimpleName())) {
                fragmentTransaction.add(R.id.fragmentLayout, fragment);
                fragmentCache.put(fragment.getClass().getSimpleName(), fragment);
            }

            // The target is hidden here along with the rest, and the show below in the same
            // transaction leaves only the target visible.
            for (Map.Entry<String, Fragment> entry: fragmentCache.entrySet()) {
                fragmentTransaction.hide(entry.getValue());
            }

            fragmentTransaction.show(fragment).commit();
            // The lambda captures fragment and userInfo, and the work is dropped if this fragment
            // is no longer added when it runs.
            AppUtils.postDelayed(() -> showUserInfo(fragment, userInfo), 100L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is scheduled without a listener, which is why dispatchPrepared only checks
        // isAdded.
        if (preparedListener != null) {
            AppUtils.postDelayed(() -> dispatchPrepared(), 200L);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * @return 返回的是布局文件id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_container_switch;
    }

    public interface PreparedListener {
        void onPrepared();
    }
}
