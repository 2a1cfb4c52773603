/*
 * Display contract the chat screen implements. Through it, chat messages, history pages, wallet
 * and coin totals, gifts, rankings, images, read receipts and errors are handed to the UI.
 * showLoading and hideLoading restate the BaseView methods.
 */
package com.km.colorful_cat.ui.chat.message;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AssistantM;
import com.km.colorful_cat.data.model.api.ChatMessage;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

public interface MessageChatView extends BaseView {
    void showChatMessage(ChatMessage message);

    void showEmptyChat();

    void showWallet(GetWalletResponse.ResponseData responseData);

    /**
     * isDesc flags the order in which messageList arrives.
     */
    void showHistory(List<ChatMessage> messageList, boolean isDesc);

    void showAssistant(AssistantM assistantM, int position, boolean vip);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    void onEventResult(int code, Object msg);

    void showUserInfo(GetUserInfoResponse result);

    void updateCoins(int coins, int inboxCount);

    void showGifts(List<Gift> gifts);

    void hideGuide();

    void showNoMore();

    void showRanking(AdvRankingInfoResp advRankingInfoResp);

    void showImages(ArrayList<String> illustrations);

    void showReceipts(List<V2TIMMessageReceipt> msgReceiptList);

    /**
     * Takes a numeric code plus text, matching the (int, String) shape of V2TIM error callbacks
     * such as onError.
     */
    void showError(int code, String message);

    void onMessageSent(V2TIMMessage sentMessage);
}
