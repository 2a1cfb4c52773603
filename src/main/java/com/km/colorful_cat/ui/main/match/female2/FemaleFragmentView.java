/*
 * Lists the calls FemaleFragment2Presenter makes on its view: loading state, the dialogs opened by
 * bus events, anchor, online-user, bonus and ranking data, activity entries and the login check's
 * onTimeout.
 */
package com.km.colorful_cat.ui.main.match.female2;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.ActivityListResp;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.NewUserPopResp;

import java.util.ArrayList;
import java.util.List;

interface FemaleFragmentView extends BaseView {

  void showLoading2();

  int TYPE_ONE = 1;
  int TYPE_TWO = 2;

  void showBunnyCard();

  void showRetryDialog();

  void showCoinsDialog();

  void showAnchorProfile(AnchorProfile anchorProfile);

  void showOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> onlineUsers);

  void showNewUserPop(NewUserPopResp v);

  /**
   * Receives null when the ranking request fails or returns a non-success status, so
   * implementations must accept null; showActivityEntries follows the same rule.
   */
  void showAdvRanking(AdvRankingInfoResp advRankingInfoResp);

  void showMatchBonus(MatchBonusInfoResp matchBonusInfoResp);

  void onTimeout();

  void showActivityEntries(ArrayList<ActivityListResp.JumpTo> entries);
}
