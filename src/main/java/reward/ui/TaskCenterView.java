/*
 * View contract for the presenter, built on MvpView: two ranking callbacks with a refresh flag and
 * one stage-reward callback with a weekly flag.
 */
package reward.ui;

import app.model.StageRewardResponse;
import app.model.RankingResponse;

import app.ui.base.MvpView;

public interface TaskCenterView extends MvpView {

    void showSupportList(boolean refresh, RankingResponse supportListResp);

    void showTaskList(boolean weekly, StageRewardResponse stageRewardResponse);

    void showSupportRefresh( boolean refresh,RankingResponse supportListResp);
}
