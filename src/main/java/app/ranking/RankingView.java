/*
 * Callbacks that ActivityRankPresenter invokes on the main thread; each show method receives a
 * server response, or null when the call failed or its status was rejected.
 */
package app.ranking;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;

import app.ui.base.MvpView;

public interface RankingView extends MvpView {
    int STATE_ONE = 0x1;
    int STATE_TWO = 0x2;
    int STATE_THREE = 0x3;
    int STATE_FOUR = 0x4;
    int STATE_FIVE = 0x5;
    int STATE_SIX = 0x6;
    int STATE_SEVEN = 0x7;
    int STATE_EIGHT = 0x8;

    void showRouletteInfo(RouletteResponse2 advRouletteResp);

    void showRouletteReward(RouletteResponse advRewardResp);

    void showRankingInfo(RankingResponse2 advRankingInfoResp);

    /**
     * isServerError is true whenever a response was handled and false only when the call itself
     * failed.
     */
    void showRankingResult(boolean success, boolean isServerError);
}
