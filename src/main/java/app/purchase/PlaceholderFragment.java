/*
 * Fragment that only inflates a fixed layout and reports its lifecycle to the Sensors Data
 * auto-track helper. Each tracked callback calls super first and then the matching
 * FragmentTrackHelper method, so the tracked events follow the framework's own.
 */
package app.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PlaceholderFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.hn, container, false);
    }

    
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super drops everything written into it, so this fragment
        // restores no saved state of its own.
        outState.clear();
    }

    
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint is tracked after the framework has applied it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
