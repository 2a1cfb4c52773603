/*
 * Presenter for the anchor task screen: loadTask fetches the current task through the app-wide
 * ApiHelper and passes it to the view, while requestReward posts a reward claim for one task node
 * and reports the result back. Both paths reach the view through getView(), so a view must be
 * attached before either is called. The reward subscription is registered with addDisposable, so
 * the base presenter holds it.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.TaskReward;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ApiHelper;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

public class TaskPresenter extends BasePresenter<TaskView> {
    @Inject
    public TaskPresenter(ApiRepository repository, SchedulerProvider provider) {
        super(repository, provider);
    }

    public void loadTask() {
        // The request is tagged with the presenter's getTag(), and the result arrives through the
        // listener callbacks.
        AppUtils.getApp().getApiHelper().loadAnchorShowTask(getTag(), new ApiHelper.ResponseListener() {
            @Override
            public void onShowTask(AnchorShowTask data) {
                TaskPresenter.this.getView().showTask(data);
            }

            @Override
            public void onError(int code, String error) {
                TaskPresenter.this.getView().showLoading();
            }
        });
    }

    private void onRewardResult(TaskReward taskReward) throws Exception {
        getView().showLoading();
        // Only a status code of 0 counts as success; any other code calls showLoading and nothing
        // more.
        if (taskReward.getStatus().getCode() == 0) {
            ToastUtil.showNormalToast(AppUtils.getApp(), getString(R.string.toast_get_reward_success));
            getView().showReward(taskReward);
        }
    }

    private void onRewardError(Throwable error) throws Exception {
        error.printStackTrace();
        getView().showLoading();
    }

    public void requestReward(int nodeId) {
        // The request is sent only when the view's isLoading reports false; otherwise the call
        // does nothing.
        if (!getView().isLoading()) {
            getView().hideLoading();
            Map<String, Object> data = new HashMap<>();
            data.put("action", "Anchor.getTaskReward");
            data.put("node_id", nodeId);
            // The io scheduler is passed to e1 and the ui scheduler to J0, and each outcome goes
            // to onRewardResult or onRewardError.
            addDisposable(AppUtils.getApp().getApiService().getTaskReward(data).e1(AppUtils.getApp().getSchedulerProvider().io()).J0(AppUtils.getApp().getSchedulerProvider().ui()).subscribe(taskReward -> onRewardResult(taskReward), error -> onRewardError(error)));
        }
    }
}
