/*
 * Callbacks through which IxteRenPresenter hands task data and claim results to the screen.
 */
package app.ixteren;

import app.model.IncomeResponse;
import app.model.WithdrawTaskResponse;

import app.ui.base.MvpView;

public interface IxteRenView extends MvpView {
    void onTaskRewarded(IncomeResponse rewardResponse);
    void showTaskInfo(WithdrawTaskResponse response);
}
