/*
 * Shows the user's block list inside the settings screen and lets the user unblock people or open
 * their profiles. Each onResume sends a User.getBlackList request through the host
 * SettingsActivity's API service and hands the returned rows to the adapter. The unblock button in
 * a row sends User.unBlock for that row's uid, and on success the row is dropped from the adapter.
 * The loading animation is shown before every request and hidden in every result and error
 * handler. Both the hardware back key and btn_back navigate to settingsFragment.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.BlockedUsersAdapter;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.GetBlockUsersResponse;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class BlockedFragment extends Fragment {

    @BindView(R.id.rv_blocked_users)
    RecyclerView rvBlockedUsers;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    Unbinder unbinder;

    /**
     * Cast from getActivity() in onActivityCreated, so hosting this fragment anywhere but
     * SettingsActivity throws ClassCastException. It stays null until then; onResume runs later,
     * so loadBlockedUsers finds it set.
     */
    private SettingsActivity activity;
    /**
     * Every API request this fragment starts is added here. onDestroy calls g() on it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BlockedUsersAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (SettingsActivity) getActivity();
    }

    private void setupRecyclerView() {
        adapter = new BlockedUsersAdapter();
        // These two ids are the only ones onItemChildClick switches on. A new clickable child view
        // in the row layout needs its id added both here and there.
        adapter.r(R.id.btn_unblock, R.id.iv_head_portrait);
        // The lambda's adapter parameter shadows the field. onItemChildClick ignores it and reads
        // the row from the field instead.
        adapter.f((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBlockedUsers.setLayoutManager(linearLayoutManager);
        rvBlockedUsers.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked, container, false);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.setupFragmentTitleBar(this, true, view.findViewById(R.id.title_bar));
        // Must run after ButterKnife.bind, because setupRecyclerView uses rvBlockedUsers and the
        // binding is what fills that field.
        setupRecyclerView();
        return view;
    }

    /**
     * The loading view is hidden whatever the outcome. Only code 0 touches the list, and any other
     * code leaves the rows already shown. An empty list first passes empty_view_no_data to g1 and
     * then still hands the empty list to v1.
     */
    private void onBlockListLoaded(GetBlockUsersResponse response) throws Exception {
        ivLoading.setVisibility(View.GONE);
        if (response.getResponseStatus().getCode() == 0) {
            if (response.getBlockUserList().size() == 0) {
                adapter.g1(R.layout.empty_view_no_data);
            }
            adapter.v1(response.getBlockUserList());
        }
    }

    private void onBlockListError(Throwable error) throws Exception {
        ivLoading.setVisibility(View.GONE);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is fetched by adapter position from the field, so position must still index the
        // current list when the click arrives.
        GetBlockUsersResponse.BlockUser blockUser = BlockedFragment.this.adapter.k0(
              position);
        // Clicks on any other child id fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_unblock:
                unblockUser(blockUser);
                break;
            case R.id.iv_head_portrait:
                CallLauncher.openDelicateOthers(getActivity(), blockUser.getUid(), 0);
                break;
        }
    }

    /**
     * Both a status code of 0 and isResult() true are required; anything else leaves the list as
     * it was. The position is the row's current index looked up by uid when the reply arrives, or
     * -1 when the row is no longer listed, which leaves the list as it was. For example, with 3
     * rows, unblocking position 1 leaves 2 rows; when S() reaches size 0, the empty layout is
     * passed to g1.
     */
    private void onUnblockResponse(int position, AutoResponse response) throws Exception {
        ivLoading.setVisibility(View.GONE);
        if (position >= 0 && response.getResponseStatus().getCode() == 0 && response.isResult()) {
            adapter.L0(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
            if (adapter.S().size() == 0) {
                adapter.g1(R.layout.empty_view_no_data);
            }
        }
    }

    private int indexOfUid(Object uid) {
        for (int i = 0; i < adapter.S().size(); i++) {
            if (Objects.equals(adapter.k0(i).getUid(), uid)) {
                return i;
            }
        }
        return -1;
    }

    private void onUnblockError(Throwable error) throws Exception {
        error.printStackTrace();
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * The request map carries two keys, action = User.unBlock and bid = the row's uid.
     * LinkedHashMap keeps them in insertion order. The loading view stays visible until
     * onUnblockResponse or onUnblockError hides it.
     */
    private void unblockUser(GetBlockUsersResponse.BlockUser blockUser) {
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "User.unBlock");
        map.put("bid", blockUser.getUid());

        compositeDisposable.b(
              activity
                    .getApiService()
                    .requestAutoSetup(map)
                    .e1(Schedulers.d())
                    .J0(AndroidSchedulers.mainThread())
                    .c1(
                          response -> onUnblockResponse(indexOfUid(blockUser.getUid()), response),
                          error -> onUnblockError(error)
                    )
        );
    }

    /**
     * Called from every onResume, so coming back from a profile opened by the avatar click reloads
     * the whole list.
     */
    private void loadBlockedUsers() {
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "User.getBlackList");

        compositeDisposable.b(
              activity
                    .getApiService()
                    .getBlockUsers(map)
                    .e1(Schedulers.d())
                    .J0(AndroidSchedulers.mainThread())
                    .c1(
                          response -> onBlockListLoaded(response),
                          error -> onBlockListError(error)
                    )
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView never ran, and the check avoids calling unbind on it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        compositeDisposable.g();
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        loadBlockedUsers();
        // A root view only receives key events while it is focusable and holds focus. Without
        // these two calls, the back listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is acted on, so one press navigates once. Returning true consumes it;
            // every other key returns false and passes on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Navigation.findNavController(v).s(R.id.settingsFragment);
                return true;
            }
            return false;
        });
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }


    /**
     * Wired to btn_back by BlockedFragment_ViewBinding through a debounced click listener.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        Navigation.findNavController(view).s(R.id.settingsFragment);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
