/*
 * Loads supporter rankings and stage-reward tasks from the server for a TaskCenterView. Each load
 * method puts an action name and its arguments in a map and enqueues the call through the data
 * manager. The parsed response goes to the matching view method along with a first-page flag, and
 * null goes there instead on a network error or a nonzero status code. Every callback returns
 * early if the view has been detached. On attach, the presenter also subscribes to the shared
 * event bus.
 */
package reward.ui;

import app.network2.JsonCallback;
import app.network2.ResultCallback;


import javax.inject.Inject;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.RankingResponse;
import app.model.StageRewardResponse;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;

public class SupportPresenter extends BasePresenter<TaskCenterView> {

    @Inject
    public SupportPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleResult(BusEvent event) throws Exception {
        if (getView() == null) return;

        event.getType();
    }

    /**
     * Each call adds another subscription through addDisposable, next to those added earlier.
     */
    private void handleError(Throwable e) throws Exception {
        // Subscribe again after an error
        onViewAttached();
    }

    @Override
    public void onViewAttached() {
        SupportPresenter presenter = this;

        // The DROP strategy discards bus events that arrive while the subscriber has not requested
        // more, rather than buffering them.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(dataBean -> {
                    presenter.handleResult(dataBean);

                }, throwable -> {
                    presenter.handleError(throwable);

                }));

    }

    public void loadHistory(int offset, int qty, int type) {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "Support.GetHistoryList");
        // Only a request starting at offset 0 counts as the first page; a call with offset 20, for
        // example, reports false.
        boolean firstPage = offset == 0;
        param.put("offset", offset);
        param.put("qty", qty);
        param.put("rank_type", type);

        // The JsonCallback is built with RankingResponse.class, which is why onSuccess can cast
        // its response to that type.
        getDataManager().callApi(param).enqueue(new JsonCallback<RankingResponse>(RankingResponse.class, new ResultCallback() {

            @Override
            public void onError(String errorMsg) {
                if (getView() == null) return;
                // History results, good or bad, go to showSupportRefresh, whereas loadList reports
                // to showSupportList.
                getView().showSupportRefresh(firstPage, null);
            }

            @Override
            public void onSuccess(Object response, String originJson) {
                handleResponse((RankingResponse) response, originJson);
            }

            public void handleResponse(RankingResponse rankingResponse, String originJson) {
                if (getView() == null) return;

                // A missing response or any nonzero status code is treated like a network error,
                // so the view receives null.
                if(rankingResponse == null || rankingResponse.getStatus().getCode() != 0){
                    getView().showSupportRefresh(firstPage, null);
                    return;
                }
                getView().showSupportRefresh(firstPage, rankingResponse);
            }
        }));
    }
    public void loadList(int offset, int qty, int type) {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "Support.GetList");
        boolean firstPage = offset == 0;
        param.put("offset", offset);
        param.put("qty", qty);
        param.put("rank_type", type);

        getDataManager().callApi(param).enqueue(new JsonCallback<RankingResponse>(RankingResponse.class, new ResultCallback() {

            @Override
            public void onError(String errorMsg) {
                if (getView() == null) return;
                getView().showSupportList(firstPage, null);
            }

            @Override
            public void onSuccess(Object response, String originJson) {
                handleResponse((RankingResponse) response, originJson);
            }

            public void handleResponse(RankingResponse rankingResponse, String originJson) {
                if (getView() == null) return;

                if(rankingResponse == null || rankingResponse.getStatus().getCode() != 0){
                    getView().showSupportList(firstPage, null);
                    return;
                }
                getView().showSupportList(firstPage, rankingResponse);
            }
        }));
    }

    public void loadTaskList(int type) {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "Support.GetTaskList");
        param.put("rank_type", type);
        // Unlike the ranking loads, the first-page flag here comes from the rank type: type 0
        // reports true and every other type reports false.
        boolean firstPage = (type == 0);

        getDataManager().callApi(param).enqueue(new JsonCallback<StageRewardResponse>(StageRewardResponse.class, new ResultCallback() {

            @Override
            public void onError(String errorMsg) {
                if (getView() == null) return;
                getView().showTaskList(firstPage, null);
            }

            @Override
            public void onSuccess(Object response, String originJson) {
                handleResponse((StageRewardResponse) response, originJson);
            }

            public void handleResponse(StageRewardResponse taskList, String originJson) {
                if (getView() == null) return;

                // Task responses carry their status under getResponseStatus rather than getStatus;
                // nonzero again means failure and yields null.
                if(taskList == null || taskList.getResponseStatus().getCode() != 0){
                    getView().showTaskList(firstPage, null);
                    return;
                }
                getView().showTaskList(firstPage, taskList);
            }
        }));
    }
}
