/*
 * Hosts child fragments in one container and shows one at a time, hiding the others, then passes
 * user info to the shown match screen after a short delay. Added fragments are kept in a map keyed
 * by simple class name. initViews creates that map and showFragment reads it, so initViews must
 * run first. If a PreparedListener is set, it is told 200 ms after each resume, as long as this
 * fragment is still added.
 */
package app.container;

import javax.inject.Inject;
import app.ui.base.MvpFragment;
import app.match.MatchFragment;
import app.model.UserInfoResponse;
import app.util3.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.km.vidmeet.R;

import java.util.HashMap;
import java.util.Map;

public class ContainerFragment extends MvpFragment<ContainerPresenter> implements ContainerView {

    public interface PreparedListener {
        void onPrepared();
    }

    @BindView(R.id.qi)
    LinearLayout initLayout;

    private Fragment currentFragment;
    /**
     * Keyed by getClass().getSimpleName(), so only the first fragment of a given class name is
     * ever added here; a later instance of that class is not added or cached.
     */
    private HashMap<String, Fragment> fragmentCache;
    /**
     * Starts as true and is only stored and returned in this class.
     */
    private boolean noneAttachedToScreenShow = true;
    private PreparedListener preparedListener;

    @Inject
    public ContainerFragment() {
    }

    /**
     * Runs from a delayed post, so it checks isAdded again; the listener is checked for null only
     * in onResume, when the post is made.
     */
    private void notifyPrepared() {
        if (isAdded()) {
            preparedListener.onPrepared();
        }
    }

    /**
     * Runs 100 ms after showFragment and does nothing if this fragment was detached in the
     * meantime. Otherwise it hides the loading layout and passes the data to whichever of the two
     * MatchFragment types is shown; any other fragment gets nothing.
     */
    private void dispatchResponse(Fragment fragment, UserInfoResponse.UserInfo responseData) {
        if (isAdded()) {
            initLayout.setVisibility(View.GONE);

            if (fragment instanceof MatchFragment) {
                ((MatchFragment)fragment).onUserInfo(responseData);
            } else if (fragment instanceof app.match3.MatchFragment) {
                ((app.match3.MatchFragment)fragment).scheduleUserInfo(responseData);
            }
        }
    }

    @Override
    public void initViews() {
        fragmentCache = new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gm;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean isNoneAttachedToScreenShow() {
        return noneAttachedToScreenShow;
    }

    public void setNoneAttachedToScreenShow(boolean noneAttachedToScreenShow) {
        this.noneAttachedToScreenShow = noneAttachedToScreenShow;
    }

    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void showFragment(final Fragment fragment, final UserInfoResponse.UserInfo responseData) {
        if (isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            currentFragment = fragment;
            // A fragment is added only when it is not yet added and no cached fragment shares its
            // simple class name, which keeps duplicates out of the container.
            if (!fragment.isAdded() && !fragmentCache.containsKey(fragment.getClass().getSimpleName())) {
                ft.add(R.id.ns, fragment);
                fragmentCache.put(fragment.getClass().getSimpleName(), fragment);
            }

            // Hide every cached fragment, then show the requested one.
            for (Map.Entry<String, Fragment> entry : fragmentCache.entrySet()) {
                ft.hide(entry.getValue());
            }

            // Transaction operations apply in order, so this show overrides the hide queued above
            // for the same fragment, leaving exactly it visible.
            ft.show(fragment).commit();
            // commit() only schedules the transaction, and the user info is posted 100 ms later on
            // the main thread.
            AppUtils.runOnMainThreadDelayed(() -> dispatchResponse(fragment, responseData), 100L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (preparedListener != null) {
            AppUtils.runOnMainThreadDelayed(this::notifyPrepared, 200L);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
