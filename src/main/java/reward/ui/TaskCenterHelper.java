/*
 * Static callbacks that take the TaskCenterView with either a refresh flag and a ranking response,
 * or a weekly flag and a stage-reward response. The activity forwards its supporter-list results
 * to them.
 */
package reward.ui;

import app.model.StageRewardResponse;
import app.model.RankingResponse;

public final class TaskCenterHelper {

    public static void onSupportListRefresh(TaskCenterView taskCenterView, boolean refresh, RankingResponse supportListResp) {


    }


    public static void onSupportList(TaskCenterView taskCenterView, boolean refresh, RankingResponse supportListResp) {


    }

    public static void onTaskList(TaskCenterView taskCenterView, boolean weekly, StageRewardResponse stageRewardResponse) {


    }
}
