/*
 * Lists blocked users fetched through the host FeedbackActivity's API service, and lets each row
 * be unblocked or opened as a user page. hostActivity is set in onActivityCreated, before
 * onResume, which reloads the list on every resume. Requests run on the io scheduler and report on
 * the main thread, and one CompositeDisposable that onDestroy clears holds them all. The loading
 * animation appears when a request starts and is hidden in every result and error handler. The
 * Back key and the dv view both navigate to the same destination.
 */
package app.feedback;


import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.BlockUserAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.BooleanResponse;
import app.model.DormeRiaResponse2;

import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.JumpRouter;

// 黑名单管理页面
public class BlockedUsersFragment extends Fragment {
    @BindView(R.id.a_5)
    RecyclerView rvBlockedUsers;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    Unbinder binding;
    /**
     * Host activity captured in onActivityCreated; every request goes through its API service.
     */
    FeedbackActivity hostActivity;

    private BlockUserAdapter adapter;
    /**
     * Holds every request subscription so onDestroy can drop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The action name travels as a request parameter; the result goes to onBlockedUsersLoaded or
     * onLoadBlockedUsersError.
     */
    private void loadBlockedUsers() {
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getBlackList");
        disposables.add(hostActivity.getApiService().getBlackList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBlockedUsersLoaded(response), error -> onLoadBlockedUsersError(error)));
    }

    private void initList() {
        adapter = new BlockUserAdapter();
        // A tap on ex unblocks the row and a tap on v6 opens the user's page, as dispatched in
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.ex, R.id.v6);
        adapter.setOnItemChildClickListener(((baseAdapter, view, position) -> onItemChildClick(baseAdapter, view, position)));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvBlockedUsers.setLayoutManager(manager);
        rvBlockedUsers.setAdapter(adapter);
    }

    /**
     * A response code other than 0 only hides the animation and leaves the list untouched. With
     * code 0 the list is replaced, and an empty result first installs the empty layout with its
     * localized text.
     */
    private void onBlockedUsersLoaded(DormeRiaResponse2 response) throws Exception {
        ivLoading.setVisibility(View.GONE);
        if (response.getResponseStatus().getCode() == 0) {
            if (response.getDormeRiaList().size() == 0) {
                adapter.setEmptyView(R.layout.g9);
                View emptyView = adapter.getEmptyLayout();
                if(emptyView != null) {
                    TextView tvEmpty = emptyView.findViewById(R.id.aho);
                    LanguageManager.getInstance().setText(tvEmpty, R.string.a2q);
                }
            }
            adapter.setList(response.getDormeRiaList());

        }
    }

    /**
     * Only the animation is hidden; the list keeps what it showed before.
     */
    private void onLoadBlockedUsersError(Throwable t) throws Exception {
        ivLoading.setVisibility(View.GONE);
    }

    private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        DormeRiaResponse2.DormeRiaUser item = (DormeRiaResponse2.DormeRiaUser) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ex:
                unblockUser(item);
                break;
            case R.id.v6:
                JumpRouter.openFocusPage(getActivity(), item.getUid(), 0);
                break;
        }
    }

    /**
     * Acts only on the key-up of Back and consumes it, so one press navigates once; key-down and
     * all other keys return false and pass on.
     */
    private static boolean onKeyBack(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            Navigation.findNavController(v).navigate(R.id.ac8);
            return true;
        }
        return false;
    }

    /**
     * The position is looked up when the result arrives. A negative position means the row is no
     * longer in the list, so nothing is removed.
     */
    private void onUnblockResult(int position, BooleanResponse response) throws Exception {
        ivLoading.setVisibility(View.GONE);
        // The row is removed only when the response code is 0 and the result flag is true. Once
        // the last row goes, the empty layout is installed as in onBlockedUsersLoaded.
        if (position >= 0 && response.getResponseStatus().getCode() == 0 && response.isResult()) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(R.layout.g9);
                View emptyView = adapter.getEmptyLayout();
                if(emptyView != null) {
                    TextView tvEmpty = emptyView.findViewById(R.id.aho);
                    LanguageManager.getInstance().setText(tvEmpty, R.string.a2q);
                }
            }
        }
    }

    /**
     * Logs the error and hides the animation; the row stays in the list.
     */
    private void onUnblockError(Throwable t) throws Exception {
        t.printStackTrace();
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Sends the row's uid as bid. indexOf runs only when the response arrives, so a reload in
     * onResume that replaced the list in the meantime cannot make the wrong row disappear; it
     * matches by equals.
     */
    private void unblockUser(DormeRiaResponse2.DormeRiaUser item) {
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.unBlock");
        params.put("bid", item.getUid());
        disposables.add(hostActivity.getApiService().setBlockState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUnblockResult(adapter.getData().indexOf(item), response), error -> onUnblockError(error)));

    }

    @OnClick(R.id.dv)
    public void onViewClicked(View view) {
        // Leads to the same destination as the Back key handler.
        Navigation.findNavController(view).navigate(R.id.ac8);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a FeedbackActivity.
        hostActivity = (FeedbackActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gj, container, false);
        binding = ButterKnife.bind(this, root);
        StatusBarHelper.applyStatusBar(this, true,root.findViewById(R.id.afb));
        // initList uses the bound RecyclerView, so it runs after ButterKnife.bind.
        initList();
        TextView tvTitle = root.findViewById(R.id.agc);
        LanguageManager.getInstance().setText(tvTitle, R.string.ub);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        // clear disposes pending requests so no result reaches the unbound views, and it leaves
        // the container usable.
        disposables.clear();
    }

    /**
     * Like the other analytics overrides, these call super and then forward the event.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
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
        // Reloading here refreshes the list each time the page returns to the foreground.
        loadBlockedUsers();
        // The root view must be focusable and focused to receive key events; otherwise onKeyBack
        // never sees Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(((view, keyCode, keyEvent) -> onKeyBack(view, keyCode, keyEvent)));
        FragmentTrackHelper.trackFragmentResume(BlockedUsersFragment.this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(BlockedUsersFragment.this,view,savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

}
