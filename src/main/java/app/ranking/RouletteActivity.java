/*
 * Hosts the ranking screens in a navigation graph and picks which one to start on once ranking
 * data arrives. init reads the start index, starts the graph on l8, shows a loading popup and asks
 * the presenter for ranking info. showRankingInfo then closes the loader, picks a start
 * destination from the index and the stage status, and resets the graph with the response as an
 * argument. finish releases the timer held by ActivityRankFragment first.
 */
package app.ranking;


import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;

import app.util3.FragmentFinder;
import app.util3.SvgaLoadingPopup;
import app.util3.StatusBarHelper;

import app.ui.base.MvpActivity;

public class RouletteActivity extends MvpActivity<ActivityRankPresenter> implements RankingView {

    private SvgaLoadingPopup loader;
    private NavController navController;
    private NavHostFragment navHostFragment;
    private NavGraph navGraph;
    /**
     * Read from "extra_index" with 0 as the default. The value 100 selects a separate request flag
     * and start destination.
     */
    private int startIndex;

    @Override
    public int getLayoutId() {
        return R.layout.f5;
    }

    @Override
    public void showRankingResult(boolean success, boolean isServerError) {
        RankingViewKt.onRankingResult(this, success, isServerError);
    }

    @Override
    public void showRouletteInfo(RouletteResponse2 rouletteResponse2) {
        RankingViewKt.onRouletteInfoLoaded(this, rouletteResponse2);
    }

    @Override
    public void showRouletteReward(RouletteResponse rouletteResponse) {
        RankingViewKt.onRouletteRewardLoaded(this, rouletteResponse);
    }

    /**
     * Releases the timer in ActivityRankFragment before the activity finishes. If that fragment is
     * not found, finish goes ahead anyway.
     */
    @Override
    public void finish() {
        Fragment rankFragment = FragmentFinder.findFragment(getSupportFragmentManager(), ActivityRankFragment.class);
        if (rankFragment instanceof ActivityRankFragment) {
            ((ActivityRankFragment) rankFragment).releaseTimer();
        }
        super.finish();
    }

    @Override
    public void init() {
        startIndex = getIntent().getIntExtra("extra_index", 0);
        StatusBarHelper.initImmersionBar(this, false);
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.a5j);
        // The cast and call assume a NavHostFragment with id a5j in layout f5. Any other fragment
        // there, or none, throws.
        navController = navHostFragment.getNavController();

        // 创建并设置自定义导航图
        navGraph = navController.getNavInflater().inflate(R.navigation.a);

        // l8 is shown while loading and is also the fallback when no ranking info arrives.
        navGraph.setStartDestination(R.id.l8);

        // 设置导航图到NavController
        navController.setGraph(navGraph, new Bundle());

        // 显示Loading
        loader = SvgaLoadingPopup.newInstance();
        loader.show(this);
        // Passes true only when startIndex is exactly 100. Example: an extra of 3 sends false.
        getPresenter().requestRankingInfo(startIndex == 100);
    }

    @Override
    public void showRankingInfo(RankingResponse2 rankingInfo) {

        // 释放
        if (null != loader) {
            loader.release();
        }

        // navGraph is set only in init, so a callback arriving before init has run is ignored
        // apart from releasing the loader.
        if (null == navGraph) {
            return;
        }

        Bundle argsBundle = new Bundle();

        if (null != rankingInfo) {

            if (startIndex == 100) {

                navGraph.setStartDestination(R.id.a5x);

            } else {

                int status = rankingInfo.getData().getStageInfo().getStatus();

                // Status 0 or 2 starts on a8j. Every other status starts on k6. This branch
                // dereferences data and stage info without a null check.
                if (status == 2 || status == 0) {
                    navGraph.setStartDestination(R.id.a8j);
                } else {
                    navGraph.setStartDestination(R.id.k6);
                }
            }

            // AnchorWelfareFragment reads this same key from its arguments.
            argsBundle.putSerializable("anchor_elfare_data", rankingInfo);

        } else {
            navGraph.setStartDestination(R.id.l8);
        }

        // Setting the graph again rebuilds the back stack from the newly chosen start destination,
        // with argsBundle as its arguments.
        navController.setGraph(navGraph, argsBundle);
    }

}
