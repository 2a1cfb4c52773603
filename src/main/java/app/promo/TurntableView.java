/*
 * Callbacks through which the turntable presenter pushes results to the screen. A null list
 * signals a failed request or missing data, and loadMore separates appended pages from a first
 * page. onTokenExpired, showErrorMessage and the game callbacks are driven by event-bus events.
 */
package app.promo;

import java.util.ArrayList;
import java.util.List;

import app.model.ClubResponse.ClubItem;
import app.model.LotteryResponse.RewardDetail;
import app.model2.ShopItem;

import app.ui.base.MvpView;

public interface TurntableView extends MvpView {
    
    public void showExpiredItems(ArrayList<ShopItem> expiredList);
    
    public void showValidItems(ArrayList<ShopItem> itemList);
    
    public void showRewardRecords(ArrayList<RewardDetail> rewardList, boolean loadMore);
    
    public void showCoupons(List<ClubItem> clubList);
    
    public void showErrorMessage(String message);
    
    public void dismissDialog();
    
    public void onTokenExpired();
    
    public void onGameEvent(int gameEventType);
    
    public void onGameStarted();
    
    public void onGameOver();
}
