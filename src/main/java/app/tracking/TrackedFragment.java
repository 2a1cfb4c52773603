/*
 * A Fragment base class that reports each lifecycle and visibility change to FragmentTrackHelper.
 * It also offers helpers for popping the back stack and for replacing or covering itself with
 * another fragment.
 */
package app.tracking;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TrackedFragment extends Fragment {
    public void popBackStack() {
        // Does nothing when the fragment is not attached to a FragmentManager.
        if (getFragmentManager() == null)
            return;
        getFragmentManager().popBackStack();
    }

    /**
     * 切换fragment，并以 tag 加入回退栈
     *
     * @param addToBackStack 为 true 时隐藏当前fragment并添加新的，否则直接替换
     */
    public void changeFragment(int viewId, Fragment fragment, String tag, boolean addToBackStack) {
        // If the fragment is not attached, it returns quietly and no transaction is made.
        if (getFragmentManager() == null)
            return;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.hide(this);
            transaction.add(viewId, fragment);
        } else {
            transaction.replace(viewId, fragment);
        }

        // Both branches add the transaction to the back stack, so popBackStack() undoes a replace
        // as well as a hide-and-add. The tag may be null.
        transaction.addToBackStack(tag);

        transaction.commit();
    }

    public void switchFragment(Fragment fragment, boolean addToBackStack) {
        // getId() is the id of the container that holds this fragment, so the new fragment takes
        // the current one's place in that container.
        changeFragment(getId(), fragment, null, addToBackStack);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each hook calls super before reporting, so the tracker sees the state that results from
        // the change.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
