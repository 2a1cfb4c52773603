/*
 * View contract for the task screen: the presenter delivers the loaded task through showTask and a
 * successful reward claim through showReward.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.TaskReward;

public interface TaskView extends BaseView {
    void showReward(TaskReward rewardResponse);

    void showTask(AnchorShowTask data);
}
