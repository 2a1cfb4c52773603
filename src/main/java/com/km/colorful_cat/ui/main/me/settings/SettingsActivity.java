/*
 * Hosts the settings navigation graph and gives its fragments the injected ApiRepository through
 * getApiService. When the starting intent carries go_feedback set to true, it re-inflates
 * nav_settings, calls L with feedbackFragment, and installs the graph with the intent extras.
 * Those extras are what FeedbackFragment later reads as its arguments.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.ButterKnife;

import com.km.colorful_cat.R;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.StatusBarUtils;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class SettingsActivity extends DaggerAppCompatActivity {
    /**
     * Filled by Dagger during super.onCreate. Fragments reach it only through getApiService, after
     * their onActivityCreated.
     */
    @Inject
    ApiRepository apiService;

    public ApiRepository getApiService() {
        return apiService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        StatusBarUtils.setupStatusBar(this, true);
        // Without the extra, or with it set to false, the graph declared for nav_host_fragment in
        // the layout is used unchanged.
        if (getIntent() != null && getIntent().getBooleanExtra("go_feedback", false)) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(
                  R.id.nav_host_fragment);
            // Null when the layout has no fragment with id nav_host_fragment; the feedback start
            // is then skipped.
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_settings);
                navGraph.L(R.id.feedbackFragment);
                // Passing the intent extras as start arguments is how go_feedback = true reaches
                // FeedbackFragment.getArguments().
                navController.setGraph(navGraph, getIntent().getExtras());       //加载新的图导航
            }
        }
    }
}
