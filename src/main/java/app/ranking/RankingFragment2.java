/*
 * Shows a layout with a back button, pushes its top bar down by the status bar's height, and
 * reports lifecycle and click events to Sensors Analytics. onCreateView inflates the layout;
 * applyTopMargin then binds clTopLayout through ButterKnife and adjusts it. Each lifecycle
 * override calls super first and then the matching FragmentTrackHelper hook. Saved state is
 * discarded when it is saved.
 */
package app.ranking;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

public class RankingFragment2 extends Fragment {
	private View rootView;

	@BindView(R.id.i9)
	ConstraintLayout clTopLayout;

	/**
	 * Must run after rootView is set, since bind reads the views from it. If clTopLayout's params
	 * are not MarginLayoutParams, the margin is left unchanged; otherwise, for example, a 24 px
	 * status bar gives a 24 px top margin.
	 */
	private void applyTopMargin() {
		ButterKnife.bind(this, rootView);
		int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
		ViewGroup.LayoutParams lp = clTopLayout.getLayoutParams();
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) lp;
			p.topMargin = statusBarHeight;
			clTopLayout.setLayoutParams(p);
		}
	}

	@OnClick({R.id.sm})
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Only R.id.sm is handled, and it finishes the host activity; requireActivity throws
		// IllegalStateException if the fragment is detached. Tracking runs for every click,
		// whether handled or not.
		switch (view.getId()) {
			case R.id.sm:
				requireActivity().finish();
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}


	@Inject
	public RankingFragment2() {
		// Required empty public constructor
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.lb, container, false);
		applyTopMargin();
		return rootView;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
        // super writes the state into outState, so the clear below must come after it to have any
        // effect.
        super.onSaveInstanceState(outState);
        // Drop the saved state so nothing is restored from it
        outState.clear();
	}

	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}


	@Override
	@SensorsDataInstrumented
	public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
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
