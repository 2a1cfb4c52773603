/*
 * Hosts the feedback screen in a NavHostFragment and hands the injected ServerApi to its fragments
 * through getApiService. When launched with a true "go_feedback" extra, it inflates a navigation
 * graph, gives it a different start destination, and installs it on the host with the intent
 * extras as start arguments.
 */
package app.feedback;


import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import app.api.ServerApi;

import butterknife.ButterKnife;

import com.km.vidmeet.R;

import dagger.android.support.DaggerAppCompatActivity;

import app.util3.StatusBarHelper;

public class FeedbackActivity extends DaggerAppCompatActivity {
    @Inject
    ServerApi apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fm);
        ButterKnife.bind(this);

        StatusBarHelper.initImmersionBar(this, true);

        // Without the flag, the host fragment is left exactly as the layout inflated it.
        if (getIntent() != null && getIntent().getBooleanExtra("go_feedback", false)) {
            NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.a5j);
            if (host != null) {
                NavController controller = host.getNavController();

                NavGraph navGraph = controller.getNavInflater().inflate(R.navigation.c);
                navGraph.setStartDestination(R.id.n2);

                // The intent extras become the start destination's arguments, which is how
                // FeedbackFragment's getArguments() sees go_feedback and later finishes the
                // activity instead of navigating.
                controller.setGraph(navGraph, getIntent().getExtras());
            }
        }
    }

    /**
     * The field is filled by Dagger injection inside DaggerAppCompatActivity's onCreate, so it is
     * null before that call.
     */
    public ServerApi getApiService() {
        return apiService;
    }
}
